/*
 * Gives typed access to the views of the grid_video_content_view layout. An inflate overload
 * builds the tree and passes its root to bind, or a caller passes an existing root to bind
 * directly. bind then resolves ten child views, including imgPlay and a plain View under the id
 * view. The constructor runs only after all ten are found, which is why every field can be marked
 * NonNull.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class GridVideoContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLatest;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgWish;

  @NonNull
  public final LinearLayout llLockedView;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtLocked;

  @NonNull
  public final AppCompatTextView txtWishCount;

  @NonNull
  public final View view;

  private GridVideoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLatest, @NonNull AppCompatImageView imgComment,
      @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgPlay,
      @NonNull AppCompatImageView imgWish, @NonNull LinearLayout llLockedView,
      @NonNull AppCompatTextView txtCommentCount, @NonNull AppCompatTextView txtLocked,
      @NonNull AppCompatTextView txtWishCount, @NonNull View view) {
    this.rootView = rootView;
    this.cardLatest = cardLatest;
    this.imgComment = imgComment;
    this.imgLatest = imgLatest;
    this.imgPlay = imgPlay;
    this.imgWish = imgWish;
    this.llLockedView = llLockedView;
    this.txtCommentCount = txtCommentCount;
    this.txtLocked = txtLocked;
    this.txtWishCount = txtWishCount;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridVideoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout parameters; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridVideoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.grid_video_content_view, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridVideoContentViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break the error message names the view
    // that was missing.
    int id;
    // The lookups run in the order the fields are declared, and the first null ends the block. If
    // both imgPlay and view are absent, only imgPlay is reported.
    missingId: {
      id = R.id.cardLatest;
      ConstraintLayout cardLatest = ViewBindings.findChildViewById(rootView, id);
      if (cardLatest == null) {
        break missingId;
      }

      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgWish;
      AppCompatImageView imgWish = ViewBindings.findChildViewById(rootView, id);
      if (imgWish == null) {
        break missingId;
      }

      id = R.id.llLockedView;
      LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
      if (llLockedView == null) {
        break missingId;
      }

      id = R.id.txtCommentCount;
      AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txtLocked;
      AppCompatTextView txtLocked = ViewBindings.findChildViewById(rootView, id);
      if (txtLocked == null) {
        break missingId;
      }

      id = R.id.txtWishCount;
      AppCompatTextView txtWishCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWishCount == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, no ClassCastException can happen at this step. Only a
      // missing id ends the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the layout root is not a ConstraintLayout,
      // even when all ten child views were found.
      return new GridVideoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
          imgLatest, imgPlay, imgWish, llLockedView, txtCommentCount, txtLocked, txtWishCount, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
