/*
 * Declares the data-binding class for R.layout.activity_update_gems, exposing four child views and
 * a bindable UpdateGemsVM slot. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads go through ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is passed. setUpdateGems is abstract, so storing
 * the view model and refreshing the views is left to a concrete subclass, while getUpdateGems just
 * returns mUpdateGems.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUpdateGemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtNumberOfGems;

  @NonNull
  public final LinearLayout llAddGems;

  @NonNull
  public final LinearLayout llRemoveGems;

  @NonNull
  public final TabLayout tabOverview;

  @Bindable
  protected UpdateGemsVM mUpdateGems;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
   * from it; the view arguments are stored as given.
   */
  protected ActivityUpdateGemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtNumberOfGems, LinearLayout llAddGems, LinearLayout llRemoveGems,
      TabLayout tabOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNumberOfGems = edtNumberOfGems;
    this.llAddGems = llAddGems;
    this.llRemoveGems = llRemoveGems;
    this.tabOverview = tabOverview;
  }

  public abstract void setUpdateGems(@Nullable UpdateGemsVM updateGems);

  @Nullable
  public UpdateGemsVM getUpdateGems() {
    return mUpdateGems;
  }

  @NonNull
  public static ActivityUpdateGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateGemsBinding>inflateInternal(inflater, R.layout.activity_update_gems, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateGemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as the three-argument overload
    // with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateGemsBinding>inflateInternal(inflater, R.layout.activity_update_gems, null, false, component);
  }

  @NonNull
  public static ActivityUpdateGemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateGemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id and returns a ViewDataBinding, hence the
    // cast to this type.
    return (ActivityUpdateGemsBinding)bind(component, view, R.layout.activity_update_gems);
  }
}
