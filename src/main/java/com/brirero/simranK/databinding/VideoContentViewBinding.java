/*
 * Gives typed access to the views of the video_content_view layout, so callers do not repeat id
 * lookups. The layout is inflated, attached to a parent only if asked, and then passed to bind.
 * bind resolves each of the 18 required children by id and builds the instance through the private
 * constructor, or throws an exception naming the first id it cannot find. Every field is final and
 * set once, so an instance always refers to the views of the one root it was bound to.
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

/**
 * The type Video content view binding.
 */
public final class VideoContentViewBinding implements ViewBinding {
  /**
   * Reached only through getRoot; its type is ConstraintLayout because bind casts the root to that
   * class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Card latest.
   */
  @NonNull
  public final LinearLayout cardLatest;

  /**
   * The Img comment.
   */
  @NonNull
  public final AppCompatImageView imgComment;

  /**
   * The Img latest.
   */
  @NonNull
  public final ShapeableImageView imgLatest;

  /**
   * The Img like.
   */
  @NonNull
  public final AppCompatImageView imgLike;

  /**
   * The Img play.
   */
  @NonNull
  public final AppCompatImageView imgPlay;

  /**
   * The Img profile.
   */
  @NonNull
  public final CircleImageView imgProfile;

  /**
   * The Img purchase icon.
   */
  @NonNull
  public final AppCompatImageView imgPurchaseIcon;

  /**
   * The Ll comment view.
   */
  @NonNull
  public final RelativeLayout llCommentView;

  /**
   * The Ll like view.
   */
  @NonNull
  public final RelativeLayout llLikeView;

  /**
   * The Ll locked view.
   */
  @NonNull
  public final LinearLayout llLockedView;

  /**
   * The Txt app name.
   */
  @NonNull
  public final AppCompatTextView txtAppName;

  /**
   * The Txt comment count.
   */
  @NonNull
  public final AppCompatTextView txtCommentCount;

  /**
   * The Txt dummy text.
   */
  @NonNull
  public final AppCompatTextView txtDummyText;

  /**
   * The Txt image name.
   */
  @NonNull
  public final AppCompatTextView txtImageName;

  /**
   * The Txt like count.
   */
  @NonNull
  public final AppCompatTextView txtLikeCount;

  /**
   * The Txt locked.
   */
  @NonNull
  public final AppCompatTextView txtLocked;

  /**
   * The Txt unlock gems count.
   */
  @NonNull
  public final AppCompatTextView txtUnlockGemsCount;

  /**
   * The View divider.
   */
  @NonNull
  public final MaterialDivider viewDivider;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * public field is guaranteed to hold a view.
   */
  private VideoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardLatest, @NonNull AppCompatImageView imgComment,
      @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgLike,
      @NonNull AppCompatImageView imgPlay, @NonNull CircleImageView imgProfile,
      @NonNull AppCompatImageView imgPurchaseIcon, @NonNull RelativeLayout llCommentView,
      @NonNull RelativeLayout llLikeView, @NonNull LinearLayout llLockedView,
      @NonNull AppCompatTextView txtAppName, @NonNull AppCompatTextView txtCommentCount,
      @NonNull AppCompatTextView txtDummyText, @NonNull AppCompatTextView txtImageName,
      @NonNull AppCompatTextView txtLikeCount, @NonNull AppCompatTextView txtLocked,
      @NonNull AppCompatTextView txtUnlockGemsCount, @NonNull MaterialDivider viewDivider) {
    this.rootView = rootView;
    this.cardLatest = cardLatest;
    this.imgComment = imgComment;
    this.imgLatest = imgLatest;
    this.imgLike = imgLike;
    this.imgPlay = imgPlay;
    this.imgProfile = imgProfile;
    this.imgPurchaseIcon = imgPurchaseIcon;
    this.llCommentView = llCommentView;
    this.llLikeView = llLikeView;
    this.llLockedView = llLockedView;
    this.txtAppName = txtAppName;
    this.txtCommentCount = txtCommentCount;
    this.txtDummyText = txtDummyText;
    this.txtImageName = txtImageName;
    this.txtLikeCount = txtLikeCount;
    this.txtLocked = txtLocked;
    this.txtUnlockGemsCount = txtUnlockGemsCount;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same root on every call; callers hand this view to whatever needs the whole
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate video content view binding.
   *
   * @param inflater the inflater
   * @return the video content view binding
   */
  @NonNull
  public static VideoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams,
    // because LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate video content view binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the video content view binding
   */
  @NonNull
  public static VideoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the inflated root, not the parent, is returned, while
    // a non-null parent still supplies LayoutParams. Attachment is then done by hand below. If
    // attachToParent is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.video_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding gives the same result whether or not the root was attached, since every lookup
    // starts from root itself.
    return bind(root);
  }

  /**
   * Bind video content view binding.
   *
   * @param rootView the root view
   * @return the video content view binding
   */
  @NonNull
  public static VideoContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Labeled block. Any break skips the return and falls through to the throw, with id still
    // holding the id whose lookup failed. For example, if imgLike is absent, the first three
    // lookups succeed, id is set to R.id.imgLike, and the break leads to an exception naming that
    // id.
    missingId: {
      id = R.id.cardLatest;
      // findChildViewById searches beneath rootView and returns a generically typed result. A view
      // that has the right id but a different class therefore fails with ClassCastException at
      // this assignment, not with a null.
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

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgProfile;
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

      id = R.id.txtDummyText;
      AppCompatTextView txtDummyText = ViewBindings.findChildViewById(rootView, id);
      if (txtDummyText == null) {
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
      MaterialDivider viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Binding a root of another
      // class throws ClassCastException, but only after all 18 children have been found.
      return new VideoContentViewBinding((ConstraintLayout) rootView, cardLatest, imgComment,
          imgLatest, imgLike, imgPlay, imgProfile, imgPurchaseIcon, llCommentView, llLikeView,
          llLockedView, txtAppName, txtCommentCount, txtDummyText, txtImageName, txtLikeCount,
          txtLocked, txtUnlockGemsCount, viewDivider);
    }
    // Converts the numeric id into its full resource name, in package:id/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception is thrown when binding, so a layout that lacks a view fails at once
    // instead of at the first later use of the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
