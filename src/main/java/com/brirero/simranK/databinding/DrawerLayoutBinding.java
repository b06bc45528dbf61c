package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirero.simranK.R;

import soup.neumorphism.NeumorphImageButton;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView drawerScroll;

  @NonNull
  public final NeumorphImageButton imgCloseDrawer;

  /**
   * Typed as plain View, so callers get no subclass-specific methods without a cast.
   */
  @NonNull
  public final View llDummy;

  /**
   * The binding only supplies this reference; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvDrawer;

  @NonNull
  public final AppCompatTextView txtCopyRight;

  private DrawerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView drawerScroll, @NonNull NeumorphImageButton imgCloseDrawer,
      @NonNull View llDummy, @NonNull RecyclerView rvDrawer,
      @NonNull AppCompatTextView txtCopyRight) {
    this.rootView = rootView;
    this.drawerScroll = drawerScroll;
    this.imgCloseDrawer = imgCloseDrawer;
    this.llDummy = llDummy;
    this.rvDrawer = rvDrawer;
    this.txtCopyRight = txtCopyRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so a view with the same id elsewhere in the
      // window is not picked up.
      id = R.id.drawerScroll;
      NestedScrollView drawerScroll = ViewBindings.findChildViewById(rootView, id);
      if (drawerScroll == null) {
        break missingId;
      }

      id = R.id.imgCloseDrawer;
      NeumorphImageButton imgCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDrawer == null) {
        break missingId;
      }

      id = R.id.llDummy;
      View llDummy = ViewBindings.findChildViewById(rootView, id);
      if (llDummy == null) {
        break missingId;
      }

      id = R.id.rvDrawer;
      RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawer == null) {
        break missingId;
      }

      id = R.id.txtCopyRight;
      AppCompatTextView txtCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyRight == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails on this cast with ClassCastException, after all
      // five lookups have succeeded.
      return new DrawerLayoutBinding((RelativeLayout) rootView, drawerScroll, imgCloseDrawer,
          llDummy, rvDrawer, txtCopyRight);
    }
    // id still holds the id of the failed step, because each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
