/*
 * Binds the dialog_alert_message layout: a LinearLayout root with two LinearLayout children
 * (btnCancel and btnRecharge), a message text view, a gems image and two count text views. Callers
 * inflate it through an inflate overload or pass an existing root to bind. bind looks up all six
 * children by id and returns a holder only when every one is present. The first missing child ends
 * binding with a NullPointerException naming its resource.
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

public final class DialogAlertMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than as a button class, so any click handling attaches to the
   * container itself.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnRecharge;

  /**
   * Bound from the id dialog_alert_message_txtMessaage, and the field keeps that spelling, so
   * references must match it exactly.
   */
  @NonNull
  public final AppCompatTextView dialogAlertMessageTxtMessaage;

  @NonNull
  public final AppCompatImageView imgGems;

  @NonNull
  public final AppCompatTextView txtPendingGems;

  @NonNull
  public final AppCompatTextView txtWalletCount;

  private DialogAlertMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnRecharge,
      @NonNull AppCompatTextView dialogAlertMessageTxtMessaage,
      @NonNull AppCompatImageView imgGems, @NonNull AppCompatTextView txtPendingGems,
      @NonNull AppCompatTextView txtWalletCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRecharge = btnRecharge;
    this.dialogAlertMessageTxtMessaage = dialogAlertMessageTxtMessaage;
    this.imgGems = imgGems;
    this.txtPendingGems = txtPendingGems;
    this.txtWalletCount = txtWalletCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is inflated detached, so the returned
   * view is the dialog layout's own root, which is then appended.
   */
  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertMessageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run btnCancel, btnRecharge, the message view, imgGems, txtPendingGems, then
    // txtWalletCount. A break at any step skips the remaining lookups and the constructor, leaving
    // id on the view that failed.
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      LinearLayout btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.dialog_alert_message_txtMessaage;
      AppCompatTextView dialogAlertMessageTxtMessaage = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertMessageTxtMessaage == null) {
        break missingId;
      }

      // Uses the same id name as imgGems in ChatContentViewBinding, but each binding searches only
      // beneath its own root.
      id = R.id.imgGems;
      AppCompatImageView imgGems = ViewBindings.findChildViewById(rootView, id);
      if (imgGems == null) {
        break missingId;
      }

      id = R.id.txtPendingGems;
      AppCompatTextView txtPendingGems = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingGems == null) {
        break missingId;
      }

      id = R.id.txtWalletCount;
      AppCompatTextView txtWalletCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletCount == null) {
        break missingId;
      }

      return new DialogAlertMessageBinding((LinearLayout) rootView, btnCancel, btnRecharge,
          dialogAlertMessageTxtMessaage, imgGems, txtPendingGems, txtWalletCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
