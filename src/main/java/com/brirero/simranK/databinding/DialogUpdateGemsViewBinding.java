/*
 * Binds dialog_update_gems_view: a LinearLayout root holding an AppCompatButton, a CardView, an
 * AppCompatEditText and a title text view. inflate creates the tree, attaches it to parent only on
 * request, and then calls bind. bind finds the four children in declaration order and builds the
 * binding only when all are present; the first missing one ends the search and raises
 * NullPointerException with its resource name. The edit text field is the input view, and callers
 * read its text through edtGems after the binding exists.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class DialogUpdateGemsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnYes;

  /**
   * CardView from the AndroidX cardview library, found by the id cardChangeGems.
   */
  @NonNull
  public final CardView cardChangeGems;

  /**
   * Editable field; bind only checks that it exists and neither reads nor validates its text.
   */
  @NonNull
  public final AppCompatEditText edtGems;

  @NonNull
  public final AppCompatTextView txtDialogTitle;

  private DialogUpdateGemsViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnYes, @NonNull CardView cardChangeGems,
      @NonNull AppCompatEditText edtGems, @NonNull AppCompatTextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.cardChangeGems = cardChangeGems;
    this.edtGems = edtGems;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateGemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateGemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, so bind receives the view
    // whose children it must find.
    View root = inflater.inflate(R.layout.dialog_update_gems_view, parent, false);
    if (attachToParent) {
      // Runs before bind; with a null parent and attachToParent true it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateGemsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardChangeGems;
      CardView cardChangeGems = ViewBindings.findChildViewById(rootView, id);
      if (cardChangeGems == null) {
        break missingId;
      }

      // Searched only after btnYes and cardChangeGems were both found.
      id = R.id.edtGems;
      AppCompatEditText edtGems = ViewBindings.findChildViewById(rootView, id);
      if (edtGems == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogUpdateGemsViewBinding((LinearLayout) rootView, btnYes, cardChangeGems,
          edtGems, txtDialogTitle);
    }
    // Example: when only txtDialogTitle is absent, id holds R.id.txtDialogTitle and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
