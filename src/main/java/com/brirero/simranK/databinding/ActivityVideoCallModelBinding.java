/*
 * Exposes the tab layout, included toolbar and view pager of the activity_video_call_model layout,
 * along with the VideoCallVM model. The static inflate and bind methods pass
 * R.layout.activity_video_call_model to ViewDataBinding. The concrete subclass fills the three
 * view fields through the protected constructor and implements setVideoCall.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.videoCall.VideoCallVM;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityVideoCallModelBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabOverview;

  /**
   * A nested binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarCustomBinding toolbar;

  @NonNull
  public final ViewPager viewpagerModel;

  /**
   * Read by getVideoCall; filled by the subclass's setVideoCall and null until then.
   */
  @Bindable
  protected VideoCallVM mVideoCall;

  protected ActivityVideoCallModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabOverview, ToolbarCustomBinding toolbar,
      ViewPager viewpagerModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOverview = tabOverview;
    this.toolbar = toolbar;
    this.viewpagerModel = viewpagerModel;
  }

  public abstract void setVideoCall(@Nullable VideoCallVM videoCall);

  @Nullable
  public VideoCallVM getVideoCall() {
    return mVideoCall;
  }

  @NonNull
  public static ActivityVideoCallModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the result typed as this class; the component argument
    // lets a caller supply non-default binding adapters.
    return ViewDataBinding.<ActivityVideoCallModelBinding>inflateInternal(inflater, R.layout.activity_video_call_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCallModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoCallModelBinding>inflateInternal(inflater, R.layout.activity_video_call_model, null, false, component);
  }

  @NonNull
  public static ActivityVideoCallModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCallModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout.
    return (ActivityVideoCallModelBinding)bind(component, view, R.layout.activity_video_call_model);
  }
}
