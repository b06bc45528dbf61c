/*
 * Binds the gift-request form layout, whose root is a LinearLayout, to twelve required views.
 * These are three edit fields, a send button that is a text view, a volume icon, a VideoView, four
 * texts, and two includes (toolbar and divider) exposed as nested bindings. The inflate overloads
 * inflate the layout and end in bind, which checks each id in a fixed sequence. A missing view
 * stops the sequence and raises a NullPointerException naming that view's resource. When all views
 * are found, the values are stored in final fields.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityGiftMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The send control is bound as a text view, so it is used through its click handling and text
   * rather than as a Button type.
   */
  @NonNull
  public final AppCompatTextView btnSendRequest;

  @NonNull
  public final AppCompatEditText edtEmailId;

  @NonNull
  public final AppCompatEditText edtMobileNumber;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatImageView imgVolume;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtDesc1;

  @NonNull
  public final AppCompatTextView txtGiftMe;

  @NonNull
  public final AppCompatTextView txtTermsAndConditions;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Private, so instances come only from bind, and the parameter order here must match the
   * argument order in bind's return statement.
   */
  private ActivityGiftMeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSendRequest, @NonNull AppCompatEditText edtEmailId,
      @NonNull AppCompatEditText edtMobileNumber, @NonNull AppCompatEditText edtUserName,
      @NonNull AppCompatImageView imgVolume, @NonNull ToolbarCustomBinding toolbar,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtDesc1,
      @NonNull AppCompatTextView txtGiftMe, @NonNull AppCompatTextView txtTermsAndConditions,
      @NonNull VideoView videoView, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.edtEmailId = edtEmailId;
    this.edtMobileNumber = edtMobileNumber;
    this.edtUserName = edtUserName;
    this.imgVolume = imgVolume;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtDesc1 = txtDesc1;
    this.txtGiftMe = txtGiftMe;
    this.txtTermsAndConditions = txtTermsAndConditions;
    this.videoView = videoView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root returns for bind. The parent, when given, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_gift_me, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, from btnSendRequest to view. If only edtUserName and videoView
    // are missing, the block breaks at edtUserName, so only that id appears in the message.
    missingId: {
      id = R.id.btnSendRequest;
      AppCompatTextView btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      AppCompatEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      AppCompatEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imgVolume;
      AppCompatImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar include from its found root view. Its inner views are reached through
      // binding_toolbar.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDesc1;
      AppCompatTextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txtGiftMe;
      AppCompatTextView txtGiftMe = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftMe == null) {
        break missingId;
      }

      id = R.id.txtTermsAndConditions;
      AppCompatTextView txtTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Binds the divider include the same way, as the final required lookup.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // Reached only after all twelve lookups succeed. The cast expects a LinearLayout root.
      return new ActivityGiftMeBinding((LinearLayout) rootView, btnSendRequest, edtEmailId,
          edtMobileNumber, edtUserName, imgVolume, binding_toolbar, txtDesc, txtDesc1, txtGiftMe,
          txtTermsAndConditions, videoView, binding_view);
    }
    // Converts the id held at the break into a resource name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
