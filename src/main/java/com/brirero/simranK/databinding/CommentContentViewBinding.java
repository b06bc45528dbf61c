/*
 * Holds the views of one comment row: a LinearLayout root with a CircleImageView, a nested
 * LinearLayout and two text views. Either inflate overload inflates comment_content_view and
 * passes the root to bind. bind looks up the four required children by id and throws a
 * NullPointerException naming the first one it cannot find; otherwise it returns a holder whose
 * public final fields are all set.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llCommentDetails;

  @NonNull
  public final AppCompatTextView txtUserComment;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private CommentContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout llCommentDetails,
      @NonNull AppCompatTextView txtUserComment, @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.llCommentDetails = llCommentDetails;
    this.txtUserComment = txtUserComment;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation itself never attaches, so the
   * returned root is the layout's own view, which is then appended to parent.
   */
  @NonNull
  public static CommentContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentContentViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the throw and skips the constructor, with id
    // naming the view that was not found. Lookups run in field order, so imgProfile is checked
    // first.
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llCommentDetails;
      LinearLayout llCommentDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDetails == null) {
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

      // The root is cast to LinearLayout here, and a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new CommentContentViewBinding((LinearLayout) rootView, imgProfile, llCommentDetails,
          txtUserComment, txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
