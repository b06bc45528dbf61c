/*
 * Binds the list_photo_content_view layout to sixteen typed fields: the root and fifteen child
 * views, including a CircleImageView profile image and three LinearLayouts with their count text
 * views. Callers get a binding from inflate, which builds the view tree and passes its root to
 * bind, or by passing an existing root to bind directly. bind looks up the fifteen children in
 * declaration order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. Only a fully resolved tree with a ConstraintLayout root reaches the
 * private constructor. Every public field is therefore non-null and fixed for the life of the
 * binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListPhotoContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardLatest;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgWish;

  @NonNull
  public final LinearLayout llCommentView;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final LinearLayout llLikeView;

  @NonNull
  public final LinearLayout llLockedView;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtImageName;

  @NonNull
  public final AppCompatTextView txtLocked;

  @NonNull
  public final AppCompatTextView txtWishCount;

  private ListPhotoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardLatest, @NonNull AppCompatImageView imgComment,
      @NonNull ShapeableImageView imgLatest, @NonNull CircleImageView imgProfile,
      @NonNull AppCompatImageView imgWish, @NonNull LinearLayout llCommentView,
      @NonNull LinearLayout llGemsView, @NonNull LinearLayout llLikeView,
      @NonNull LinearLayout llLockedView, @NonNull AppCompatTextView txtAppName,
      @NonNull AppCompatTextView txtCommentCount, @NonNull AppCompatTextView txtGemsCount,
      @NonNull AppCompatTextView txtImageName, @NonNull AppCompatTextView txtLocked,
      @NonNull AppCompatTextView txtWishCount) {
    this.rootView = rootView;
    this.cardLatest = cardLatest;
    this.imgComment = imgComment;
    this.imgLatest = imgLatest;
    this.imgProfile = imgProfile;
    this.imgWish = imgWish;
    this.llCommentView = llCommentView;
    this.llGemsView = llGemsView;
    this.llLikeView = llLikeView;
    this.llLockedView = llLockedView;
    this.txtAppName = txtAppName;
    this.txtCommentCount = txtCommentCount;
    this.txtGemsCount = txtGemsCount;
    this.txtImageName = txtImageName;
    this.txtLocked = txtLocked;
    this.txtWishCount = txtWishCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPhotoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters; the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPhotoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the layout root; with true it would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.list_photo_content_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPhotoContentViewBinding bind(@NonNull View rootView) {
    // Reassigned before each of the fifteen lookups, so it always holds the id whose lookup ran
    // last.
    int id;
    // The order here matches the field order. For a layout lacking llGemsView and txtImageName,
    // the break happens at llGemsView and txtImageName is never looked up.
    missingId: {
      id = R.id.cardLatest;
      // The generic result is cast to LinearLayout on assignment, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      LinearLayout cardLatest = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imgProfile;
      // Also cast on assignment, so an ordinary ImageView with this id fails here with
      // ClassCastException.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgWish;
      AppCompatImageView imgWish = ViewBindings.findChildViewById(rootView, id);
      if (imgWish == null) {
        break missingId;
      }

      id = R.id.llCommentView;
      LinearLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.llLikeView;
      LinearLayout llLikeView = ViewBindings.findChildViewById(rootView, id);
      if (llLikeView == null) {
        break missingId;
      }

      id = R.id.llLockedView;
      LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
      if (llLockedView == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtCommentCount;
      AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txtGemsCount;
      AppCompatTextView txtGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGemsCount == null) {
        break missingId;
      }

      id = R.id.txtImageName;
      AppCompatTextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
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

      // Runs only when all fifteen lookups returned a view, so no argument can be null. The
      // rootView cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ListPhotoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
          imgLatest, imgProfile, imgWish, llCommentView, llGemsView, llLikeView, llLockedView,
          txtAppName, txtCommentCount, txtGemsCount, txtImageName, txtLocked, txtWishCount);
    }
    // Turns the numeric id into its full name, for example "com.brirero.simranK:id/llGemsView", so
    // the failure shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so one exception identifies exactly
    // one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
