/*
 * Wires the shout-out list layout to its screen. It maps the layout's views into an array, hands
 * them to the base class, and creates three click listeners that route taps on the completed,
 * pending and rejected tabs to ShoutOutListActivity.tabBarBackground with 1, 2 or 3. mDirtyFlags
 * holds the pending state and is guarded by synchronized(this): setters and invalidateAll set bits
 * and request a rebind, and executeBindings takes the bits and clears them. The constructor's
 * invalidateAll makes the first pass attach the listeners, and the listeners read
 * mShoutOutActtivity only when a click arrives.
 */
package com.brirero.simranK.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirero.simranK.R;

public class ActivityShoutoutListBindingImpl extends ActivityShoutoutListBinding implements com.brirero.simranK.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llTabBarView, 5);
        sViewsWithIds.put(R.id.rvShoutOutListView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityShoutoutListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShoutoutListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the included toolbar; if that view was not found, toolbar is null instead
        // of a binding.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (null != bindings[4] ? ToolbarCustomBinding.bind((android.view.View) bindings[4]) : null)
            );
        // Clears the tags on the mapped views, then setRootTag links the root view to this
        // binding.
        this.llCompletedShoutOut.setTag(null);
        this.llPendingShoutOut.setTag(null);
        this.llRejectedShoutOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.brirero.simranK.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.brirero.simranK.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brirero.simranK.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them, which drops the all-ones starting
                // value, so the next pass sees only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a new activity, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 11 are the generated variable ids of ShoutOutActtivity and ShoutOutList
        if (10 == variableId) {
            setShoutOutActtivity((com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutListActivity) variable);
        }
        else if (11 == variableId) {
            setShoutOutList((com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutVM) variable);
        }
        else {
            // An unknown id returns false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShoutOutActtivity(@Nullable com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutListActivity ShoutOutActtivity) {
        this.mShoutOutActtivity = ShoutOutActtivity;
        synchronized(this) {
            // Marks the change before notifying and requesting a rebind. The pass that follows
            // finds 0x1 but no 0x4 and updates no views, because the listeners pick up the new
            // value only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setShoutOutList(@Nullable com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutVM ShoutOutList) {
        this.mShoutOutList = ShoutOutList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the 0 local field count given to the
        // base constructor, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutListActivity ShoutOutActtivity = mShoutOutActtivity;
        // Only invalidateAll sets 0x4, so the listeners are attached on the first pass and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llCompletedShoutOut.setOnClickListener(mCallback1);
            this.llPendingShoutOut.setOnClickListener(mCallback2);
            this.llRejectedShoutOut.setOnClickListener(mCallback3);
        }
    }
    /**
     * Example: a tap on llPendingShoutOut reaches mCallback2, arrives here with sourceId 2, and
     * calls tabBarBackground(2). The activity is read again on each click, and when it is null the
     * tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // ShoutOutActtivity
                com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutListActivity ShoutOutActtivity = mShoutOutActtivity;
                // ShoutOutActtivity != null
                boolean ShoutOutActtivityJavaLangObjectNull = false;



                ShoutOutActtivityJavaLangObjectNull = (ShoutOutActtivity) != (null);
                if (ShoutOutActtivityJavaLangObjectNull) {


                    ShoutOutActtivity.tabBarBackground(1);
                }
                break;
            }
            case 2: {
                // ShoutOutActtivity
                com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutListActivity ShoutOutActtivity = mShoutOutActtivity;
                // ShoutOutActtivity != null
                boolean ShoutOutActtivityJavaLangObjectNull = false;



                ShoutOutActtivityJavaLangObjectNull = (ShoutOutActtivity) != (null);
                if (ShoutOutActtivityJavaLangObjectNull) {


                    ShoutOutActtivity.tabBarBackground(2);
                }
                break;
            }
            case 3: {
                // ShoutOutActtivity
                com.brirero.simranK.mvvm.home.model.activities.shoutout.ShoutOutListActivity ShoutOutActtivity = mShoutOutActtivity;
                // ShoutOutActtivity != null
                boolean ShoutOutActtivityJavaLangObjectNull = false;



                ShoutOutActtivityJavaLangObjectNull = (ShoutOutActtivity) != (null);
                if (ShoutOutActtivityJavaLangObjectNull) {


                    ShoutOutActtivity.tabBarBackground(3);
                }
                break;
            }
        }
    }
    // 0x1L: ShoutOutActtivity changed, 0x4L: initial binding of the click listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
