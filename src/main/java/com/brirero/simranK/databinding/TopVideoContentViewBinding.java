/*
 * Binds the top_video_content_view layout: a ConstraintLayout root holding a Material
 * ShapeableImageView, purchase and play icons, two LinearLayout containers and a locked-state text
 * view. Callers either inflate the layout, optionally adding it to a parent, or hand an existing
 * root to bind. bind looks up the six children in a fixed order and returns a binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TopVideoContentViewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final AppCompatImageView imgPurchaseIcon;

  @NonNull
  public final AppCompatImageView imgVideoPlay;

  @NonNull
  public final LinearLayout llImageLatest;

  @NonNull
  public final LinearLayout llLockedView;

  @NonNull
  public final AppCompatTextView txtLocked;

  private TopVideoContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgLatest, @NonNull AppCompatImageView imgPurchaseIcon,
      @NonNull AppCompatImageView imgVideoPlay, @NonNull LinearLayout llImageLatest,
      @NonNull LinearLayout llLockedView, @NonNull AppCompatTextView txtLocked) {
    this.rootView = rootView;
    this.imgLatest = imgLatest;
    this.imgPurchaseIcon = imgPurchaseIcon;
    this.imgVideoPlay = imgVideoPlay;
    this.llImageLatest = llImageLatest;
    this.llLockedView = llLockedView;
    this.txtLocked = txtLocked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopVideoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopVideoContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while
    // attachToRoot false defers adding it to the check below.
    View root = inflater.inflate(R.layout.top_video_content_view, parent, false);
    // Adding is done here rather than by the inflater, because an inflater that attaches returns
    // the parent, and bind must receive the inflated root. parent must be non-null when this is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopVideoContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that just failed. With imgLatest present and llLockedView
    // and txtLocked both missing, the message names llLockedView.
    missingId: {
      id = R.id.imgLatest;
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.imgPurchaseIcon;
      AppCompatImageView imgPurchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseIcon == null) {
        break missingId;
      }

      id = R.id.imgVideoPlay;
      AppCompatImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.llImageLatest;
      LinearLayout llImageLatest = ViewBindings.findChildViewById(rootView, id);
      if (llImageLatest == null) {
        break missingId;
      }

      id = R.id.llLockedView;
      LinearLayout llLockedView = ViewBindings.findChildViewById(rootView, id);
      if (llLockedView == null) {
        break missingId;
      }

      id = R.id.txtLocked;
      AppCompatTextView txtLocked = ViewBindings.findChildViewById(rootView, id);
      if (txtLocked == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new TopVideoContentViewBinding((ConstraintLayout) rootView, imgLatest,
          imgPurchaseIcon, imgVideoPlay, llImageLatest, llLockedView, txtLocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
