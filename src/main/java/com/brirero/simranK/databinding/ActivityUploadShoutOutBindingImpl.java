/*
 * Binds the upload-shout-out layout to an UploadShoutOutVM both ways. The requestedBy and message
 * of the model's CompletedShoutOutModel LiveData appear in two text views, and edits in those
 * views are written back into that same value object. Three buttons forward gallery, camera and
 * send taps to the model's listener with a string taken from the model. The model setter, the
 * LiveData observation in onFieldChange and invalidateAll set bits in mDirtyFlags under
 * synchronized(this), and executeBindings clears and applies them. The constructor's pass attaches
 * click listeners and text watchers, and passes without the full-rebind bit only refresh text.
 */
package com.brirero.simranK.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirero.simranK.R;

public class ActivityUploadShoutOutBindingImpl extends ActivityUploadShoutOutBinding implements com.brirero.simranK.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to the slots the constructor reads: 7 and 8 are the two divider bindings,
        // and 9 to 11 are the title, empty-state text and image views.
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.txtNoVideoSelected, 10);
        sViewsWithIds.put(R.id.imgUploadedView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Toolbar binding built from slot 6, or null when that slot is empty; slot 0 is the root
     * layout held in mboundView01.
     */
    @Nullable
    private final com.brirero.simranK.databinding.ToolbarCustomBinding mboundView0;
    /**
     * Shows and edits CompletedShoutOutModel.requestedBy; mboundView4 does the same for message.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * The send button, whose taps arrive as source id 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    /**
     * mCallback25 carries source id 1 for btnGallery, mCallback26 id 2 for btnCamera and
     * mCallback27 id 3 for mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ActivityUploadShoutOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11, where 11 is the highest index used, for imgUploadedView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUploadShoutOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable, local field 0, which executeBindings
        // registers as the model's LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.brirero.simranK.databinding.DividerShadowViewBinding) (bindings[8] != null ? com.brirero.simranK.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[8]) : null)
            , (com.brirero.simranK.databinding.DividerShadowViewBinding) (bindings[7] != null ? com.brirero.simranK.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[7]) : null)
            );
        // Starts fully dirty; invalidateAll below narrows this to the full-rebind bit 0x4.
        this.mDirtyFlags = -1L;
        this.btnCamera.setTag(null);
        this.btnGallery.setTag(null);
        this.mboundView0 = (bindings[6] != null) ? com.brirero.simranK.databinding.ToolbarCustomBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.brirero.simranK.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.brirero.simranK.generated.callback.OnClickListener(this, 1);
        // The callbacks are created before invalidateAll so the first executeBindings can attach
        // them.
        mCallback26 = new com.brirero.simranK.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; 0x4 alone is enough because executeBindings treats
                // any bit of 0x7 as a reason to re-read the model's text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this layout uses for its uploadShoutOutVM variable; other ids return false,
        // and a value of another type fails the cast with ClassCastException.
        if (16 == variableId) {
            setUploadShoutOutVM((com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadShoutOutVM(@Nullable com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM UploadShoutOutVM) {
        // Only the field and bit 0x2 change here; the previous LiveData stays registered until
        // executeBindings calls updateLiveDataRegistration with the new model's LiveData.
        this.mUploadShoutOutVM = UploadShoutOutVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 16 changed, then schedules an
        // executeBindings pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadShoutOutVMCompletedShoutOutModel((androidx.lifecycle.MutableLiveData<com.brirero.simranK.model.response.CompletedShoutOutModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadShoutOutVMCompletedShoutOutModel(androidx.lifecycle.MutableLiveData<com.brirero.simranK.model.response.CompletedShoutOutModel> UploadShoutOutVMCompletedShoutOutModel, int fieldId) {
        // fieldId 0 is the whole-object change that a LiveData update reports; it sets bit 0x1 and
        // returns true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set by a setter or a LiveData
            // change during this pass start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one model even if the setter runs
        // meanwhile.
        com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM uploadShoutOutVM = mUploadShoutOutVM;
        com.brirero.simranK.model.response.CompletedShoutOutModel uploadShoutOutVMCompletedShoutOutModelValue = null;
        androidx.lifecycle.MutableLiveData<com.brirero.simranK.model.response.CompletedShoutOutModel> uploadShoutOutVMCompletedShoutOutModel = null;
        java.lang.String uploadShoutOutVMCompletedShoutOutModelValueMessage = null;
        java.lang.String uploadShoutOutVMCompletedShoutOutModelValueRequestedBy = null;

        // Any of the three bits re-reads the chain from model to LiveData to value. After
        // setUploadShoutOutVM the flags are 0x2, and 0x2 & 0x7 = 0x2, so the text is refreshed
        // while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (uploadShoutOutVM != null) {
                    // read UploadShoutOutVM.completedShoutOutModel
                    uploadShoutOutVMCompletedShoutOutModel = uploadShoutOutVM.getCompletedShoutOutModel();
                }
                // Runs even when the LiveData is null, which drops any earlier registration; a
                // non-null LiveData becomes local field 0, the source of onFieldChange calls with
                // localFieldId 0.
                updateLiveDataRegistration(0, uploadShoutOutVMCompletedShoutOutModel);


                if (uploadShoutOutVMCompletedShoutOutModel != null) {
                    // read UploadShoutOutVM.completedShoutOutModel.getValue()
                    uploadShoutOutVMCompletedShoutOutModelValue = uploadShoutOutVMCompletedShoutOutModel.getValue();
                }


                // A null model, LiveData or value leaves both strings null, and the text views are
                // then passed null.
                if (uploadShoutOutVMCompletedShoutOutModelValue != null) {
                    // read UploadShoutOutVM.completedShoutOutModel.getValue().message
                    uploadShoutOutVMCompletedShoutOutModelValueMessage = uploadShoutOutVMCompletedShoutOutModelValue.getMessage();
                    // read UploadShoutOutVM.completedShoutOutModel.getValue().requestedBy
                    uploadShoutOutVMCompletedShoutOutModelValueRequestedBy = uploadShoutOutVMCompletedShoutOutModelValue.getRequestedBy();
                }
        }
        // Listeners and text watchers are set only on a full rebind because they do not depend on
        // the model; they read the model again when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCamera.setOnClickListener(mCallback26);
            this.btnGallery.setOnClickListener(mCallback25);
            // Only the after-change hook is supplied: the inverse listener that copies edited text
            // back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback27);
        }
        // Runs after the watchers are attached, so on the first pass setting the text can reach
        // the inverse listeners, which write the same strings back into the value object.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, uploadShoutOutVMCompletedShoutOutModelValueRequestedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uploadShoutOutVMCompletedShoutOutModelValueMessage);
        }
    }

    /**
     * Runs on each tap of one of the three buttons, with sourceId taken from the callback that
     * fired; the model is read at tap time, so a model set after the last rebind is already used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uploadShoutOutVM.listener != null
        boolean uploadShoutOutVMListenerJavaLangObjectNull = false;
        // uploadShoutOutVM
        com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM uploadShoutOutVM = mUploadShoutOutVM;
        // uploadShoutOutVM != null
        boolean uploadShoutOutVMJavaLangObjectNull = false;
        // uploadShoutOutVM.listener
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> uploadShoutOutVMListener = null;



        // Source ids 1, 2 and 3 select the gallery, camera and send strings; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // uploadShoutOutVM != null
                uploadShoutOutVMJavaLangObjectNull = (uploadShoutOutVM) != (null);
                // A null model or a null listener turns the tap into a no-op instead of throwing.
                if (uploadShoutOutVMJavaLangObjectNull) {


                    uploadShoutOutVMListener = uploadShoutOutVM.getListener();
                    // uploadShoutOutVM.listener != null
                    uploadShoutOutVMListenerJavaLangObjectNull = (uploadShoutOutVMListener) != (null);
                    if (uploadShoutOutVMListenerJavaLangObjectNull) {



                        // The listener receives the model's gallery string; cases 2 and 3 pass the
                        // camera and send strings the same way.
                        uploadShoutOutVMListener.invoke(uploadShoutOutVM.getGalleryClick());
                    }
                }
                break;
            }
            case 2: {
                // uploadShoutOutVM != null
                uploadShoutOutVMJavaLangObjectNull = (uploadShoutOutVM) != (null);
                if (uploadShoutOutVMJavaLangObjectNull) {


                    uploadShoutOutVMListener = uploadShoutOutVM.getListener();
                    // uploadShoutOutVM.listener != null
                    uploadShoutOutVMListenerJavaLangObjectNull = (uploadShoutOutVMListener) != (null);
                    if (uploadShoutOutVMListenerJavaLangObjectNull) {



                        uploadShoutOutVMListener.invoke(uploadShoutOutVM.getCameraClick());
                    }
                }
                break;
            }
            case 3: {
                // uploadShoutOutVM != null
                uploadShoutOutVMJavaLangObjectNull = (uploadShoutOutVM) != (null);
                if (uploadShoutOutVMJavaLangObjectNull) {


                    uploadShoutOutVMListener = uploadShoutOutVM.getListener();
                    // uploadShoutOutVM.listener != null
                    uploadShoutOutVMListenerJavaLangObjectNull = (uploadShoutOutVMListener) != (null);
                    if (uploadShoutOutVMListenerJavaLangObjectNull) {



                        uploadShoutOutVMListener.invoke(uploadShoutOutVM.getSendClick());
                    }
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Fires after each change to mboundView3's text, including changes made by setText in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of uploadShoutOutVM.completedShoutOutModel.getValue().requestedBy
            String mboundView3 = TextViewBindingAdapter.getTextString(ActivityUploadShoutOutBindingImpl.this.mboundView3);
            // uploadShoutOutVM.completedShoutOutModel
            androidx.lifecycle.MutableLiveData<com.brirero.simranK.model.response.CompletedShoutOutModel> uploadShoutOutVMCompletedShoutOutModel = null;
            // uploadShoutOutVM != null
            boolean uploadShoutOutVMJavaLangObjectNull = false;
            // uploadShoutOutVM.completedShoutOutModel.getValue()
            com.brirero.simranK.model.response.CompletedShoutOutModel uploadShoutOutVMCompletedShoutOutModelValue = null;
            // uploadShoutOutVM
            com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM uploadShoutOutVM = mUploadShoutOutVM;
            // uploadShoutOutVM.completedShoutOutModel != null
            boolean uploadShoutOutVMCompletedShoutOutModelJavaLangObjectNull = false;
            // uploadShoutOutVM.completedShoutOutModel.getValue() != null
            boolean uploadShoutOutVMCompletedShoutOutModelValueJavaLangObjectNull = false;



            uploadShoutOutVMJavaLangObjectNull = (uploadShoutOutVM) != (null);
            // Each link from model to LiveData to value must be non-null, otherwise the edit is
            // dropped.
            if (uploadShoutOutVMJavaLangObjectNull) {


                uploadShoutOutVMCompletedShoutOutModel = uploadShoutOutVM.getCompletedShoutOutModel();

                uploadShoutOutVMCompletedShoutOutModelJavaLangObjectNull = (uploadShoutOutVMCompletedShoutOutModel) != (null);
                if (uploadShoutOutVMCompletedShoutOutModelJavaLangObjectNull) {




                    uploadShoutOutVMCompletedShoutOutModelValue = uploadShoutOutVMCompletedShoutOutModel.getValue();

                    uploadShoutOutVMCompletedShoutOutModelValueJavaLangObjectNull = (uploadShoutOutVMCompletedShoutOutModelValue) != (null);
                    if (uploadShoutOutVMCompletedShoutOutModelValueJavaLangObjectNull) {




                        // The value object is changed in place; this listener calls no setValue on
                        // the LiveData, so it raises no LiveData update of its own.
                        uploadShoutOutVMCompletedShoutOutModelValue.setRequestedBy(((java.lang.String) (mboundView3)));
                    }
                }
            }
        }
    };
    /**
     * Same path as the listener above, for mboundView4 and the value's message.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of uploadShoutOutVM.completedShoutOutModel.getValue().message
            String mboundView4 = TextViewBindingAdapter.getTextString(ActivityUploadShoutOutBindingImpl.this.mboundView4);
            // uploadShoutOutVM.completedShoutOutModel
            androidx.lifecycle.MutableLiveData<com.brirero.simranK.model.response.CompletedShoutOutModel> uploadShoutOutVMCompletedShoutOutModel = null;
            // uploadShoutOutVM != null
            boolean uploadShoutOutVMJavaLangObjectNull = false;
            // uploadShoutOutVM.completedShoutOutModel.getValue()
            com.brirero.simranK.model.response.CompletedShoutOutModel uploadShoutOutVMCompletedShoutOutModelValue = null;
            // uploadShoutOutVM
            com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutVM uploadShoutOutVM = mUploadShoutOutVM;
            // uploadShoutOutVM.completedShoutOutModel != null
            boolean uploadShoutOutVMCompletedShoutOutModelJavaLangObjectNull = false;
            // uploadShoutOutVM.completedShoutOutModel.getValue() != null
            boolean uploadShoutOutVMCompletedShoutOutModelValueJavaLangObjectNull = false;



            uploadShoutOutVMJavaLangObjectNull = (uploadShoutOutVM) != (null);
            if (uploadShoutOutVMJavaLangObjectNull) {


                uploadShoutOutVMCompletedShoutOutModel = uploadShoutOutVM.getCompletedShoutOutModel();

                uploadShoutOutVMCompletedShoutOutModelJavaLangObjectNull = (uploadShoutOutVMCompletedShoutOutModel) != (null);
                if (uploadShoutOutVMCompletedShoutOutModelJavaLangObjectNull) {




                    uploadShoutOutVMCompletedShoutOutModelValue = uploadShoutOutVMCompletedShoutOutModel.getValue();

                    uploadShoutOutVMCompletedShoutOutModelValueJavaLangObjectNull = (uploadShoutOutVMCompletedShoutOutModelValue) != (null);
                    if (uploadShoutOutVMCompletedShoutOutModelValueJavaLangObjectNull) {




                        // Writes the edited message into the same value object that
                        // executeBindings read it from.
                        uploadShoutOutVMCompletedShoutOutModelValue.setMessage(((java.lang.String) (mboundView4)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadShoutOutVM.completedShoutOutModel
        flag 1 (0x2L): uploadShoutOutVM
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
