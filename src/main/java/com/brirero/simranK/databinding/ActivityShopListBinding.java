/*
 * Declares the data-binding holder for the shop list screen. It keeps typed references to the
 * screen's tabs, two RecyclerViews, gem and item text, containers and an included toolbar binding,
 * plus a bindable ShopListVM variable. Unlike the plain view bindings, view lookup and wiring are
 * left to ViewDataBinding. The inflate overloads call inflateInternal with the layout resource,
 * and bind calls the ViewDataBinding lookup; both return an instance of a concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.shopList.ShopListVM;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityShopListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final LinearLayout llAddNewProduct;

  @NonNull
  public final LinearLayout llAllOrderView;

  @NonNull
  public final LinearLayout llGemsView;

  @NonNull
  public final LinearLayout llOverView;

  @NonNull
  public final LinearLayout llTabBarView;

  @NonNull
  public final LinearLayout llTimeTabBarView;

  @NonNull
  public final LinearLayout rlContentView;

  @NonNull
  public final RecyclerView rvAllProductListView;

  @NonNull
  public final RecyclerView rvOrderListView;

  @NonNull
  public final TabLayout tabShopView;

  @NonNull
  public final TabLayout tabTimeView;

  /**
   * This field is itself a binding for an included layout, so the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final AppCompatTextView txtGemsCount;

  @NonNull
  public final AppCompatTextView txtGemsPrice;

  @NonNull
  public final AppCompatTextView txtItemName;

  /**
   * Holds the ShopListVM last handed to the subclass setter and stays null until one is set.
   */
  @Bindable
  protected ShopListVM mShopList;

  /**
   * Receives views that have already been found rather than searching for them. _localFieldCount
   * is passed on to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected ActivityShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDiamond, LinearLayout llAddNewProduct, LinearLayout llAllOrderView,
      LinearLayout llGemsView, LinearLayout llOverView, LinearLayout llTabBarView,
      LinearLayout llTimeTabBarView, LinearLayout rlContentView,
      RecyclerView rvAllProductListView, RecyclerView rvOrderListView, TabLayout tabShopView,
      TabLayout tabTimeView, ToolbarCustomBinding toolbar, AppCompatTextView txtGemsCount,
      AppCompatTextView txtGemsPrice, AppCompatTextView txtItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDiamond = imgDiamond;
    this.llAddNewProduct = llAddNewProduct;
    this.llAllOrderView = llAllOrderView;
    this.llGemsView = llGemsView;
    this.llOverView = llOverView;
    this.llTabBarView = llTabBarView;
    this.llTimeTabBarView = llTimeTabBarView;
    this.rlContentView = rlContentView;
    this.rvAllProductListView = rvAllProductListView;
    this.rvOrderListView = rvOrderListView;
    this.tabShopView = tabShopView;
    this.tabTimeView = tabTimeView;
    this.toolbar = toolbar;
    this.txtGemsCount = txtGemsCount;
    this.txtGemsPrice = txtGemsPrice;
    this.txtItemName = txtItemName;
  }

  /**
   * Abstract, so storing the model and refreshing bound expressions happen in the subclass;
   * callers should set the model here rather than writing mShopList directly.
   */
  public abstract void setShopList(@Nullable ShopListVM shopList);

  /**
   * Returns whatever was last set, which may be null.
   */
  @Nullable
  public ShopListVM getShopList() {
    return mShopList;
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings above, this passes the attach flag straight through to the
    // inflater.
    return ViewDataBinding.<ActivityShopListBinding>inflateInternal(inflater, R.layout.activity_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied here, so the returned tree is detached.
    return ViewDataBinding.<ActivityShopListBinding>inflateInternal(inflater, R.layout.activity_shop_list, null, false, component);
  }

  public static ActivityShopListBinding bind(@NonNull View view) {
    // Binds an existing view tree that was inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding lookup matches the view against the activity_shop_list layout and
    // returns the binding for it; the cast relies on that layout mapping to this class.
    return (ActivityShopListBinding)bind(component, view, R.layout.activity_shop_list);
  }
}
