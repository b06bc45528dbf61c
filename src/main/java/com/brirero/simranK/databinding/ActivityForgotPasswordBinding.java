/*
 * Gives typed access to the forgot password screen: two neumorphic card views, an email input
 * field, a logo image and a message text. Either inflate overload builds the tree from
 * R.layout.activity_forgot_password and hands it to bind. bind resolves five ids in a fixed order
 * and builds the instance only when all are present. Otherwise it throws with the name of the
 * first id that is missing.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NeumorphCardView btnBackToLogin;

  @NonNull
  public final NeumorphCardView btnSubmit;

  @NonNull
  public final AppCompatEditText edtEmailId;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final AppCompatTextView txtMsg;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull NeumorphCardView btnBackToLogin, @NonNull NeumorphCardView btnSubmit,
      @NonNull AppCompatEditText edtEmailId, @NonNull AppCompatImageView imgLogo,
      @NonNull AppCompatTextView txtMsg) {
    this.rootView = rootView;
    this.btnBackToLogin = btnBackToLogin;
    this.btnSubmit = btnSubmit;
    this.edtEmailId = edtEmailId;
    this.imgLogo = imgLogo;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root; the parent, if any, only provides
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // For example, with btnBackToLogin and btnSubmit found but edtEmailId absent, the block
      // exits with id equal to R.id.edtEmailId, and imgLogo and txtMsg are not searched.
      id = R.id.btnBackToLogin;
      NeumorphCardView btnBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToLogin == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      NeumorphCardView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      AppCompatEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all five lookups succeed, so a root of
      // another class throws a ClassCastException here.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnBackToLogin, btnSubmit,
          edtEmailId, imgLogo, txtMsg);
    }
    // Reached only through a break; the unresolved id is turned into its resource name, which ends
    // the message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
