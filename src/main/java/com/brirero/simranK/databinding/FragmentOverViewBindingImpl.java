package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;

/**
 * Binds the tabs, income text, lists and loaders of fragment_over_view. No expressions are
 * evaluated, so a pass only clears the dirty flags.
 */
public class FragmentOverViewBindingImpl extends FragmentOverViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 must match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabOverview, 1);
        sViewsWithIds.put(R.id.txtTotalIncome, 2);
        sViewsWithIds.put(R.id.rvOverViewDetail, 3);
        sViewsWithIds.put(R.id.topPhotosLoader, 4);
        sViewsWithIds.put(R.id.rvTop10PhotosView, 5);
        sViewsWithIds.put(R.id.topVideosLoader, 6);
        sViewsWithIds.put(R.id.rvTop10VideosView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOverViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root LinearLayout plus the seven slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 5 is overView and 6 is overViewFragment. Any other id returns false.
        if (5 == variableId) {
            setOverView((com.brirero.simranK.mvvm.home.model.fragments.overView.OverViewVM) variable);
        }
        else if (6 == variableId) {
            setOverViewFragment((com.brirero.simranK.mvvm.home.model.fragments.overView.OverViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverView(@Nullable com.brirero.simranK.mvvm.home.model.fragments.overView.OverViewVM OverView) {
        // Only stores the reference. No dirty flag is set and no rebind is requested.
        this.mOverView = OverView;
    }
    @Override
    public void setOverViewFragment(@Nullable com.brirero.simranK.mvvm.home.model.fragments.overView.OverViewFragment OverViewFragment) {
        this.mOverViewFragment = OverViewFragment;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
