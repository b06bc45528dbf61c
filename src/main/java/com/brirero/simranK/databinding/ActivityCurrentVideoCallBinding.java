/*
 * Binds the video call screen to typed fields: a helper group, three image controls, and two frame
 * containers named for the local and remote video. Either inflate overload inflates
 * R.layout.activity_current_video_call and passes the tree to bind. bind checks each child id in a
 * fixed order before calling the private constructor. The field clMainView is the root view itself
 * rather than a child found by id.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityCurrentVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object that getRoot returns, because bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clMainView;

  /**
   * A ConstraintLayout Group is part of the tree but has no content of its own; visibility set on
   * it applies to the views it references.
   */
  @NonNull
  public final Group groupModel;

  @NonNull
  public final AppCompatImageView imgCameraFlip;

  @NonNull
  public final AppCompatImageView imgCloseCall;

  @NonNull
  public final AppCompatImageView imgMute;

  @NonNull
  public final FrameLayout localVideoView;

  @NonNull
  public final FrameLayout remoteVideoView;

  private ActivityCurrentVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainView, @NonNull Group groupModel,
      @NonNull AppCompatImageView imgCameraFlip, @NonNull AppCompatImageView imgCloseCall,
      @NonNull AppCompatImageView imgMute, @NonNull FrameLayout localVideoView,
      @NonNull FrameLayout remoteVideoView) {
    this.rootView = rootView;
    this.clMainView = clMainView;
    this.groupModel = groupModel;
    this.imgCameraFlip = imgCameraFlip;
    this.imgCloseCall = imgCloseCall;
    this.imgMute = imgMute;
    this.localVideoView = localVideoView;
    this.remoteVideoView = remoteVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated root, not the parent; the
    // parent is added to below only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.activity_current_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentVideoCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any id is checked.
      ConstraintLayout clMainView = (ConstraintLayout) rootView;

      // For example, if groupModel and imgCameraFlip are found but imgCloseCall is not, the block
      // exits with id set to R.id.imgCloseCall, and imgMute and both video frames are never looked
      // up.
      id = R.id.groupModel;
      Group groupModel = ViewBindings.findChildViewById(rootView, id);
      if (groupModel == null) {
        break missingId;
      }

      id = R.id.imgCameraFlip;
      AppCompatImageView imgCameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraFlip == null) {
        break missingId;
      }

      id = R.id.imgCloseCall;
      AppCompatImageView imgCloseCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseCall == null) {
        break missingId;
      }

      id = R.id.imgMute;
      AppCompatImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.localVideoView;
      FrameLayout localVideoView = ViewBindings.findChildViewById(rootView, id);
      if (localVideoView == null) {
        break missingId;
      }

      id = R.id.remoteVideoView;
      FrameLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      // Both the first two arguments are the root view, so getRoot() and clMainView refer to the
      // same layout.
      return new ActivityCurrentVideoCallBinding((ConstraintLayout) rootView, clMainView,
          groupModel, imgCameraFlip, imgCloseCall, imgMute, localVideoView, remoteVideoView);
    }
    // Runs only after a break; it converts the id that failed into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
