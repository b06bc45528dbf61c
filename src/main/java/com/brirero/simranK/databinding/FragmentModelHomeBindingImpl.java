/*
 * Binds the model home layout to its three view fields and stores the fragment variable, without
 * writing into any view. mapBindings fills a four-slot array from the inflated tree using the
 * static id table. The private constructor then casts the slots into the superclass fields, and
 * invalidateAll schedules a rebind. The dirty flags link invalidateAll, hasPendingBindings and
 * executeBindings, and executeBindings only clears them.
 */
package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;

public class FragmentModelHomeBindingImpl extends FragmentModelHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root ConstraintLayout, so the three ids occupy slots 1 to 3,
        // matching the casts in the private constructor; for example, tabModelView is slot 2 and
        // is cast to TabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTimeTabBarView, 1);
        sViewsWithIds.put(R.id.tabModelView, 2);
        sViewsWithIds.put(R.id.viewpagerModel, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentModelHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentModelHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Slot 0 must hold a ConstraintLayout or this cast throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings resets it to
                // zero.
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
        // Any variable id other than 2 returns false and stores nothing.
        if (2 == variableId) {
            setModelHomeFragment((com.brirero.simranK.mvvm.home.model.fragments.modelHome.ModelHomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelHomeFragment(@Nullable com.brirero.simranK.mvvm.home.model.fragments.modelHome.ModelHomeFragment ModelHomeFragment) {
        // Storing the value sets no dirty flag and requests no rebind.
        this.mModelHomeFragment = ModelHomeFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the constructor passes a local field count of
        // 0, so there is never a change to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
