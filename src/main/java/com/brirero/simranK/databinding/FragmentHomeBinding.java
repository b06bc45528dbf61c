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
import com.brirero.simranK.mvvm.home.user.fragment.homeUser.HomeFragment;
import com.brirero.simranK.mvvm.home.user.fragment.homeUser.HomeUserVM;
import com.denzcoskun.imageslider.ImageSlider;

import soup.neumorphism.NeumorphCardView;

/**
 * Abstract data-binding base for fragment_home. FragmentHomeBindingImpl supplies the variable
 * setters and the binding pass.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llImageView;

  @NonNull
  public final LinearLayout llNewShop;

  @NonNull
  public final LinearLayout llShopView;

  @NonNull
  public final NeumorphCardView llShoutOut;

  @NonNull
  public final LinearLayout llSliderView;

  @NonNull
  public final RecyclerView rvLatestContent;

  @NonNull
  public final RecyclerView rvShopContent;

  @NonNull
  public final RecyclerView rvStoryView;

  @NonNull
  public final RecyclerView rvTopPhotos;

  @NonNull
  public final RecyclerView rvTopVideos;

  @NonNull
  public final AppCompatTextView txtLatest;

  @Bindable
  protected HomeUserVM mUserHome;

  @Bindable
  protected HomeFragment mHomeFragment;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageSlider imageSlider, LinearLayout llContentView, LinearLayout llImageView,
      LinearLayout llNewShop, LinearLayout llShopView, NeumorphCardView llShoutOut,
      LinearLayout llSliderView, RecyclerView rvLatestContent, RecyclerView rvShopContent,
      RecyclerView rvStoryView, RecyclerView rvTopPhotos, RecyclerView rvTopVideos,
      AppCompatTextView txtLatest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.llContentView = llContentView;
    this.llImageView = llImageView;
    this.llNewShop = llNewShop;
    this.llShopView = llShopView;
    this.llShoutOut = llShoutOut;
    this.llSliderView = llSliderView;
    this.rvLatestContent = rvLatestContent;
    this.rvShopContent = rvShopContent;
    this.rvStoryView = rvStoryView;
    this.rvTopPhotos = rvTopPhotos;
    this.rvTopVideos = rvTopVideos;
    this.txtLatest = txtLatest;
  }

  public abstract void setUserHome(@Nullable HomeUserVM userHome);

  @Nullable
  public HomeUserVM getUserHome() {
    return mUserHome;
  }

  public abstract void setHomeFragment(@Nullable HomeFragment homeFragment);

  @Nullable
  public HomeFragment getHomeFragment() {
    return mHomeFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
