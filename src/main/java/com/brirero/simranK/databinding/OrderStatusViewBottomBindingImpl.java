/*
 * Maps the inflated order status layout onto the six text view fields and tracks whether a binding
 * pass is pending. Construction scans the view tree once, fills a seven-slot array indexed by the
 * numbers registered in the static block, and hands those slots to the abstract parent. A
 * dirty-flag word, guarded by synchronizing on this, is raised by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;
import com.brirero.simranK.mvvm.home.model.activities.shopList.ShopListVM;

public class OrderStatusViewBottomBindingImpl extends OrderStatusViewBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root layout; the six text view ids take slots 1 through 6, matching the count
    // of 7 passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtProcessing, 1);
    sViewsWithIds.put(R.id.txtConfirmed, 2);
    sViewsWithIds.put(R.id.txtShipped, 3);
    sViewsWithIds.put(R.id.txtDelivered, 4);
    sViewsWithIds.put(R.id.txtCancelOrder, 5);
    sViewsWithIds.put(R.id.txtCloseStatus, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public OrderStatusViewBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrderStatusViewBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are unpacked by index: slot 5 (txtCancelOrder) goes to the first view parameter and
    // slot 1 (txtProcessing) to the fifth. Local field count 0 means no observable fields are
    // watched.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll until executeBindings resets the flags to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 9 is accepted; any other id returns false and leaves state untouched.
    if (9 == variableId) {
      setShopListBottom((com.brirero.simranK.mvvm.home.model.activities.shopList.ShopListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShopListBottom(@Nullable ShopListVM ShopListBottom) {
    // Only stores the reference; no dirty bit is raised and no rebind is requested.
    this.mShopListBottom = ShopListBottom;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private long mDirtyFlags = 0xffffffffffffffffL;
}
