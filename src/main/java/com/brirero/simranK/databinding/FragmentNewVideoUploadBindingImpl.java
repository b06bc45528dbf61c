package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirero.simranK.R;

/**
 * Binds fragment_new_video_upload. Its five buttons report their clicks to the view model's
 * listener with the matching event string.
 */
public class FragmentNewVideoUploadBindingImpl extends FragmentNewVideoUploadBinding implements com.brirero.simranK.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by id. Slots 1 to 21 must match the indexes cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPhotos, 1);
        sViewsWithIds.put(R.id.txtMoreDetail, 2);
        sViewsWithIds.put(R.id.llImageView, 3);
        sViewsWithIds.put(R.id.imgLatest, 4);
        sViewsWithIds.put(R.id.txtNoVideoSelected, 5);
        sViewsWithIds.put(R.id.btnCamera, 6);
        sViewsWithIds.put(R.id.btnGallery, 7);
        sViewsWithIds.put(R.id.imgLatestThumbnail, 8);
        sViewsWithIds.put(R.id.txtNoThumbnailSelected, 9);
        sViewsWithIds.put(R.id.btnCameraThumbnail, 10);
        sViewsWithIds.put(R.id.btnGalleryThumbnail, 11);
        sViewsWithIds.put(R.id.viewModel, 12);
        sViewsWithIds.put(R.id.llTitleView, 13);
        sViewsWithIds.put(R.id.edtTitle, 14);
        sViewsWithIds.put(R.id.llDescView, 15);
        sViewsWithIds.put(R.id.edtDescription, 16);
        sViewsWithIds.put(R.id.llGemsView, 17);
        sViewsWithIds.put(R.id.edtGemsForItem, 18);
        sViewsWithIds.put(R.id.cbPortraitMode, 19);
        sViewsWithIds.put(R.id.viewModel1, 20);
        sViewsWithIds.put(R.id.btnPublish, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentNewVideoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slot 0 for the root plus the 21 slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNewVideoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.brirero.simranK.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.brirero.simranK.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.brirero.simranK.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.brirero.simranK.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.brirero.simranK.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means full rebind. Only this flag attaches the click listeners.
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
        // 15 is the id for uploadNewVideo.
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
        this.mUploadNewVideo = UploadNewVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCamera.setOnClickListener(mCallback11);
            this.btnGallery.setOnClickListener(mCallback12);
            this.btnCameraThumbnail.setOnClickListener(mCallback13);
            this.btnGalleryThumbnail.setOnClickListener(mCallback14);
            this.btnPublish.setOnClickListener(mCallback15);
        }
    }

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

        switch(sourceId) {
            case 1: {
                // uploadNewVideo != null
                uploadNewVideoJavaLangObjectNull = (uploadNewVideo) != (null);
                if (uploadNewVideoJavaLangObjectNull) {
                    uploadNewVideoListener = uploadNewVideo.getListener();
                    // uploadNewVideo.listener != null
                    uploadNewVideoListenerJavaLangObjectNull = (uploadNewVideoListener) != (null);
                    if (uploadNewVideoListenerJavaLangObjectNull) {
                        uploadNewVideoListener.invoke(uploadNewVideo.getCameraClick());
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
                        uploadNewVideoListener.invoke(uploadNewVideo.getGalleryClick());
                    }
                }
                break;
            }
            case 3: {
                // uploadNewVideo != null
                uploadNewVideoJavaLangObjectNull = (uploadNewVideo) != (null);
                if (uploadNewVideoJavaLangObjectNull) {
                    uploadNewVideoListener = uploadNewVideo.getListener();
                    // uploadNewVideo.listener != null
                    uploadNewVideoListenerJavaLangObjectNull = (uploadNewVideoListener) != (null);
                    if (uploadNewVideoListenerJavaLangObjectNull) {
                        uploadNewVideoListener.invoke(uploadNewVideo.getCameraThumbnailClick());
                    }
                }
                break;
            }
            case 4: {
                // uploadNewVideo != null
                uploadNewVideoJavaLangObjectNull = (uploadNewVideo) != (null);
                if (uploadNewVideoJavaLangObjectNull) {
                    uploadNewVideoListener = uploadNewVideo.getListener();
                    // uploadNewVideo.listener != null
                    uploadNewVideoListenerJavaLangObjectNull = (uploadNewVideoListener) != (null);
                    if (uploadNewVideoListenerJavaLangObjectNull) {
                        uploadNewVideoListener.invoke(uploadNewVideo.getGalleryThumbnailClick());
                    }
                }
                break;
            }
            case 5: {
                // uploadNewVideo != null
                uploadNewVideoJavaLangObjectNull = (uploadNewVideo) != (null);
                if (uploadNewVideoJavaLangObjectNull) {
                    uploadNewVideoListener = uploadNewVideo.getListener();
                    // uploadNewVideo.listener != null
                    uploadNewVideoListenerJavaLangObjectNull = (uploadNewVideoListener) != (null);
                    if (uploadNewVideoListenerJavaLangObjectNull) {
                        uploadNewVideoListener.invoke(uploadNewVideo.getPublishVideoClick());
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
