/*
 * Declares the bound views and two binding variables for the shout-out list screen, and offers
 * static factories that inflate or attach the activity_shoutout_list layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_shoutout_list. The concrete
 * subclass hands in the views through the protected constructor. A caller inflates or binds, then
 * sets the activity variable so the three status tabs have a receiver for their clicks.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutListActivity;
import com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutVM;

public abstract class ActivityShoutoutListBinding extends ViewDataBinding {
  /**
   * The completed, pending and rejected layouts are the three tab targets, and each gets a click
   * listener on the first binding pass.
   */
  @NonNull
  public final LinearLayout llCompletedShoutOut;

  @NonNull
  public final LinearLayout llPendingShoutOut;

  @NonNull
  public final LinearLayout llRejectedShoutOut;

  @NonNull
  public final LinearLayout llTabBarView;

  @NonNull
  public final RecyclerView rvShoutOutListView;

  /**
   * The included toolbar layout is exposed as its own binding, not as a raw view.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  /**
   * Tab clicks go to tabBarBackground on this value. It stays null until setShoutOutActtivity is
   * called, and while it is null a click does nothing.
   */
  @Bindable
  protected ShoutOutListActivity mShoutOutActtivity;

  @Bindable
  protected ShoutOutVM mShoutOutList;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityShoutoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCompletedShoutOut, LinearLayout llPendingShoutOut,
      LinearLayout llRejectedShoutOut, LinearLayout llTabBarView, RecyclerView rvShoutOutListView,
      ToolbarCustomBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCompletedShoutOut = llCompletedShoutOut;
    this.llPendingShoutOut = llPendingShoutOut;
    this.llRejectedShoutOut = llRejectedShoutOut;
    this.llTabBarView = llTabBarView;
    this.rvShoutOutListView = rvShoutOutListView;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how a new value marks the binding dirty and schedules a rebind.
   */
  public abstract void setShoutOutActtivity(@Nullable ShoutOutListActivity ShoutOutActtivity);

  @Nullable
  public ShoutOutListActivity getShoutOutActtivity() {
    return mShoutOutActtivity;
  }

  public abstract void setShoutOutList(@Nullable ShoutOutVM ShoutOutList);

  @Nullable
  public ShoutOutVM getShoutOutList() {
    return mShoutOutList;
  }

  @NonNull
  public static ActivityShoutoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attach, so the returned root gets no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoutoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoutoutListBinding>inflateInternal(inflater, R.layout.activity_shoutout_list, null, false, component);
  }

  @NonNull
  public static ActivityShoutoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoutoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root also supplies layout params
    // when it is given.
    return ViewDataBinding.<ActivityShoutoutListBinding>inflateInternal(inflater, R.layout.activity_shoutout_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoutoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShoutoutListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_shoutout_list.
    return (ActivityShoutoutListBinding)bind(component, view, R.layout.activity_shoutout_list);
  }
}
