/*
 * Gives typed access to the views of dialog_purchase_message: a LinearLayout root with two
 * LinearLayout containers and two text views. inflate builds the view tree, optionally adds it to
 * a parent, and always ends in bind. bind searches for btnCancel, llBuyView, txtBuyContent and
 * txtWalletCount in that order and builds the binding only after all four are found. The first
 * absent view stops the search and raises a NullPointerException naming it.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class DialogPurchaseMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearLayout used as a button; click handling has to be attached to this layout.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout llBuyView;

  @NonNull
  public final AppCompatTextView txtBuyContent;

  /**
   * A plain text view; bind only checks that it exists and does not set or read its text.
   */
  @NonNull
  public final AppCompatTextView txtWalletCount;

  private DialogPurchaseMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout llBuyView,
      @NonNull AppCompatTextView txtBuyContent, @NonNull AppCompatTextView txtWalletCount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.llBuyView = llBuyView;
    this.txtBuyContent = txtBuyContent;
    this.txtWalletCount = txtWalletCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root even when a parent is given,
    // which keeps the argument to bind correct.
    View root = inflater.inflate(R.layout.dialog_purchase_message, parent, false);
    if (attachToParent) {
      // Attachment runs before bind, so if a child is missing the root stays in parent even though
      // an exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only when btnCancel was found; a break above would skip this and later lookups.
      id = R.id.llBuyView;
      LinearLayout llBuyView = ViewBindings.findChildViewById(rootView, id);
      if (llBuyView == null) {
        break missingId;
      }

      id = R.id.txtBuyContent;
      AppCompatTextView txtBuyContent = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyContent == null) {
        break missingId;
      }

      id = R.id.txtWalletCount;
      AppCompatTextView txtWalletCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletCount == null) {
        break missingId;
      }

      // ClassCastException is thrown if the inflated root is not a LinearLayout.
      return new DialogPurchaseMessageBinding((LinearLayout) rootView, btnCancel, llBuyView,
          txtBuyContent, txtWalletCount);
    }
    // Example: with txtWalletCount the only absent view, id equals R.id.txtWalletCount and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
