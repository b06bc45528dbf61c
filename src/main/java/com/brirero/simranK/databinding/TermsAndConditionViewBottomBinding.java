/*
 * Binds the terms_and_condition_view_bottom layout, whose RelativeLayout root holds two required
 * text views. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * both children and either returns a binding holding them or throws, naming the first one that is
 * absent.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class TermsAndConditionViewBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final AppCompatTextView txtFileView;

  private TermsAndConditionViewBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtClose, @NonNull AppCompatTextView txtFileView) {
    this.rootView = rootView;
    this.txtClose = txtClose;
    this.txtFileView = txtFileView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added to it afterwards when
    // attachToParent is true. A null parent combined with true therefore fails at addView.
    View root = inflater.inflate(R.layout.terms_and_condition_view_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionViewBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break leaves id holding the last ID tried, so if both views are missing the message
    // names txtClose, the first in lookup order.
    missingId: {
      id = R.id.txtClose;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtFileView;
      AppCompatTextView txtFileView = ViewBindings.findChildViewById(rootView, id);
      if (txtFileView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-ID error.
      return new TermsAndConditionViewBottomBinding((RelativeLayout) rootView, txtClose,
          txtFileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
