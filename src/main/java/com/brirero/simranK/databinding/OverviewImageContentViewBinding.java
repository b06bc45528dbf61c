/*
 * Wraps the overview_image_content_view layout in a holder exposing its diamond icon, shapeable
 * image, gem count row and count text. Inflation always goes through bind, which searches the root
 * for these four children in a fixed order and constructs the holder only when every one is
 * present. The first absent child ends the search, and its resource name is put into a
 * NullPointerException.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class OverviewImageContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final ShapeableImageView imgLatest;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final AppCompatTextView txtItemGemsCount;

  private OverviewImageContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull ShapeableImageView imgLatest,
      @NonNull LinearLayout llGemsView, @NonNull AppCompatTextView txtItemGemsCount) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.imgLatest = imgLatest;
    this.llGemsView = llGemsView;
    this.txtItemGemsCount = txtItemGemsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewImageContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewImageContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only shapes layout parameters; adding happens
    // explicitly afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.overview_image_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewImageContentViewBinding bind(@NonNull View rootView) {
    // If imgLatest were absent, id would be left at R.id.imgLatest when the block breaks and the
    // message would name that resource.
    int id;
    missingId: {
      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.imgLatest;
      ShapeableImageView imgLatest = ViewBindings.findChildViewById(rootView, id);
      if (imgLatest == null) {
        break missingId;
      }

      id = R.id.llGemsView;
      LinearLayout llGemsView = ViewBindings.findChildViewById(rootView, id);
      if (llGemsView == null) {
        break missingId;
      }

      id = R.id.txtItemGemsCount;
      AppCompatTextView txtItemGemsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemGemsCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new OverviewImageContentViewBinding((LinearLayout) rootView, imgDiamond, imgLatest,
          llGemsView, txtItemGemsCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
