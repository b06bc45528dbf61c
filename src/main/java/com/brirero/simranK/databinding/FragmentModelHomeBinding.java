/*
 * Declares the abstract data-binding type for the model home layout, holding its tab bar
 * container, tab strip and view pager plus one bindable fragment variable. Every inflate overload
 * ends in inflateInternal with the fragment_model_home layout. Both bind forms pass the view to
 * the library's bind with that same layout id, which picks the binding for that layout. The
 * non-deprecated forms supply the default binding component, and the deprecated ones take it as a
 * parameter.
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
import androidx.viewpager.widget.ViewPager;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.fragments.modelHome.ModelHomeFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentModelHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTimeTabBarView;

  @NonNull
  public final TabLayout tabModelView;

  @NonNull
  public final ViewPager viewpagerModel;

  /**
   * Subclasses write this in setModelHomeFragment, and the getter below reads it back.
   */
  @Bindable
  protected ModelHomeFragment mModelHomeFragment;

  protected FragmentModelHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTimeTabBarView, TabLayout tabModelView, ViewPager viewpagerModel) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTimeTabBarView = llTimeTabBarView;
    this.tabModelView = tabModelView;
    this.viewpagerModel = viewpagerModel;
  }

  public abstract void setModelHomeFragment(@Nullable ModelHomeFragment modelHomeFragment);

  @Nullable
  public ModelHomeFragment getModelHomeFragment() {
    return mModelHomeFragment;
  }

  @NonNull
  public static FragmentModelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent supplies whatever component was set globally, which may
    // be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentModelHomeBinding>inflateInternal(inflater, R.layout.fragment_model_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentModelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and without container layout parameters.
    return ViewDataBinding.<FragmentModelHomeBinding>inflateInternal(inflater, R.layout.fragment_model_home, null, false, component);
  }

  public static FragmentModelHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModelHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_model_home, since bind returns the
    // binding for the layout id it is given.
    return (FragmentModelHomeBinding)bind(component, view, R.layout.fragment_model_home);
  }
}
