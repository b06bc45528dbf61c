/*
 * Concrete binding for the video-call screen. mapBindings fills a four-slot array from the
 * inflated tree, the slots are handed to ActivityVideoCallModelBinding, and the root is tagged so
 * the binding can be found from it. A dirty flag guarded by the object's lock drives
 * invalidateAll, hasPendingBindings and executeBindings, and executeBindings only clears the flag.
 * setVariable accepts one variable id and stores the VideoCallVM.
 */
package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;

public class ActivityVideoCallModelBindingImpl extends ActivityVideoCallModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices for each id; slot 0, the root LinearLayout, is not listed.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabOverview, 2);
        sViewsWithIds.put(R.id.viewpagerModel, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoCallModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes a ToolbarCustomBinding only if a view was mapped there; the tab layout
        // and pager come straight from slots 2 and 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (bindings[1] != null) ? com.brirero.simranK.databinding.ToolbarCustomBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks pending work before requestRebind schedules executeBindings.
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
        // Any other id is reported as not set by returning false.
        if (19 == variableId) {
            setVideoCall((com.brirero.simranK.mvvm.home.model.activities.videoCall.VideoCallVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoCall(@Nullable com.brirero.simranK.mvvm.home.model.activities.videoCall.VideoCallVM VideoCall) {
        // Stores the reference only; no flag is set and no rebind is requested.
        mVideoCall = VideoCall;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
