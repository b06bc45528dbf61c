/*
 * Binds the activity_in_coming_video_call layout, exposing its ConstraintLayout root and two
 * NeumorphImageButton children as final fields. Inflation builds the tree, and bind checks
 * imgCallCut, then imgCallPickUp. It returns the holder only when both are present and otherwise
 * throws with the first one that is absent.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import soup.neumorphism.NeumorphImageButton;

public final class ActivityInComingVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NeumorphImageButton imgCallCut;

  @NonNull
  public final NeumorphImageButton imgCallPickUp;

  private ActivityInComingVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphImageButton imgCallCut, @NonNull NeumorphImageButton imgCallPickUp) {
    this.rootView = rootView;
    this.imgCallCut = imgCallCut;
    this.imgCallPickUp = imgCallPickUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInComingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInComingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent's layout params while returning the layout root itself. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_in_coming_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInComingVideoCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgCallCut;
      NeumorphImageButton imgCallCut = ViewBindings.findChildViewById(rootView, id);
      if (imgCallCut == null) {
        break missingId;
      }

      id = R.id.imgCallPickUp;
      NeumorphImageButton imgCallPickUp = ViewBindings.findChildViewById(rootView, id);
      if (imgCallPickUp == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityInComingVideoCallBinding((ConstraintLayout) rootView, imgCallCut,
          imgCallPickUp);
    }
    // id still holds the value assigned just before the failing lookup, for example
    // R.id.imgCallPickUp when only the cut button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
