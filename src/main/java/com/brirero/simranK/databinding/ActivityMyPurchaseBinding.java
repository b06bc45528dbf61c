/*
 * Holds typed references to the purchases screen's views: a root ConstraintLayout, two
 * LinearLayouts, a TabLayout, a ViewPager, and two included layouts wrapped in their own binding
 * classes. Callers either inflate the layout, which then passes the new root to bind, or hand an
 * already inflated root straight to bind. bind looks up every required child by id and throws a
 * NullPointerException naming the first id it cannot find, so a binding object exists only when
 * all six children are present.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirero.simranK.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llTabView;

  @NonNull
  public final TabLayout tabsPurchases;

  /**
   * Included toolbar layout, exposed through its own binding rather than as a raw view so its
   * children are reachable by field.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final DividerShadowViewBinding view;

  @NonNull
  public final ViewPager viewpagerPurchases;

  private ActivityMyPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMainView, @NonNull LinearLayout llTabView,
      @NonNull TabLayout tabsPurchases, @NonNull ToolbarCustomBinding toolbar,
      @NonNull DividerShadowViewBinding view, @NonNull ViewPager viewpagerPurchases) {
    this.rootView = rootView;
    this.llMainView = llMainView;
    this.llTabView = llTabView;
    this.tabsPurchases = tabsPurchases;
    this.toolbar = toolbar;
    this.view = view;
    this.viewpagerPurchases = viewpagerPurchases;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the call returns the layout's own
    // root, which bind needs; attaching is then done by hand. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported when missing.
    int id;
    missingId: {
      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.llTabView;
      LinearLayout llTabView = ViewBindings.findChildViewById(rootView, id);
      if (llTabView == null) {
        break missingId;
      }

      id = R.id.tabsPurchases;
      TabLayout tabsPurchases = ViewBindings.findChildViewById(rootView, id);
      if (tabsPurchases == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and handed to ToolbarCustomBinding.bind, which
      // resolves that layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCustomBinding binding_toolbar = ToolbarCustomBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      DividerShadowViewBinding binding_view = DividerShadowViewBinding.bind(view);

      id = R.id.viewpagerPurchases;
      ViewPager viewpagerPurchases = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPurchases == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyPurchaseBinding((ConstraintLayout) rootView, llMainView, llTabView,
          tabsPurchases, binding_toolbar, binding_view, viewpagerPurchases);
    }
    // Reached only through a break, so id still holds the lookup that failed: if llTabView is
    // absent, the message names R.id.llTabView and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
