/*
 * Binds the dialog_super_fan layout: a LinearLayout root with three AppCompatButtons and three
 * text views. Instances come only from bind, reached either directly with an existing view tree or
 * through the two inflate methods. bind checks all six children in declaration order, buttons
 * first and then the text views, and throws on the first missing one, so a returned binding never
 * holds a null field. The fields are final and public, so callers set the texts and click
 * listeners directly once the binding exists.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class DialogSuperFanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Real AppCompatButton views, unlike the LinearLayout buttons used in the other dialog bindings.
   */
  @NonNull
  public final AppCompatButton btnCopyEmail;

  @NonNull
  public final AppCompatButton btnCopyMobile;

  /**
   * The btnOk id here resolves to an AppCompatButton, whereas the dialog_common bindings type
   * btnOk as a LinearLayout; each binding casts to its own layout's type.
   */
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  @NonNull
  public final AppCompatTextView txtUserMobile;

  @NonNull
  public final AppCompatTextView txtUserName;

  private DialogSuperFanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCopyEmail, @NonNull AppCompatButton btnCopyMobile,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatTextView txtUserEmail,
      @NonNull AppCompatTextView txtUserMobile, @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.btnCopyEmail = btnCopyEmail;
    this.btnCopyMobile = btnCopyMobile;
    this.btnOk = btnOk;
    this.txtUserEmail = txtUserEmail;
    this.txtUserMobile = txtUserMobile;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root instead of parent;
    // attachment, if wanted, is done below.
    View root = inflater.inflate(R.layout.dialog_super_fan, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperFanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCopyEmail;
      AppCompatButton btnCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyEmail == null) {
        break missingId;
      }

      id = R.id.btnCopyMobile;
      AppCompatButton btnCopyMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyMobile == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Text views are checked only after all three buttons are found, so a missing button is
      // always reported ahead of a missing text view.
      id = R.id.txtUserEmail;
      AppCompatTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.txtUserMobile;
      AppCompatTextView txtUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtUserMobile == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new DialogSuperFanBinding((LinearLayout) rootView, btnCopyEmail, btnCopyMobile, btnOk,
          txtUserEmail, txtUserMobile, txtUserName);
    }
    // Example: if btnCopyEmail and btnCopyMobile exist but btnOk does not, id is R.id.btnOk and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
