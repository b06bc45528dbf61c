/*
 * Exposes the views of the activity_user_shout_out_list layout, together with the ShoutOutUserVM
 * model bound to it. The views are three separate RecyclerViews, a tab bar and a no-data label.
 * Instances come only from the static inflate and bind methods, which pass
 * R.layout.activity_user_shout_out_list to ViewDataBinding. The concrete subclass fills the views
 * through the protected constructor and supplies setShoutOutUserList.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.user.activities.shoutotList.ShoutOutUserVM;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUserShoutOutListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTabBarView;

  @NonNull
  public final RecyclerView rvShoutOutCompletedList;

  @NonNull
  public final RecyclerView rvShoutOutList;

  @NonNull
  public final RecyclerView rvShoutOutRejectedList;

  @NonNull
  public final TabLayout tabShoutOutView;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Set by the subclass's setShoutOutUserList and read back by getShoutOutUserList; it is null
   * until a model is supplied.
   */
  @Bindable
  protected ShoutOutUserVM mShoutOutUserList;

  protected ActivityUserShoutOutListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTabBarView, RecyclerView rvShoutOutCompletedList,
      RecyclerView rvShoutOutList, RecyclerView rvShoutOutRejectedList, TabLayout tabShoutOutView,
      AppCompatTextView txtNoData, DividerShadowViewBinding view) {
    // Runs before the final view fields are assigned; _localFieldCount tells the base class how
    // many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabBarView = llTabBarView;
    this.rvShoutOutCompletedList = rvShoutOutCompletedList;
    this.rvShoutOutList = rvShoutOutList;
    this.rvShoutOutRejectedList = rvShoutOutRejectedList;
    this.tabShoutOutView = tabShoutOutView;
    this.txtNoData = txtNoData;
    this.view = view;
  }

  /**
   * Has no body here; the concrete binding decides what storing the model does.
   */
  public abstract void setShoutOutUserList(@Nullable ShoutOutUserVM shoutOutUserList);

  @Nullable
  public ShoutOutUserVM getShoutOutUserList() {
    return mShoutOutUserList;
  }

  @NonNull
  public static ActivityUserShoutOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserShoutOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot follow LayoutInflater's
    // usual meaning.
    return ViewDataBinding.<ActivityUserShoutOutListBinding>inflateInternal(inflater, R.layout.activity_user_shout_out_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserShoutOutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserShoutOutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserShoutOutListBinding>inflateInternal(inflater, R.layout.activity_user_shout_out_list, null, false, component);
  }

  @NonNull
  public static ActivityUserShoutOutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserShoutOutListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityUserShoutOutListBinding)bind(component, view, R.layout.activity_user_shout_out_list);
  }
}
