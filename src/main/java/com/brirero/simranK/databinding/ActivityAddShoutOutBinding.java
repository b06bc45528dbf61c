/*
 * Binds the add-shout-out layout to typed fields: two check boxes, a message input, a
 * NeumorphCardView and two text views under a LinearLayout root. bind walks the six ids in order
 * and stops at the first absent view, throwing NullPointerException with that id's resource name.
 * Only when all six are found does it call the private constructor. inflate builds the view tree
 * and reuses bind, so both entry points go through the same checks.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import soup.neumorphism.NeumorphCardView;

/**
 * A view binding class for the layout activity_add_shout_out.xml
 */
public final class ActivityAddShoutOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPublicShoutOut;

  @NonNull
  public final AppCompatCheckBox cbTermsAndCondition;

  @NonNull
  public final AppCompatEditText edtYourMessage;

  /**
   * Typed as a NeumorphCardView from the soup.neumorphism library; a view of another type under
   * this id would fail with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final NeumorphCardView llRequestVideo;

  @NonNull
  public final AppCompatTextView txtGemsCountVideo;

  @NonNull
  public final AppCompatTextView txtUpdateTime;

  private ActivityAddShoutOutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbPublicShoutOut, @NonNull AppCompatCheckBox cbTermsAndCondition,
      @NonNull AppCompatEditText edtYourMessage, @NonNull NeumorphCardView llRequestVideo,
      @NonNull AppCompatTextView txtGemsCountVideo, @NonNull AppCompatTextView txtUpdateTime) {
    this.rootView = rootView;
    this.cbPublicShoutOut = cbPublicShoutOut;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.edtYourMessage = edtYourMessage;
    this.llRequestVideo = llRequestVideo;
    this.txtGemsCountVideo = txtGemsCountVideo;
    this.txtUpdateTime = txtUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShoutOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShoutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so bind always receives the layout
    // root. Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_shout_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShoutOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. For example, a layout missing edtYourMessage passes two
      // checks, then breaks out with id set to that view's resource.
      id = R.id.cbPublicShoutOut;
      AppCompatCheckBox cbPublicShoutOut = ViewBindings.findChildViewById(rootView, id);
      if (cbPublicShoutOut == null) {
        break missingId;
      }

      id = R.id.cbTermsAndCondition;
      AppCompatCheckBox cbTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.edtYourMessage;
      AppCompatEditText edtYourMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtYourMessage == null) {
        break missingId;
      }

      id = R.id.llRequestVideo;
      NeumorphCardView llRequestVideo = ViewBindings.findChildViewById(rootView, id);
      if (llRequestVideo == null) {
        break missingId;
      }

      id = R.id.txtGemsCountVideo;
      AppCompatTextView txtGemsCountVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCountVideo == null) {
        break missingId;
      }

      id = R.id.txtUpdateTime;
      AppCompatTextView txtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field is non-null; the root is cast
      // to LinearLayout here.
      return new ActivityAddShoutOutBinding((LinearLayout) rootView, cbPublicShoutOut,
          cbTermsAndCondition, edtYourMessage, llRequestVideo, txtGemsCountVideo, txtUpdateTime);
    }
    // Converts the failed id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
