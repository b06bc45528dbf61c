/*
 * Holds the views of a live comment row whose root is a ConstraintLayout containing a
 * CircleImageView and two text views. Inflating comment_live_content_view through either inflate
 * overload, or calling bind on an existing root, yields a holder only when all three children are
 * found. The first missing one ends binding with a NullPointerException naming its resource.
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

public final class CommentLiveContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final AppCompatTextView txtUserComment;

  @NonNull
  public final AppCompatTextView txtUserName;

  private CommentLiveContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull AppCompatTextView txtUserComment,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtUserComment = txtUserComment;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLiveContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which receives the root as its last child
   * after inflation.
   */
  @NonNull
  public static CommentLiveContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_live_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLiveContentViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Checks run imgProfile, then txtUserComment, then txtUserName. If both text views are absent,
    // the error names txtUserComment and txtUserName is never searched.
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      // Uses the same child id names as CommentContentViewBinding, but binds only when the root is
      // a ConstraintLayout.
      return new CommentLiveContentViewBinding((ConstraintLayout) rootView, imgProfile,
          txtUserComment, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
