/*
 * Binds the completed_content_view layout: a LinearLayout root with an image view and a title text
 * view. The inflate overloads inflate the layout and defer to bind, which finds both children by
 * id, imgVideoView first. If either is absent, bind throws a NullPointerException naming the first
 * absent one instead of returning a partly filled holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

public final class CompletedContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgVideoView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private CompletedContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgVideoView, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgVideoView = imgVideoView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise it is dereferenced to append
   * the inflated root.
   */
  @NonNull
  public static CompletedContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.completed_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedContentViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // If imgVideoView is missing, txtTitle is never looked up, so the error names imgVideoView
    // even when both are absent.
    missingId: {
      id = R.id.imgVideoView;
      AppCompatImageView imgVideoView = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CompletedContentViewBinding((LinearLayout) rootView, imgVideoView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
