/*
 * Binds the video_call_content_view layout, a LinearLayout root with two text views for a call's
 * date and time and its duration. inflate builds the tree and optionally adds it to a parent
 * before delegating to bind. bind looks up both children and either returns the binding or throws,
 * naming the first missing ID.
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

public final class VideoCallContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtCallDateTime;

  @NonNull
  public final AppCompatTextView txtDuration;

  private VideoCallContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtCallDateTime, @NonNull AppCompatTextView txtDuration) {
    this.rootView = rootView;
    this.txtCallDateTime = txtCallDateTime;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; attachToParent true with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.video_call_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names the one that failed. If both
    // views are missing, txtCallDateTime is reported.
    missingId: {
      id = R.id.txtCallDateTime;
      AppCompatTextView txtCallDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCallDateTime == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new VideoCallContentViewBinding((LinearLayout) rootView, txtCallDateTime, txtDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
