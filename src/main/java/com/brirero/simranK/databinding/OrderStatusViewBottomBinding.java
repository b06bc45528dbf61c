/*
 * Declares the typed binding for the order_status_view_bottom layout: six text views exposed as
 * final fields plus one bindable ShopListVM variable. Callers obtain an instance through an
 * inflate overload, which builds the view tree from the layout, or through bind, which wraps a
 * view that is already inflated. Both paths end in ViewDataBinding and return the concrete
 * subclass. The variable is written only by the subclass's setShopListBottom and read back through
 * getShopListBottom.
 */
package com.brirero.simranK.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.shopList.ShopListVM;

public abstract class OrderStatusViewBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtCancelOrder;

  @NonNull
  public final AppCompatTextView txtCloseStatus;

  @NonNull
  public final AppCompatTextView txtConfirmed;

  @NonNull
  public final AppCompatTextView txtDelivered;

  @NonNull
  public final AppCompatTextView txtProcessing;

  @NonNull
  public final AppCompatTextView txtShipped;

  /**
   * Holds whatever was last passed to setShopListBottom; it stays null until then, which is why
   * the getter is marked nullable.
   */
  @Bindable
  protected ShopListVM mShopListBottom;

  /**
   * Receives the six text views already resolved by the subclass; the order of the view
   * parameters, not their types, decides which field gets which view.
   */
  protected OrderStatusViewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtCancelOrder, AppCompatTextView txtCloseStatus,
      AppCompatTextView txtConfirmed, AppCompatTextView txtDelivered,
      AppCompatTextView txtProcessing, AppCompatTextView txtShipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancelOrder = txtCancelOrder;
    this.txtCloseStatus = txtCloseStatus;
    this.txtConfirmed = txtConfirmed;
    this.txtDelivered = txtDelivered;
    this.txtProcessing = txtProcessing;
    this.txtShipped = txtShipped;
  }

  public abstract void setShopListBottom(@Nullable ShopListVM shopListBottom);

  @Nullable
  public ShopListVM getShopListBottom() {
    return mShopListBottom;
  }

  @NonNull
  public static OrderStatusViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderStatusViewBottomBinding>inflateInternal(inflater, R.layout.order_status_view_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root comes back detached, and LayoutInflater does not apply the
    // layout's own root layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderStatusViewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderStatusViewBottomBinding>inflateInternal(inflater, R.layout.order_status_view_bottom, null, false, component);
  }

  public static OrderStatusViewBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusViewBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from order_status_view_bottom, whose layout
    // id is passed along for the lookup.
    return (OrderStatusViewBottomBinding)bind(component, view, R.layout.order_status_view_bottom);
  }
}
