/*
 * Holds the views of a direct-message row built from dm_content_view: a circular profile image,
 * three text fields and a nested divider binding. inflate builds the tree and forwards the root to
 * bind. bind looks up each required child in a fixed order and stops at the first one it cannot
 * find, reporting that id's name in a NullPointerException. The root is stored twice, as rootView
 * and as clDmChatView.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DmContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDmChatView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtUnReadMsgCount;

  @NonNull
  public final AppCompatTextView txtUserComment;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Nested binding for an included divider, so its inner view is reached as view.view rather than
   * as a raw View.
   */
  @NonNull
  public final DividerShadowViewBinding view;

  private DmContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDmChatView, @NonNull CircleImageView imgProfile,
      @NonNull AppCompatTextView txtUnReadMsgCount, @NonNull AppCompatTextView txtUserComment,
      @NonNull AppCompatTextView txtUserName, @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.clDmChatView = clDmChatView;
    this.imgProfile = imgProfile;
    this.txtUnReadMsgCount = txtUnReadMsgCount;
    this.txtUserComment = txtUserComment;
    this.txtUserName = txtUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params
    // without attaching twice; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dm_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmContentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // No lookup is done here because clDmChatView is the root itself, so it needs no null check;
      // a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clDmChatView = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several ids are missing the message names the first
      // one; for example, with both txtUserComment and txtUserName absent, it names
      // txtUserComment.
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtUnReadMsgCount;
      AppCompatTextView txtUnReadMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnReadMsgCount == null) {
        break missingId;
      }

      id = R.id.txtUserComment;
      AppCompatTextView txtUserComment = ViewBindings.findChildViewById(rootView, id);
      if (txtUserComment == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The found view is bound as a divider, which requires it to be a LinearLayout holding its
      // own child with id view; otherwise that inner bind throws.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      return new DmContentViewBinding((ConstraintLayout) rootView, clDmChatView, imgProfile,
          txtUnReadMsgCount, txtUserComment, txtUserName, binding_view);
    }
    // Reached only through a break, so id still holds the id that was tried last, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
