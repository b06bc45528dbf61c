/*
 * Holds the views of the dialog_confirm_message layout: a LinearLayout root, two LinearLayout
 * buttons and three text views. inflate creates the view tree, optionally adds it to a parent,
 * then hands the root to bind; bind alone checks that all five children exist and builds the
 * instance. A missing child raises NullPointerException whose message carries that child's
 * resource name, and no partial binding is ever returned. Callers set the texts and click
 * listeners through the public final fields after one of these factory calls.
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

public final class DialogConfirmMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearLayout rather than a Button, so clicks need a listener set on this layout.
   */
  @NonNull
  public final LinearLayout btnNo;

  @NonNull
  public final LinearLayout btnYes;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Separate from txtTitle and txtMessage; it is looked up last, so it is reported only when all
   * four earlier views exist.
   */
  @NonNull
  public final AppCompatTextView txtYesTitle;

  private DialogConfirmMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnNo,
      @NonNull LinearLayout btnYes, @NonNull AppCompatTextView txtMessage,
      @NonNull AppCompatTextView txtTitle, @NonNull AppCompatTextView txtYesTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtYesTitle = txtYesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root that parent's layout params while
    // keeping the return value equal to the inflated root.
    View root = inflater.inflate(R.layout.dialog_confirm_message, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException
      // before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step first stores the id it is about to look for, so after a break id names exactly the
    // view that was not found.
    missingId: {
      id = R.id.btnNo;
      LinearLayout btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      LinearLayout btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtYesTitle;
      AppCompatTextView txtYesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtYesTitle == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new DialogConfirmMessageBinding((LinearLayout) rootView, btnNo, btnYes, txtMessage,
          txtTitle, txtYesTitle);
    }
    // Example: with btnNo and btnYes present but txtMessage absent, id equals R.id.txtMessage and
    // the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
