/*
 * Binds the latest_content_view layout to typed fields for its image, its two icons, two
 * LinearLayouts and the txtLocked text. An inflate overload builds the tree and passes its root to
 * bind, which resolves six child views by id in order. bind builds the binding only when all six
 * are present and the root is a ConstraintLayout; otherwise it throws. Callers then read views
 * through the public final fields, and getRoot returns the root.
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

public final class LatestContentViewBinding implements ViewBinding {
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

  private LatestContentViewBinding(@NonNull ConstraintLayout rootView,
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
  public static LatestContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; parent, when
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.latest_content_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestContentViewBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path after the labeled block can name it.
    int id;
    // The first lookup that returns null breaks out, skipping all later ones. A layout missing
    // imgVideoPlay reports that id even if llImageLatest is missing too.
    missingId: {
      id = R.id.imgLatest;
      // The generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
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

      // Reached only after all six lookups succeed; the root cast fails with ClassCastException if
      // the layout root is another ViewGroup type.
      return new LatestContentViewBinding((ConstraintLayout) rootView, imgLatest, imgPurchaseIcon,
          imgVideoPlay, llImageLatest, llLockedView, txtLocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, because it either builds a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
