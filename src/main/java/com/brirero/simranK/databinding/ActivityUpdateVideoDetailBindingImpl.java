/*
 * Binds the update-video-detail layout to a NewVideoUploadVM model and routes taps on its promote
 * and publish buttons to the model's listener. The constructor maps the inflated view tree into a
 * 20-slot array and hands the typed views to the base class. It keeps the root and three divider
 * bindings, creates two click callbacks and calls invalidateAll. The first executeBindings pass
 * then attaches those callbacks. After that the model is consulted only when a click arrives,
 * because _internalCallbackOnClick reads mUploadNewVideo at that moment. mDirtyFlags is shared
 * between the setters and executeBindings and is guarded by synchronized(this).
 */
package com.brirero.simranK.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;

public class ActivityUpdateVideoDetailBindingImpl extends ActivityUpdateVideoDetailBinding implements com.brirero.simranK.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the array built by mapBindings; the constructor reads
        // slots 4 and 8 to 19 at these positions, so an index changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.txtPhotos, 8);
        sViewsWithIds.put(R.id.txtMoreDetail, 9);
        sViewsWithIds.put(R.id.llImageView, 10);
        sViewsWithIds.put(R.id.imgLatest, 11);
        sViewsWithIds.put(R.id.imgLatestThumbnail, 12);
        sViewsWithIds.put(R.id.llTitleView, 13);
        sViewsWithIds.put(R.id.edtTitle, 14);
        sViewsWithIds.put(R.id.llDescView, 15);
        sViewsWithIds.put(R.id.edtDescription, 16);
        sViewsWithIds.put(R.id.llGemsView, 17);
        sViewsWithIds.put(R.id.edtGemsForItem, 18);
        sViewsWithIds.put(R.id.cbPortraitMode, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bindings over the views in slots 5, 6 and 7; each stays null when its slot is empty, so code
     * using them must check for null.
     */
    @Nullable
    private final com.brirero.simranK.databinding.DividerShadowViewBinding mboundView11;
    @Nullable
    private final com.brirero.simranK.databinding.DividerShadowViewBinding mboundView12;
    @Nullable
    private final com.brirero.simranK.databinding.DividerShadowViewBinding mboundView13;
    /**
     * Click callback with source id 2, attached to btnPromote; mCallback20 below carries id 1 for
     * btnPublish, and both forward to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityUpdateVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the size of the bindings array, so slot indices used here and in sViewsWithIds
        // run from 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, which is why
        // onFieldChange has nothing to handle; each slot is cast to the exact widget class the
        // base class expects, so a widget of another type in the layout throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.brirero.simranK.databinding.ToolbarCustomBinding) (bindings[4] != null ? com.brirero.simranK.databinding.ToolbarCustomBinding.bind((android.view.View) bindings[4]) : null)
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Starts with every flag set; invalidateAll at the end of the constructor narrows this to
        // the full-rebind flag.
        this.mDirtyFlags = -1L;
        // Clears the tags on views found through the layout's binding tags; setRootTag then marks
        // the root so this binding can be found from it.
        this.btnPromote.setTag(null);
        this.btnPublish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (bindings[5] != null) ? com.brirero.simranK.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView12 = (bindings[6] != null) ? com.brirero.simranK.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView13 = (bindings[7] != null) ? com.brirero.simranK.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[7]) : null;
        setRootTag(root);
        // listeners
        mCallback21 = new com.brirero.simranK.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 select the publish and promote branches in _internalCallbackOnClick; the
        // callbacks must exist before invalidateAll so the first executeBindings can attach them.
        mCallback20 = new com.brirero.simranK.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 is dropped, and 0x2 alone
                // drives everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id this layout uses for its uploadNewVideo variable; any other id returns
        // false, and a value of another type fails the cast with ClassCastException.
        if (15 == variableId) {
            setUploadNewVideo((com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadNewVideo(@Nullable com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM UploadNewVideo) {
        // No view needs refreshing for a new model, since executeBindings does nothing for flag
        // 0x1; the next click simply reads this field.
        this.mUploadNewVideo = UploadNewVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 15 changed, then schedules an
        // executeBindings pass.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
        // Only a full rebind attaches the click listeners: the initial flags 0x2 pass this test,
        // while 0x1 from setUploadNewVideo gives 0x1 & 0x2 = 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPromote.setOnClickListener(mCallback21);
            this.btnPublish.setOnClickListener(mCallback20);
        }
    }

    /**
     * Runs on each tap of a bound button, with sourceId taken from the callback that fired.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uploadNewVideo
        com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM uploadNewVideo = mUploadNewVideo;
        // uploadNewVideo.listener != null
        boolean uploadNewVideoListenerJavaLangObjectNull = false;
        // uploadNewVideo != null
        boolean uploadNewVideoJavaLangObjectNull = false;
        // uploadNewVideo.listener
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> uploadNewVideoListener = null;



        // Source ids other than 1 and 2 fall through with no effect.
        switch(sourceId) {
            case 1: {
                // uploadNewVideo != null
                uploadNewVideoJavaLangObjectNull = (uploadNewVideo) != (null);
                // A null model or a null listener turns the tap into a no-op instead of throwing.
                if (uploadNewVideoJavaLangObjectNull) {


                    uploadNewVideoListener = uploadNewVideo.getListener();
                    // uploadNewVideo.listener != null
                    uploadNewVideoListenerJavaLangObjectNull = (uploadNewVideoListener) != (null);
                    if (uploadNewVideoListenerJavaLangObjectNull) {



                        // Passes the model's publish string to the listener; case 2 below takes
                        // the same path with the promote string.
                        uploadNewVideoListener.invoke(uploadNewVideo.getPublishVideoClick());
                    }
                }
                break;
            }
            case 2: {
                // uploadNewVideo != null
                uploadNewVideoJavaLangObjectNull = (uploadNewVideo) != (null);
                if (uploadNewVideoJavaLangObjectNull) {


                    uploadNewVideoListener = uploadNewVideo.getListener();
                    // uploadNewVideo.listener != null
                    uploadNewVideoListenerJavaLangObjectNull = (uploadNewVideoListener) != (null);
                    if (uploadNewVideoListenerJavaLangObjectNull) {



                        uploadNewVideoListener.invoke(uploadNewVideo.getPromoteVideoClick());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadNewVideo
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
