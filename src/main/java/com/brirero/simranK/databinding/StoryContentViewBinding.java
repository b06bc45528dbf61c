/*
 * Binds the story_content_view layout, a ConstraintLayout root containing an AppCompatImageView, a
 * CircleImageView, a ShapeableImageView, a RelativeLayout and a LinearLayout. inflate builds the
 * view tree and hands its root to bind, which resolves the five children by id and wraps them with
 * the root in a new binding. If any child is missing, bind stops at that one and throws a
 * NullPointerException with its resource name.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StoryContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final CircleImageView imgStory;

  @NonNull
  public final ShapeableImageView imgStoryModel;

  @NonNull
  public final RelativeLayout llStoryModelView;

  @NonNull
  public final LinearLayout llStoryUserView;

  private StoryContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull CircleImageView imgStory,
      @NonNull ShapeableImageView imgStoryModel, @NonNull RelativeLayout llStoryModelView,
      @NonNull LinearLayout llStoryUserView) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgStory = imgStory;
    this.imgStoryModel = imgStoryModel;
    this.llStoryModelView = llStoryModelView;
    this.llStoryUserView = llStoryUserView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_content_view, parent, false);
    // Only when attachToParent is true is the root added to parent, which must then be non-null.
    // The root passed to bind is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgStory;
      // imgStory is held as a CircleImageView, so the view under this id must be of that class or
      // a subclass for the typed assignment to hold.
      CircleImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.imgStoryModel;
      ShapeableImageView imgStoryModel = ViewBindings.findChildViewById(rootView, id);
      if (imgStoryModel == null) {
        break missingId;
      }

      id = R.id.llStoryModelView;
      // Despite the ll prefix, llStoryModelView is held as a RelativeLayout, and the view found
      // under this id must match that type.
      RelativeLayout llStoryModelView = ViewBindings.findChildViewById(rootView, id);
      if (llStoryModelView == null) {
        break missingId;
      }

      id = R.id.llStoryUserView;
      LinearLayout llStoryUserView = ViewBindings.findChildViewById(rootView, id);
      if (llStoryUserView == null) {
        break missingId;
      }

      // All five lookups must succeed before this return, and its cast requires the layout root to
      // be a ConstraintLayout.
      return new StoryContentViewBinding((ConstraintLayout) rootView, imgDelete, imgStory,
          imgStoryModel, llStoryModelView, llStoryUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
