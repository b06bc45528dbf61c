/*
 * Gives typed access to the views of the grid_photo_content_view layout, so callers do not need
 * their own findViewById calls. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up eight child views by id in a fixed order and calls the private constructor
 * only after every one is found, so a binding never holds a null view. All fields are final, so
 * one binding stays tied to the same view tree for its whole life.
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

public final class GridPhotoContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLatest;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final ShapeableImageView imgLatest;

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

  private GridPhotoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLatest, @NonNull AppCompatImageView imgComment,
      @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgWish,
      @NonNull LinearLayout llLockedView, @NonNull AppCompatTextView txtCommentCount,
      @NonNull AppCompatTextView txtLocked, @NonNull AppCompatTextView txtWishCount) {
    this.rootView = rootView;
    this.cardLatest = cardLatest;
    this.imgComment = imgComment;
    this.imgLatest = imgLatest;
    this.imgWish = imgWish;
    this.llLockedView = llLockedView;
    this.txtCommentCount = txtCommentCount;
    this.txtLocked = txtLocked;
    this.txtWishCount = txtWishCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPhotoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout attributes from the XML are not applied until a caller attaches it with its own
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPhotoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind needs. parent is still used to build the root's layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.grid_photo_content_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPhotoContentViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each step breaks out of this labeled block at the first missing view and later ids are never
    // checked. If a layout lacks imgWish and txtLocked, only imgWish is reported.
    missingId: {
      id = R.id.cardLatest;
      // findChildViewById is generic, so this assignment casts its result; a view with this id but
      // of another class fails with ClassCastException instead of reaching the null check.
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

      // Reached only when all eight lookups succeeded; the cast requires the inflated root itself
      // to be a ConstraintLayout.
      return new GridPhotoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
          imgLatest, imgWish, llLockedView, txtCommentCount, txtLocked, txtWishCount);
    }
    // Yields a full name such as "com.brirero.simranK:id/imgWish".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
