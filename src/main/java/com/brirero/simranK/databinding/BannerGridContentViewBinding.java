/*
 * Gives typed access to the banner_grid_content_view layout: a ConstraintLayout root with a delete
 * icon, a ShapeableImageView and a LinearLayout container. inflate builds the tree and passes its
 * root to bind. bind finds the three children in field order and either returns a fully populated
 * instance or throws NullPointerException naming the first missing id.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BannerGridContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * Typed as the Material ShapeableImageView, so the view in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final LinearLayout llMainImage;

  /**
   * Only bind calls this, after all three lookups succeed, so none of the references is null.
   */
  private BannerGridContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull ShapeableImageView imgLatest,
      @NonNull LinearLayout llMainImage) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgLatest = imgLatest;
    this.llMainImage = llMainImage;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerGridContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerGridContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here so that the returned view is the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.banner_grid_content_view, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerGridContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      // A view with this id but not of class ShapeableImageView throws ClassCastException at this
      // assignment.
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.llMainImage;
      LinearLayout llMainImage = ViewBindings.findChildViewById(rootView, id);
      if (llMainImage == null) {
        break missingId;
      }

      // The root cast comes last, after the children are found, so a missing child is reported
      // before a wrong root class.
      return new BannerGridContentViewBinding((ConstraintLayout) rootView, imgDelete, imgLatest,
          llMainImage);
    }
    // Builds a message such as "Missing required view with ID: com.brirero.simranK:id/imgLatest".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
