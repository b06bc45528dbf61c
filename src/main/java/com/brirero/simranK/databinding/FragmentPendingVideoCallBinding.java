package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.fragments.pendingVideoCall.PendingCallVM;

/**
 * Abstract data-binding base for fragment_pending_video_call. The subclass supplies the variable
 * setter and the binding pass.
 */
public abstract class FragmentPendingVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPendingCallView;

  @Bindable
  protected PendingCallVM mPendingVideoCall;

  protected FragmentPendingVideoCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPendingCallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPendingCallView = rvPendingCallView;
  }

  public abstract void setPendingVideoCall(@Nullable PendingCallVM pendingVideoCall);

  @Nullable
  public PendingCallVM getPendingVideoCall() {
    return mPendingVideoCall;
  }

  @NonNull
  public static FragmentPendingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingVideoCallBinding>inflateInternal(inflater, R.layout.fragment_pending_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingVideoCallBinding>inflateInternal(inflater, R.layout.fragment_pending_video_call, null, false, component);
  }

  public static FragmentPendingVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendingVideoCallBinding)bind(component, view, R.layout.fragment_pending_video_call);
  }
}
