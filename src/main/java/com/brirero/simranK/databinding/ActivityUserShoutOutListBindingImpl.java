/*
 * Concrete binding for the shout-out list screen. It maps the inflated views into array slots,
 * passes them to ActivityUserShoutOutListBinding and tracks a dirty flag under the object's lock.
 * invalidateAll marks the binding dirty and requests a rebind, while executeBindings only clears
 * the flag, so a rebind changes no view. setVariable routes one variable id to
 * setShoutOutUserList.
 */
package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;

public class ActivityUserShoutOutListBindingImpl extends ActivityUserShoutOutListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices; the root sits in slot 0, and slot 1, read as the toolbar,
        // is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.llTabBarView, 3);
        sViewsWithIds.put(R.id.tabShoutOutView, 4);
        sViewsWithIds.put(R.id.rvShoutOutList, 5);
        sViewsWithIds.put(R.id.rvShoutOutRejectedList, 6);
        sViewsWithIds.put(R.id.rvShoutOutCompletedList, 7);
        sViewsWithIds.put(R.id.txtNoData, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final com.brirero.simranK.databinding.ToolbarCustomBinding mboundView01;

    public ActivityUserShoutOutListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots, indices 0 through 8, which matches the highest index in sViewsWithIds
        // and the constructor's reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserShoutOutListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (bindings[2] != null) ? com.brirero.simranK.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[2]) : null
            );
        // Slot 1 is wrapped in a ToolbarCustomBinding only when a view was mapped there; otherwise
        // the field stays null.
        this.mboundView01 = (com.brirero.simranK.databinding.ToolbarCustomBinding) ((bindings[1] != null) ? com.brirero.simranK.databinding.ToolbarCustomBinding.bind((android.view.View) bindings[1]) : null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so it can be
        // found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work, which is exactly what
                // hasPendingBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every other id returns false, so callers can tell that the variable does not belong to
        // this layout.
        if (12 == variableId) {
            setShoutOutUserList((com.brirero.simranK.mvvm.home.user.activities.shoutotList.ShoutOutUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShoutOutUserList(@Nullable com.brirero.simranK.mvvm.home.user.activities.shoutotList.ShoutOutUserVM ShoutOutUserList) {
        // Stores the reference only; no flag is set and no rebind is requested.
        mShoutOutUserList = ShoutOutUserList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
