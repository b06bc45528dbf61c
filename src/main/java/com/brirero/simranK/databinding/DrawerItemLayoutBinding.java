/*
 * Binds one drawer menu row from drawer_item_layout: an icon, a title and the LinearLayout root,
 * which also appears as linearDrawer. inflate builds the tree and hands the root to bind. bind
 * checks the icon and then the title, throws a NullPointerException naming the first missing id,
 * and otherwise builds the holder.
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

public final class DrawerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawerMenu;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout linearDrawer;

  @NonNull
  public final AppCompatTextView tvDrawerTitle;

  private DrawerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDrawerMenu, @NonNull LinearLayout linearDrawer,
      @NonNull AppCompatTextView tvDrawerTitle) {
    this.rootView = rootView;
    this.ivDrawerMenu = ivDrawerMenu;
    this.linearDrawer = linearDrawer;
    this.tvDrawerTitle = tvDrawerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      id = R.id.ivDrawerMenu;
      AppCompatImageView ivDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerMenu == null) {
        break missingId;
      }

      // Taken from the root between the two lookups without a search, so it can never trigger the
      // missing-view error.
      LinearLayout linearDrawer = (LinearLayout) rootView;

      id = R.id.tvDrawerTitle;
      AppCompatTextView tvDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearDrawer.
      return new DrawerItemLayoutBinding((LinearLayout) rootView, ivDrawerMenu, linearDrawer,
          tvDrawerTitle);
    }
    // id holds whichever of ivDrawerMenu or tvDrawerTitle failed; if both are absent, ivDrawerMenu
    // is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
