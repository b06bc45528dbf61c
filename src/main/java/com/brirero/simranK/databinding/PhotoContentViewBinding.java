/*
 * Wraps the photo_content_view layout, rooted in a ConstraintLayout, in a holder with sixteen
 * typed child references covering the latest image card, like and comment rows, the profile image,
 * the locked overlay, several text views and a divider. The inflate overloads create the view tree
 * and pass its root to bind, the one place the children are resolved. bind searches for each child
 * by id in a fixed order, stops at the first that is absent and throws a NullPointerException
 * naming it, so every field of a returned holder refers to a view that exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PhotoContentViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout so callers can use
   * constraint-specific APIs without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardLatest;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final AppCompatImageView imgLike;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout must use that view class
   * under this id for the cast in bind to hold.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgPurchaseIcon;

  /**
   * Both the comment and like rows are RelativeLayouts; a layout change to another container type
   * would make their lookups fail with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llCommentView;

  @NonNull
  public final RelativeLayout llLikeView;

  @NonNull
  public final LinearLayout llLockedView;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtImageName;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  @NonNull
  public final AppCompatTextView txtLocked;

  @NonNull
  public final AppCompatTextView txtUnlockGemsCount;

  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Private so instances come only from bind, which guarantees each argument was found; the
   * arguments follow alphabetical id order and are stored unchanged.
   */
  private PhotoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardLatest, @NonNull AppCompatImageView imgComment,
      @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgLike,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatImageView imgPurchaseIcon,
      @NonNull RelativeLayout llCommentView, @NonNull RelativeLayout llLikeView,
      @NonNull LinearLayout llLockedView, @NonNull AppCompatTextView txtAppName,
      @NonNull AppCompatTextView txtCommentCount, @NonNull AppCompatTextView txtImageName,
      @NonNull AppCompatTextView txtLikeCount, @NonNull AppCompatTextView txtLocked,
      @NonNull AppCompatTextView txtUnlockGemsCount, @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.cardLatest = cardLatest;
    this.imgComment = imgComment;
    this.imgLatest = imgLatest;
    this.imgLike = imgLike;
    this.imgProfile = imgProfile;
    this.imgPurchaseIcon = imgPurchaseIcon;
    this.llCommentView = llCommentView;
    this.llLikeView = llLikeView;
    this.llLockedView = llLockedView;
    this.txtAppName = txtAppName;
    this.txtCommentCount = txtCommentCount;
    this.txtImageName = txtImageName;
    this.txtLikeCount = txtLikeCount;
    this.txtLocked = txtLocked;
    this.txtUnlockGemsCount = txtUnlockGemsCount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static PhotoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through LayoutInflater; when attachToParent is true the root is
    // added to parent explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.photo_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing any required child fails
    // immediately at inflation.
    return bind(root);
  }

  @NonNull
  public static PhotoContentViewBinding bind(@NonNull View rootView) {
    // Holds the id of the child being looked up; after a break it still names the first missing
    // one.
    int id;
    missingId: {
      // Children are checked in field order from cardLatest through viewDivider; if both imgLike
      // and txtLocked were absent, imgLike would be reported because it is checked first.
      id = R.id.cardLatest;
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

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // The generic lookup infers CircleImageView from the declared variable type.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgPurchaseIcon;
      AppCompatImageView imgPurchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseIcon == null) {
        break missingId;
      }

      id = R.id.llCommentView;
      RelativeLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.llLikeView;
      RelativeLayout llLikeView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtLocked;
      AppCompatTextView txtLocked = ViewBindings.findChildViewById(rootView, id);
      if (txtLocked == null) {
        break missingId;
      }

      id = R.id.txtUnlockGemsCount;
      AppCompatTextView txtUnlockGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockGemsCount == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Last of the sixteen lookups; reaching the return below means all of them succeeded.
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type throws
      // ClassCastException here rather than a NullPointerException.
      return new PhotoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
          imgLatest, imgLike, imgProfile, imgPurchaseIcon, llCommentView, llLikeView, llLockedView,
          txtAppName, txtCommentCount, txtImageName, txtLikeCount, txtLocked, txtUnlockGemsCount,
          viewDivider);
    }
    // Only reached after a break; getResourceName converts the stored id into a package:type/name
    // string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
