package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.fragments.overView.OverViewFragment;
import com.brirero.simranK.mvvm.home.model.fragments.overView.OverViewVM;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract data-binding base for fragment_over_view. The subclass supplies the variable setters
 * and the binding pass.
 */
public abstract class FragmentOverViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOverViewDetail;

  @NonNull
  public final RecyclerView rvTop10PhotosView;

  @NonNull
  public final RecyclerView rvTop10VideosView;

  @NonNull
  public final TabLayout tabOverview;

  @NonNull
  public final ProgressBar topPhotosLoader;

  @NonNull
  public final ProgressBar topVideosLoader;

  @NonNull
  public final AppCompatTextView txtTotalIncome;

  @Bindable
  protected OverViewVM mOverView;

  @Bindable
  protected OverViewFragment mOverViewFragment;

  protected FragmentOverViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOverViewDetail, RecyclerView rvTop10PhotosView,
      RecyclerView rvTop10VideosView, TabLayout tabOverview, ProgressBar topPhotosLoader,
      ProgressBar topVideosLoader, AppCompatTextView txtTotalIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOverViewDetail = rvOverViewDetail;
    this.rvTop10PhotosView = rvTop10PhotosView;
    this.rvTop10VideosView = rvTop10VideosView;
    this.tabOverview = tabOverview;
    this.topPhotosLoader = topPhotosLoader;
    this.topVideosLoader = topVideosLoader;
    this.txtTotalIncome = txtTotalIncome;
  }

  public abstract void setOverView(@Nullable OverViewVM overView);

  @Nullable
  public OverViewVM getOverView() {
    return mOverView;
  }

  public abstract void setOverViewFragment(@Nullable OverViewFragment overViewFragment);

  @Nullable
  public OverViewFragment getOverViewFragment() {
    return mOverViewFragment;
  }

  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverViewBinding>inflateInternal(inflater, R.layout.fragment_over_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverViewBinding>inflateInternal(inflater, R.layout.fragment_over_view, null, false, component);
  }

  public static FragmentOverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOverViewBinding)bind(component, view, R.layout.fragment_over_view);
  }
}
