/*
 * Connects the add-banner layout to an UploadBannerVM. It maps the views found by tag and id into
 * an array, binds the included toolbar and divider layouts, and wires three buttons to click
 * callbacks. Rebinding is driven by mDirtyFlags under synchronized blocks: invalidateAll sets the
 * bit that attaches listeners, and executeBindings copies and clears the flags before acting.
 * Clicks do not capture the model at bind time; each callback reads mUploadBanner when pressed and
 * passes one of the model's click values to its listener function. A model set after the first
 * bind is therefore still used on the next click.
 */
package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;
import com.brirero.simranK.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ActivityAddBannerBindingImpl extends ActivityAddBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs view ids with the slots that mapBindings fills, giving the id-only views slots 8
        // to 11 of the 12 requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llImageView, 8);
        sViewsWithIds.put(R.id.txtNoBanner, 9);
        sViewsWithIds.put(R.id.imgLatest, 10);
        sViewsWithIds.put(R.id.rvBannersView, 11);
    }
    // views
    @NonNull
    private final ToolbarCustomBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final DividerShadowViewBinding mboundView11;
    @NonNull
    private final DividerShadowViewBinding mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    // Numbers of invalidations
    private long mDirtyFlags = -1L;

    public ActivityAddBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots, matching the highest index, 11, read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.btnCamera.setTag(null);
        this.btnGallery.setTag(null);
        this.btnUploadBanner.setTag(null);
        // Slots 5, 6 and 7 hold included layouts. Each is wrapped in its own binding only when its
        // view was found; otherwise the field stays null.
        this.mboundView0 = (bindings[5] != null) ? ToolbarCustomBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[6] != null) ? DividerShadowViewBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView12 = (bindings[7] != null) ? DividerShadowViewBinding.bind((android.view.View) bindings[7]) : null;
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        // Marks the listener bit and schedules the first executeBindings, which is the pass that
        // attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single listener
                // bit 0x2.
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
        // Accepts only variable id 14, routing it to setUploadBanner; any other id returns false
        // so the caller knows it was not handled.
        if (14 == variableId) {
            setUploadBanner((com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadBanner(@Nullable com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerVM UploadBanner) {
        this.mUploadBanner = UploadBanner;
        synchronized(this) {
            // executeBindings acts only on bit 0x2, so a pass caused by this bit alone changes no
            // view; the click callbacks read the new model by themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the zero local field count in the constructor
        // shows, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass sets fresh
        // bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerVM uploadBanner = mUploadBanner;
        if ((dirtyFlags & 0x2L) != 0) {

            // Camera gets source id 2, gallery 1 and upload 3, matching the cases below.
            this.btnCamera.setOnClickListener(mCallback9);
            this.btnGallery.setOnClickListener(mCallback8);
            this.btnUploadBanner.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case ignores the clicked view and does nothing when the model or its listener is
        // null. Otherwise it invokes the listener with the value the model returns for that
        // button.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // uploadBanner
            com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerVM uploadBanner1 = mUploadBanner;
            // uploadBanner != null
            boolean uploadBannerJavaLangObjectNull = false;



            uploadBannerJavaLangObjectNull = (uploadBanner1) != (null);
            if (uploadBannerJavaLangObjectNull) {




                Function1<String, Unit> listener = uploadBanner1.getListener();
                if (listener != null) {
                    listener.invoke(uploadBanner1.getGalleryClick());
                }
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // uploadBanner
            com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerVM uploadBanner2 = mUploadBanner;
            // uploadBanner != null
            boolean uploadBannerJavaLangObjectNull = false;



            uploadBannerJavaLangObjectNull = (uploadBanner2) != (null);
            if (uploadBannerJavaLangObjectNull) {




                Function1<String, Unit> listener = uploadBanner2.getListener();
                if (listener != null) {
                    listener.invoke(uploadBanner2.getCameraClick());
                }
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // uploadBanner
            com.brirero.simranK.mvvm.home.model.activities.uploadBanner.UploadBannerVM uploadBanner3 = mUploadBanner;
            // uploadBanner != null
            boolean uploadBannerJavaLangObjectNull = false;



            uploadBannerJavaLangObjectNull = (uploadBanner3) != (null);
            if (uploadBannerJavaLangObjectNull) {




                Function1<String, Unit> listener = uploadBanner3.getListener();
                if (listener != null) {
                    listener.invoke(uploadBanner3.getUploadBannerClick());
                }
            }
            break;
        }
    }
}
    /* flag mapping
        flag 0 (0x1L): uploadBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
