/*
 * Gives typed, non-null access to the views of the activity_user_profile layout; there are no data
 * binding variables. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The toolbar and divider children are wrapped in their own bindings, so
 * their inner views are reached through toolbar and view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeDp;

  @NonNull
  public final AppCompatButton btnSaveChanges;

  @NonNull
  public final AppCompatEditText edtDateOfBirth;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtInstaId;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final DividerShadowViewBinding view;

  private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChangeDp, @NonNull AppCompatButton btnSaveChanges,
      @NonNull AppCompatEditText edtDateOfBirth, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtInstaId, @NonNull AppCompatEditText edtMobile,
      @NonNull AppCompatEditText edtName, @NonNull AppCompatImageView imgUserProfile,
      @NonNull LinearLayout llMainView, @NonNull ToolbarCustomBinding toolbar,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.btnChangeDp = btnChangeDp;
    this.btnSaveChanges = btnSaveChanges;
    this.edtDateOfBirth = edtDateOfBirth;
    this.edtEmail = edtEmail;
    this.edtInstaId = edtInstaId;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.imgUserProfile = imgUserProfile;
    this.llMainView = llMainView;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater builds layout parameters
    // from the parent without attaching; attaching happens below, only after inflation returns.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child checked here is required: if any lookup returns null, the method throws instead of
   * returning a partly filled binding.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the absent view. For
      // example, if edtEmail is missing, the checks stop there and the message reports edtEmail
      // even though edtInstaId and later views were never searched.
      id = R.id.btnChangeDp;
      AppCompatButton btnChangeDp = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDp == null) {
        break missingId;
      }

      id = R.id.btnSaveChanges;
      AppCompatButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.edtDateOfBirth;
      AppCompatEditText edtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtInstaId;
      AppCompatEditText edtInstaId = ViewBindings.findChildViewById(rootView, id);
      if (edtInstaId == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imgUserProfile;
      AppCompatImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar container must exist first; ToolbarCustomBinding.bind then wraps the included
      // layout's views.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // All lookups succeeded, so every argument is non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityUserProfileBinding((LinearLayout) rootView, btnChangeDp, btnSaveChanges,
          edtDateOfBirth, edtEmail, edtInstaId, edtMobile, edtName, imgUserProfile, llMainView,
          binding_toolbar, binding_view);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id, not every absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
