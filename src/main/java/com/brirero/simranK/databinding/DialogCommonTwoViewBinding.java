/*
 * Wraps the dialog_common_two_view layout in an object that holds its root LinearLayout and four
 * child views found by id, so callers use fields instead of repeated lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind looks the
 * views up in a fixed order and throws on the first one absent, so every returned instance has all
 * fields filled. The one-argument inflate builds the view tree with no parent and attaches it
 * nowhere.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class DialogCommonTwoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @NonNull
  public final AppCompatTextView txtDisc;

  private DialogCommonTwoViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnOk,
      @NonNull AppCompatImageView imgDiamond, @NonNull AppCompatTextView txtDialogTitle,
      @NonNull AppCompatTextView txtDisc) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgDiamond = imgDiamond;
    this.txtDialogTitle = txtDialogTitle;
    this.txtDisc = txtDisc;
  }

  /**
   * Returns the same LinearLayout that bind received; every public field is a descendant of it, so
   * adding this root to a window shows them all.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // inflater then returns the layout's own root rather than the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.dialog_common_two_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTwoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      id = R.id.txtDisc;
      AppCompatTextView txtDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtDisc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogCommonTwoViewBinding((LinearLayout) rootView, btnOk, imgDiamond,
          txtDialogTitle, txtDisc);
    }
    // Example: if btnOk is found but imgDiamond is not, id still holds R.id.imgDiamond, so the
    // message names that view, and txtDialogTitle and txtDisc are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
