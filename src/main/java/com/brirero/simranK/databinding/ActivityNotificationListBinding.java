/*
 * Declares the data-binding contract for the notification list screen: a send button, title and
 * description fields, a RecyclerView, an included divider layout and a bindable
 * NotificationListVM. A concrete subclass supplies the views and implements setNotificationList.
 * All inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_notification_list. The overloads without a component argument substitute
 * DataBindingUtil's default component.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.notificationList.NotificationListVM;

public abstract class ActivityNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendNotification;

  @NonNull
  public final AppCompatEditText edtDescription;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final RecyclerView rvAllNotificationView;

  @NonNull
  public final DividerShadowViewBinding view;

  /**
   * Holds the current model, which is null until set; getNotificationList returns it unchanged.
   */
  @Bindable
  protected NotificationListVM mNotificationList;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSendNotification, AppCompatEditText edtDescription,
      AppCompatEditText edtTitle, RecyclerView rvAllNotificationView,
      DividerShadowViewBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendNotification = btnSendNotification;
    this.edtDescription = edtDescription;
    this.edtTitle = edtTitle;
    this.rvAllNotificationView = rvAllNotificationView;
    this.view = view;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setNotificationList(@Nullable NotificationListVM notificationList);

  @Nullable
  public NotificationListVM getNotificationList() {
    return mNotificationList;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, null, false, component);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_notification_list.
    return (ActivityNotificationListBinding)bind(component, view, R.layout.activity_notification_list);
  }
}
