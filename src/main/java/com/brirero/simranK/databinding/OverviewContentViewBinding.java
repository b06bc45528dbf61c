/*
 * Wraps the overview_content_view layout in a holder whose fields point at its image, gem count
 * row, title text and an included divider layout. Either inflate overload creates the tree and
 * passes its root to bind, which looks up each required child, wraps the included divider in its
 * own binding and builds the holder only when all are found. A missing child stops the lookup and
 * raises a NullPointerException naming that child's resource.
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

public final class OverviewContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final AppCompatTextView txtItemGemsCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final DividerShadowViewBinding view;

  private OverviewContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDiamond, @NonNull LinearLayout llGemsView,
      @NonNull AppCompatTextView txtItemGemsCount, @NonNull AppCompatTextView txtTitle,
      @NonNull DividerShadowViewBinding view) {
    this.rootView = rootView;
    this.imgDiamond = imgDiamond;
    this.llGemsView = llGemsView;
    this.txtItemGemsCount = txtItemGemsCount;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent still supplies
    // layout parameters while the view is added manually below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.overview_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewContentViewBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching, so after a break this variable holds the id of the
    // first child found missing, checked in field order from imgDiamond to view.
    int id;
    missingId: {
      id = R.id.imgDiamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The found child is wrapped in DividerShadowViewBinding so its inner views are reachable
      // through the view field.
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OverviewContentViewBinding((LinearLayout) rootView, imgDiamond, llGemsView,
          txtItemGemsCount, txtTitle, binding_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
