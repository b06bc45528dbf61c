/*
 * Turns the dialog_common_view layout into a holder of its root LinearLayout and five named
 * children, including a separate text view inside or beside the button area. A caller either
 * inflates through one of the two inflate methods or passes an already inflated tree to bind; both
 * paths reach the private constructor only after every child has been found. Lookups run in
 * declaration order, and the first one that returns null stops the search and raises an exception
 * naming that id. The fields are final, so a binding always points at the views of one tree.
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

public final class DialogCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final AppCompatImageView imgDiamond;

  /**
   * Text view resolved by the id txtBtnTitle; the txtDialogTitle and txtDisc views below are
   * separate views.
   */
  @NonNull
  public final AppCompatTextView txtBtnTitle;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  @NonNull
  public final AppCompatTextView txtDisc;

  private DialogCommonViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnOk,
      @NonNull AppCompatImageView imgDiamond, @NonNull AppCompatTextView txtBtnTitle,
      @NonNull AppCompatTextView txtDialogTitle, @NonNull AppCompatTextView txtDisc) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgDiamond = imgDiamond;
    this.txtBtnTitle = txtBtnTitle;
    this.txtDialogTitle = txtDialogTitle;
    this.txtDisc = txtDisc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root gets no
    // parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks for attachment, because with true the
    // inflater would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_common_view, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a missing child still throws after the root has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonViewBinding bind(@NonNull View rootView) {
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

      // Lookup order matters only for the error: with both txtBtnTitle and txtDisc absent, the
      // message reports txtBtnTitle.
      id = R.id.txtBtnTitle;
      AppCompatTextView txtBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnTitle == null) {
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

      // A ClassCastException is thrown here if the layout's root is not a LinearLayout, even when
      // all five children were found.
      return new DialogCommonViewBinding((LinearLayout) rootView, btnOk, imgDiamond, txtBtnTitle,
          txtDialogTitle, txtDisc);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
