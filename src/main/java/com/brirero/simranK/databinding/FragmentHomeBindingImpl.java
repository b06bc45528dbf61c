/*
 * Binds the home screen layout to typed view fields and to two stored variables, without writing
 * any data into views. A static table gives each identified child view a fixed slot. The public
 * constructor has mapBindings fill a 14-slot array from the inflated tree, and the private one
 * hands those slots to the superclass and tags the root. The dirty flags are the only shared
 * state: invalidateAll sets them and asks for a rebind, hasPendingBindings reads them, and
 * executeBindings clears them. The two variable setters store their value and touch neither the
 * flags nor any view.
 */
package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root LinearLayout, so the ids fill slots 1 through 13. Each
        // number must match the index cast in the private constructor; for example imageSlider
        // goes to slot 3, which is cast to ImageSlider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvStoryView, 1);
        sViewsWithIds.put(R.id.llSliderView, 2);
        sViewsWithIds.put(R.id.imageSlider, 3);
        sViewsWithIds.put(R.id.llShopView, 4);
        sViewsWithIds.put(R.id.llNewShop, 5);
        sViewsWithIds.put(R.id.rvShopContent, 6);
        sViewsWithIds.put(R.id.llShoutOut, 7);
        sViewsWithIds.put(R.id.llContentView, 8);
        sViewsWithIds.put(R.id.txtLatest, 9);
        sViewsWithIds.put(R.id.rvLatestContent, 10);
        sViewsWithIds.put(R.id.llImageView, 11);
        sViewsWithIds.put(R.id.rvTopPhotos, 12);
        sViewsWithIds.put(R.id.rvTopVideos, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the array length: the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. A slot holding a view of a different type than its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.denzcoskun.imageslider.ImageSlider) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (soup.neumorphism.NeumorphCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag left on the bound root view before setRootTag stores this binding on the
        // root, so the binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced here by the single flag set in invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Variable ids are matched as plain integers. An id other than 18 or 1 leaves both fields
        // unchanged and returns false, and a value of the wrong class throws ClassCastException in
        // the cast.
        if (18 == variableId) {
            setUserHome((com.brirero.simranK.mvvm.home.user.fragment.homeUser.HomeUserVM) variable);
        }
        else if (1 == variableId) {
            setHomeFragment((com.brirero.simranK.mvvm.home.user.fragment.homeUser.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserHome(@Nullable com.brirero.simranK.mvvm.home.user.fragment.homeUser.HomeUserVM UserHome) {
        // Only the field changes; no dirty flag is set and no rebind is requested, so storing a
        // new value does not by itself lead to executeBindings.
        this.mUserHome = UserHome;
    }
    @Override
    public void setHomeFragment(@Nullable com.brirero.simranK.mvvm.home.user.fragment.homeUser.HomeFragment HomeFragment) {
        this.mHomeFragment = HomeFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass: no view is written, and
            // hasPendingBindings returns false afterward until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
