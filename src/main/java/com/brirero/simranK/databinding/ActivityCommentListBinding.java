/*
 * Gives typed access to the comment list screen: an entry field, a send image, a list and a
 * no-data text, inside a layout that also includes a toolbar. inflate builds the tree from
 * R.layout.activity_comment_list and forwards it to bind. bind checks six ids in order and builds
 * the instance only if every one is found. The toolbar is held as a nested binding rather than a
 * raw view.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final AppCompatImageView imgSendMessage;

  @NonNull
  public final RelativeLayout rlCommentView;

  @NonNull
  public final RecyclerView rvCommentView;

  /**
   * A nested binding made from the view found under R.id.toolbar; the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtNoData;

  private ActivityCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtComment, @NonNull AppCompatImageView imgSendMessage,
      @NonNull RelativeLayout rlCommentView, @NonNull RecyclerView rvCommentView,
      @NonNull ToolbarCustomBinding toolbar, @NonNull AppCompatTextView txtNoData) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.imgSendMessage = imgSendMessage;
    this.rlCommentView = rlCommentView;
    this.rvCommentView = rvCommentView;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent; the
    // parent, if given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Order decides which id is reported. For example, with edtComment present and
      // imgSendMessage absent, the block exits with id equal to R.id.imgSendMessage, and
      // rlCommentView and the later ids are never searched.
      id = R.id.edtComment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgSendMessage;
      AppCompatImageView imgSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMessage == null) {
        break missingId;
      }

      id = R.id.rlCommentView;
      RelativeLayout rlCommentView = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentView == null) {
        break missingId;
      }

      id = R.id.rvCommentView;
      RecyclerView rvCommentView = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any checks that ToolbarCustomBinding makes on the toolbar's own subtree run inside this
      // call.
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.txtNoData;
      AppCompatTextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout happens only after every child is found, so a root of
      // another class throws a ClassCastException at this point.
      return new ActivityCommentListBinding((ConstraintLayout) rootView, edtComment,
          imgSendMessage, rlCommentView, rvCommentView, binding_toolbar, txtNoData);
    }
    // Only reached through a break, when id still holds the id that failed to resolve; its
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
