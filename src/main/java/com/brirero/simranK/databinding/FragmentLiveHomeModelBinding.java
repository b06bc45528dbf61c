/*
 * Wraps the model-side live home layout in a binding that exposes its two action texts, user image
 * and three row containers. The static inflate overloads create the layout and delegate to bind,
 * which is also the entry point for a view inflated elsewhere. bind looks up six children by id,
 * stops at the first one that is absent, and reports its resource name in a NullPointerException.
 * A returned binding therefore has every field filled, and getRoot gives back the ConstraintLayout
 * root it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class FragmentLiveHomeModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSendLiveNotification;

  @NonNull
  public final AppCompatTextView btnStartLiveStream;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final LinearLayout llLiveStories;

  @NonNull
  public final LinearLayout llSendLiveNotifyView;

  @NonNull
  public final LinearLayout llStartLiveView;

  private FragmentLiveHomeModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSendLiveNotification,
      @NonNull AppCompatTextView btnStartLiveStream, @NonNull AppCompatImageView imgUser,
      @NonNull LinearLayout llLiveStories, @NonNull LinearLayout llSendLiveNotifyView,
      @NonNull LinearLayout llStartLiveView) {
    this.rootView = rootView;
    this.btnSendLiveNotification = btnSendLiveNotification;
    this.btnStartLiveStream = btnStartLiveStream;
    this.imgUser = imgUser;
    this.llLiveStories = llLiveStories;
    this.llSendLiveNotifyView = llSendLiveNotifyView;
    this.llStartLiveView = llStartLiveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHomeModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHomeModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_home_model, parent, false);
    // Attaching is done here rather than by the inflater so that the inflated layout itself, not
    // the parent, is what bind receives. With a null parent and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHomeModelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the child that could not be
    // found. For example, if the first two lookups succeed and the third returns null, id is
    // R.id.imgUser.
    missingId: {
      id = R.id.btnSendLiveNotification;
      AppCompatTextView btnSendLiveNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLiveNotification == null) {
        break missingId;
      }

      id = R.id.btnStartLiveStream;
      AppCompatTextView btnStartLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLiveStream == null) {
        break missingId;
      }

      id = R.id.imgUser;
      AppCompatImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.llLiveStories;
      LinearLayout llLiveStories = ViewBindings.findChildViewById(rootView, id);
      if (llLiveStories == null) {
        break missingId;
      }

      id = R.id.llSendLiveNotifyView;
      LinearLayout llSendLiveNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (llSendLiveNotifyView == null) {
        break missingId;
      }

      id = R.id.llStartLiveView;
      LinearLayout llStartLiveView = ViewBindings.findChildViewById(rootView, id);
      if (llStartLiveView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new FragmentLiveHomeModelBinding((ConstraintLayout) rootView,
          btnSendLiveNotification, btnStartLiveStream, imgUser, llLiveStories,
          llSendLiveNotifyView, llStartLiveView);
    }
    // Reached only by a break out of the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
