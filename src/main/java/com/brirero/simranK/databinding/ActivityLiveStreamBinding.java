/*
 * Binds the activity_live_stream layout into a holder with sixteen public final view fields plus
 * the root. bind walks the ids in a fixed order, stops at the first lookup that returns null and
 * throws with that id's resource name, so on success every field is non-null. The toolbar entry is
 * found by id and wrapped in its own ToolbarCustomBinding instead of being stored as a plain view.
 * clMainView is not looked up at all: it is the root itself, cast to ConstraintLayout.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityLiveStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final AppCompatEditText edtTypeMessage;

  /**
   * A constraint Group, which only holds references to other views' ids; it is looked up and
   * null-checked like any other child.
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
  public final AppCompatImageView imgSendGif;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  @NonNull
  public final AppCompatImageView imgVisibleUserContent;

  @NonNull
  public final RelativeLayout llCommentView;

  @NonNull
  public final ConstraintLayout llUserContentView;

  @NonNull
  public final FrameLayout localVideoViewContainer;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvGiftedGems;

  /**
   * Holds the nested binding for the toolbar, not the toolbar view itself; reach that view through
   * the nested binding's getRoot().
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtHideContent;

  /**
   * Private; only bind calls it, after every looked-up argument has passed its null check.
   */
  private ActivityLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainView, @NonNull AppCompatEditText edtTypeMessage,
      @NonNull Group groupModel, @NonNull AppCompatImageView imgCameraFlip,
      @NonNull AppCompatImageView imgCloseCall, @NonNull AppCompatImageView imgMute,
      @NonNull AppCompatImageView imgSendGif, @NonNull AppCompatImageView imgSendMessage,
      @NonNull AppCompatImageView imgVisibleUserContent, @NonNull RelativeLayout llCommentView,
      @NonNull ConstraintLayout llUserContentView, @NonNull FrameLayout localVideoViewContainer,
      @NonNull RecyclerView rvCommentList, @NonNull RecyclerView rvGiftedGems,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtHideContent) {
    this.rootView = rootView;
    this.clMainView = clMainView;
    this.edtTypeMessage = edtTypeMessage;
    this.groupModel = groupModel;
    this.imgCameraFlip = imgCameraFlip;
    this.imgCloseCall = imgCloseCall;
    this.imgMute = imgMute;
    this.imgSendGif = imgSendGif;
    this.imgSendMessage = imgSendMessage;
    this.imgVisibleUserContent = imgVisibleUserContent;
    this.llCommentView = llCommentView;
    this.llUserContentView = llUserContentView;
    this.localVideoViewContainer = localVideoViewContainer;
    this.rvCommentList = rvCommentList;
    this.rvGiftedGems = rvGiftedGems;
    this.toolbar = toolbar;
    this.txtHideContent = txtHideContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still lets parent supply layout params, and it returns the layout root
    // that bind needs rather than parent. Attaching is done separately below, so
    // attachToParent=true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from rootView without a lookup, so it cannot reach the missing-id path. The cast
      // throws ClassCastException if the root is another type.
      ConstraintLayout clMainView = (ConstraintLayout) rootView;

      id = R.id.edtTypeMessage;
      AppCompatEditText edtTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtTypeMessage == null) {
        break missingId;
      }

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

      id = R.id.imgSendGif;
      AppCompatImageView imgSendGif = ViewBindings.findChildViewById(rootView, id);
      if (imgSendGif == null) {
        break missingId;
      }

      id = R.id.imgSendMessage;
      AppCompatImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.imgVisibleUserContent;
      AppCompatImageView imgVisibleUserContent = ViewBindings.findChildViewById(rootView, id);
      if (imgVisibleUserContent == null) {
        break missingId;
      }

      id = R.id.llCommentView;
      RelativeLayout llCommentView = ViewBindings.findChildViewById(rootView, id);
      if (llCommentView == null) {
        break missingId;
      }

      id = R.id.llUserContentView;
      ConstraintLayout llUserContentView = ViewBindings.findChildViewById(rootView, id);
      if (llUserContentView == null) {
        break missingId;
      }

      id = R.id.local_video_view_container;
      FrameLayout localVideoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer == null) {
        break missingId;
      }

      id = R.id.rvCommentList;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.rvGiftedGems;
      RecyclerView rvGiftedGems = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftedGems == null) {
        break missingId;
      }

      // The toolbar's root view is found like any other child, then bound separately below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarCustomBinding.bind receives a non-null
      // view. It runs before txtHideContent is checked, so a missing txtHideContent is reported
      // even though the toolbar was already bound.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtHideContent;
      AppCompatTextView txtHideContent = ViewBindings.findChildViewById(rootView, id);
      if (txtHideContent == null) {
        break missingId;
      }

      // rootView and clMainView are passed as the same object, so the holder keeps two references
      // to one view.
      return new ActivityLiveStreamBinding((ConstraintLayout) rootView, clMainView, edtTypeMessage,
          groupModel, imgCameraFlip, imgCloseCall, imgMute, imgSendGif, imgSendMessage,
          imgVisibleUserContent, llCommentView, llUserContentView, localVideoViewContainer,
          rvCommentList, rvGiftedGems, binding_toolbar, txtHideContent);
    }
    // Gives the full resource name, for example "com.brirero.simranK:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching by type must catch that class. For
    // example, a layout lacking rvGiftedGems fails here after the twelve earlier checks passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
