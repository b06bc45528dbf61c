/*
 * Binds the full-image layout, whose root is a RelativeLayout, to typed references for ten
 * required views: a zoomable TouchImageView, the like and comment icons with their count texts, an
 * image name text, three containers, and an included toolbar wrapped in its own
 * ToolbarDarkBinding. The inflate overloads inflate the layout and then hand the root to bind. An
 * already inflated root can also go straight to bind. bind looks up every view and stops at the
 * first one that is absent, so a built instance never holds a null field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.brirero.simranK.custom.TouchImageView;

public final class ActivityFullImageTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final TouchImageView ivFull;

  @NonNull
  public final RelativeLayout llCommentView;

  @NonNull
  public final LinearLayout llImageData;

  @NonNull
  public final RelativeLayout llLikeView;

  /**
   * Holds the toolbar's nested binding rather than its raw root view, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarDarkBinding toolbar;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtImageName;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  /**
   * Private, so bind is the only way to create an instance, and bind passes each view in only
   * after checking that it is non-null.
   */
  private ActivityFullImageTransparentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatImageView imgLike,
      @NonNull TouchImageView ivFull, @NonNull RelativeLayout llCommentView,
      @NonNull LinearLayout llImageData, @NonNull RelativeLayout llLikeView,
      @NonNull ToolbarDarkBinding toolbar, @NonNull AppCompatTextView txtCommentCount,
      @NonNull AppCompatTextView txtImageName, @NonNull AppCompatTextView txtLikeCount) {
    this.rootView = rootView;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.ivFull = ivFull;
    this.llCommentView = llCommentView;
    this.llImageData = llImageData;
    this.llLikeView = llLikeView;
    this.toolbar = toolbar;
    this.txtCommentCount = txtCommentCount;
    this.txtImageName = txtImageName;
    this.txtLikeCount = txtLikeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullImageTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullImageTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, which bind
    // needs. Inflating with attachment would return the parent instead, and the parent is still
    // used here to supply layout parameters.
    View root = inflater.inflate(R.layout.activity_full_image_transparent, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The one-argument overload passes null together with false, so it never
    // reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullImageTransparentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so the order of the steps decides which id is
    // reported. For example, if imgComment and imgLike are found but ivFull is not, id still holds
    // R.id.ivFull when control leaves the block.
    missingId: {
      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.ivFull;
      TouchImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.llCommentView;
      RelativeLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.llImageData;
      LinearLayout llImageData = ViewBindings.findChildViewById(rootView, id);
      if (llImageData == null) {
        break missingId;
      }

      id = R.id.llLikeView;
      RelativeLayout llLikeView = ViewBindings.findChildViewById(rootView, id);
      if (llLikeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested toolbar binding only once its root view is known to exist.
      ToolbarDarkBinding binding_toolbar = ToolbarDarkBinding.bind(toolbar);

      id = R.id.txtCommentCount;
      AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txtImageName;
      AppCompatTextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast expects the root to be a
      // RelativeLayout.
      return new ActivityFullImageTransparentBinding((RelativeLayout) rootView, imgComment, imgLike,
          ivFull, llCommentView, llImageData, llLikeView, binding_toolbar, txtCommentCount,
          txtImageName, txtLikeCount);
    }
    // Turns the numeric id into a resource name of the form package:id/entry, so for the ivFull
    // case the message ends with id/ivFull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
