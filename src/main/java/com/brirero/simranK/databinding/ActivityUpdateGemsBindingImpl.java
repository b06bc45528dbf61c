/*
 * Keeps the update-gems screen in step with an UpdateGemsVM. Four LiveData values (waringMessage,
 * userGemsCount, purchaseGemsCount, selectedTabIndex) are observed and written into three text
 * views and one visibility. Edits in those three text views flow back into the matching LiveData,
 * and three clickable views hand a VM-supplied string to the VM's listener. setUpdateGems,
 * invalidateAll and onFieldChange only record changes as bits in mDirtyFlags; executeBindings
 * later consumes the bits and touches only the views whose inputs changed. The constructor
 * captures every view and creates the click callbacks before its closing invalidateAll, because
 * the first bind attaches those callbacks and the text watchers.
 */
package com.brirero.simranK.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Click callbacks built in the constructor call back into this object through
 * _internalCallbackOnClick, passing the source id they were created with.
 */
public class ActivityUpdateGemsBindingImpl extends ActivityUpdateGemsBinding implements com.brirero.simranK.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tabOverview and edtNumberOfGems are placed in binding-array slots 9 and 10, which the
        // private constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirero.simranK.R.id.tabOverview, 9);
        sViewsWithIds.put(com.brirero.simranK.R.id.edtNumberOfGems, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // holder class to provide to map
    private final com.brirero.simranK.databinding.ToolbarDarkBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // holder class to provide to map
    private final com.brirero.simranK.databinding.DividerShadowViewBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    /**
     * The number in each callback name is not its source id: mCallback3 carries id 1 (llAddGems),
     * mCallback4 carries id 2 (llRemoveGems) and mCallback5 carries id 3 (button mboundView6).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to mboundView1. It copies the
        // view's current text into waringMessage, and drops the edit when either the VM or that
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of UpdateGems.waringMessage.value
            //         is UpdateGems.getWaringMessage().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // UpdateGems != null
            boolean UpdateGemsJavaLangObjectNull = false;
            // UpdateGems
            com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM UpdateGems = mUpdateGems;
            // UpdateGems.waringMessage != null
            boolean UpdateGemsWaringMessageJavaLangObjectNull = false;
            // UpdateGems.waringMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsWaringMessage = null;



            UpdateGemsJavaLangObjectNull = (UpdateGems) != (null);
            if (UpdateGemsJavaLangObjectNull) {




                UpdateGemsWaringMessage = UpdateGems.getWaringMessage();

                UpdateGemsWaringMessageJavaLangObjectNull = (UpdateGemsWaringMessage) != (null);
                if (UpdateGemsWaringMessageJavaLangObjectNull) {




                    // When the slot 3 observer sees this value, onFieldChange sets 0x8 and the
                    // next bind writes the text back into mboundView1.
                    UpdateGemsWaringMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for mboundView2: the text goes into userGemsCount, observed in slot 2
        // under flag 0x4; a null VM or LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of UpdateGems.userGemsCount.value
            //         is UpdateGems.getUserGemsCount().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // UpdateGems != null
            boolean UpdateGemsJavaLangObjectNull = false;
            // UpdateGems.userGemsCount != null
            boolean UpdateGemsUserGemsCountJavaLangObjectNull = false;
            // UpdateGems.userGemsCount
            androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsUserGemsCount = null;
            // UpdateGems
            com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM UpdateGems = mUpdateGems;



            UpdateGemsJavaLangObjectNull = (UpdateGems) != (null);
            if (UpdateGemsJavaLangObjectNull) {




                UpdateGemsUserGemsCount = UpdateGems.getUserGemsCount();

                UpdateGemsUserGemsCountJavaLangObjectNull = (UpdateGemsUserGemsCount) != (null);
                if (UpdateGemsUserGemsCountJavaLangObjectNull) {




                    UpdateGemsUserGemsCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for mboundView3: the text goes into purchaseGemsCount, observed in slot
        // 0 under flag 0x1.
        @Override
        public void onChange() {
            // Inverse of UpdateGems.purchaseGemsCount.value
            //         is UpdateGems.getPurchaseGemsCount().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // UpdateGems != null
            boolean UpdateGemsJavaLangObjectNull = false;
            // UpdateGems.purchaseGemsCount
            androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsPurchaseGemsCount = null;
            // UpdateGems.purchaseGemsCount != null
            boolean UpdateGemsPurchaseGemsCountJavaLangObjectNull = false;
            // UpdateGems
            com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM UpdateGems = mUpdateGems;



            UpdateGemsJavaLangObjectNull = (UpdateGems) != (null);
            if (UpdateGemsJavaLangObjectNull) {




                UpdateGemsPurchaseGemsCount = UpdateGems.getPurchaseGemsCount();

                UpdateGemsPurchaseGemsCountJavaLangObjectNull = (UpdateGemsPurchaseGemsCount) != (null);
                if (UpdateGemsPurchaseGemsCountJavaLangObjectNull) {




                    UpdateGemsPurchaseGemsCount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityUpdateGemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array, indices 0 to 10, that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateGemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching indices 0 to 3
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            );
        this.llAddGems.setTag(null);
        this.llRemoveGems.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 7 and 8 hold included layouts, wrapped with their own bind only when the slot is
        // non-null; otherwise the field stays null.
        this.mboundView01 = bindings[7] != null ? com.brirero.simranK.databinding.ToolbarDarkBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[8] != null ? com.brirero.simranK.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.brirero.simranK.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.brirero.simranK.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.brirero.simranK.generated.callback.OnClickListener(this, 1);
        // Runs last, so every field above is set before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones starting value and any pending bits collapse
                // to 0x20. Because 0x20 is inside every mask executeBindings tests (for example
                // 0x31 & 0x20 != 0), all four values are reread and every listener is attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13, the same id setUpdateGems passes to notifyPropertyChanged, is accepted. Any
        // other id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setUpdateGems((com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateGems(@Nullable com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM UpdateGems) {
        // The field is written before the flag is raised, so the bind this triggers reads the new
        // VM.
        this.mUpdateGems = UpdateGems;
        synchronized(this) {
            // 0x10 lies in each of 0x31, 0x32, 0x34 and 0x38, so a new VM rereads and re-registers
            // all four LiveData. It is not in 0x20, so the listeners are not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 purchaseGemsCount, 1
        // selectedTabIndex, 2 userGemsCount, 3 waringMessage. It returns true only when a flag was
        // set; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateGemsPurchaseGemsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUpdateGemsSelectedTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeUpdateGemsUserGemsCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUpdateGemsWaringMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateGemsPurchaseGemsCount(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsPurchaseGemsCount, int fieldId) {
        // Only a change reported with fieldId BR._all sets 0x1; any other fieldId returns false
        // and sets no flag.
        if (fieldId == com.brirero.simranK.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateGemsSelectedTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> UpdateGemsSelectedTabIndex, int fieldId) {
        if (fieldId == com.brirero.simranK.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateGemsUserGemsCount(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsUserGemsCount, int fieldId) {
        if (fieldId == com.brirero.simranK.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateGemsWaringMessage(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateGemsWaringMessage, int fieldId) {
        if (fieldId == com.brirero.simranK.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set during this pass for the next
        // pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updateGemsPurchaseGemsCountValue = null;
        int updateGemsSelectedTabIndexVisibility = 0;
        com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM updateGems = mUpdateGems;
        androidx.lifecycle.MutableLiveData<java.lang.String> updateGemsPurchaseGemsCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> updateGemsSelectedTabIndex = null;
        java.lang.Integer updateGemsSelectedTabIndexGetValue = null;
        boolean updateGemsSelectedTabIndexInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> updateGemsUserGemsCount = null;
        java.lang.String updateGemsUserGemsCountValue = null;
        java.lang.String updateGemsWaringMessageValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> updateGemsWaringMessage = null;

        // 0x3f covers flags 0 to 5, the only bits that can require reading from the VM.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to purchaseGemsCount sets only 0x1. This block runs, the 0x32,
            // 0x34 and 0x38 blocks are skipped, and only mboundView3's text is rewritten at the
            // 0x31 write below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (updateGems != null) {
                        // read UpdateGems.purchaseGemsCount
                        updateGemsPurchaseGemsCount = updateGems.getPurchaseGemsCount();
                    }
                    // Passing the current LiveData, or null when there is no VM, replaces whatever
                    // slot 0 observed before, so an old VM's LiveData stops raising flags here.
                    updateLiveDataRegistration(0, updateGemsPurchaseGemsCount);


                    if (updateGemsPurchaseGemsCount != null) {
                        // read UpdateGems.purchaseGemsCount.value
                        updateGemsPurchaseGemsCountValue = updateGemsPurchaseGemsCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (updateGems != null) {
                        // read UpdateGems.selectedTabIndex
                        updateGemsSelectedTabIndex = updateGems.getSelectedTabIndex();
                    }
                    updateLiveDataRegistration(1, updateGemsSelectedTabIndex);


                    // safeUnbox below turns a null Integer into 0, so a null VM, LiveData or value
                    // gives GONE. A value of 1 gives VISIBLE, while 0 or 2 give GONE.
                    if (updateGemsSelectedTabIndex != null) {
                        // read UpdateGems.selectedTabIndex.getValue()
                        updateGemsSelectedTabIndexGetValue = updateGemsSelectedTabIndex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(UpdateGems.selectedTabIndex.getValue()) == 1
                    updateGemsSelectedTabIndexInt1 = androidx.databinding.ViewDataBinding.safeUnbox(updateGemsSelectedTabIndexGetValue) == 1;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (updateGemsSelectedTabIndexInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // the purchase count is only shown on the second tab
                    updateGemsSelectedTabIndexVisibility = ((updateGemsSelectedTabIndexInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read-and-register steps for userGemsCount in slot 2, guarded by flag 2 plus the
            // VM and full-invalidation bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (updateGems != null) {
                        // read UpdateGems.userGemsCount
                        updateGemsUserGemsCount = updateGems.getUserGemsCount();
                    }
                    updateLiveDataRegistration(2, updateGemsUserGemsCount);


                    if (updateGemsUserGemsCount != null) {
                        // read UpdateGems.userGemsCount.value
                        updateGemsUserGemsCountValue = updateGemsUserGemsCount.getValue();
                    }
            }
            // Same steps for waringMessage in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (updateGems != null) {
                        // read UpdateGems.waringMessage
                        updateGemsWaringMessage = updateGems.getWaringMessage();
                    }
                    updateLiveDataRegistration(3, updateGemsWaringMessage);


                    if (updateGemsWaringMessage != null) {
                        // read UpdateGems.waringMessage.value
                        updateGemsWaringMessageValue = updateGemsWaringMessage.getValue();
                    }
            }
        }
        // 0x20 is raised only by invalidateAll, so click listeners and text watchers are attached
        // on full invalidation and not on a VM swap. The click paths read mUpdateGems when
        // clicked, so they follow a new VM anyway.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llAddGems.setOnClickListener(mCallback3);
            this.llRemoveGems.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback5);
        }
        // Each write uses exactly the mask of its read block, so a value left null because its
        // block was skipped never overwrites a view.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, updateGemsWaringMessageValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, updateGemsUserGemsCountValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, updateGemsPurchaseGemsCountValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView3 takes its text from flag 0 and its visibility from flag 1. Changing the
            // tab index alone leaves its text untouched.
            this.mboundView3.setVisibility(updateGemsSelectedTabIndexVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1, 2 and 3 pass addGemsClick, removeGemsClick and updateGemsClick to the VM's
        // listener. A null VM or listener makes the click do nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // UpdateGems != null
                boolean UpdateGemsJavaLangObjectNull = false;
                // UpdateGems.listener != null
                boolean UpdateGemsListenerJavaLangObjectNull = false;
                // UpdateGems.removeGemsClick
                java.lang.String UpdateGemsRemoveGemsClick = null;
                // UpdateGems
                com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM UpdateGems = mUpdateGems;
                // UpdateGems.listener
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> UpdateGemsListener = null;



                UpdateGemsJavaLangObjectNull = (UpdateGems) != (null);

                if (UpdateGemsJavaLangObjectNull) {

                    // read UpdateGems.listener
                    UpdateGemsListener = UpdateGems.getListener();

                    UpdateGemsListenerJavaLangObjectNull = (UpdateGemsListener) != (null);
                    if (UpdateGemsListenerJavaLangObjectNull) {

                        // read UpdateGems.removeGemsClick
                        UpdateGemsRemoveGemsClick = UpdateGems.getRemoveGemsClick();

                        UpdateGemsListener.invoke(UpdateGemsRemoveGemsClick);
                    }
                }


                break;
            }
            case 3: {
                // localize variables for thread safety
                // UpdateGems != null
                boolean UpdateGemsJavaLangObjectNull = false;
                // UpdateGems.updateGemsClick
                java.lang.String UpdateGemsUpdateGemsClick = null;
                // UpdateGems.listener != null
                boolean UpdateGemsListenerJavaLangObjectNull = false;
                // UpdateGems
                com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM UpdateGems = mUpdateGems;
                // UpdateGems.listener
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> UpdateGemsListener = null;



                UpdateGemsJavaLangObjectNull = (UpdateGems) != (null);

                if (UpdateGemsJavaLangObjectNull) {

                    // read UpdateGems.listener
                    UpdateGemsListener = UpdateGems.getListener();

                    UpdateGemsListenerJavaLangObjectNull = (UpdateGemsListener) != (null);
                    if (UpdateGemsListenerJavaLangObjectNull) {

                        // read UpdateGems.updateGemsClick
                        UpdateGemsUpdateGemsClick = UpdateGems.getUpdateGemsClick();

                        UpdateGemsListener.invoke(UpdateGemsUpdateGemsClick);
                    }
                }


                break;
            }
            case 1: {
                // localize variables for thread safety
                // UpdateGems
                com.brirero.simranK.mvvm.home.model.activities.updateGems.UpdateGemsVM UpdateGems = mUpdateGems;
                // UpdateGems != null
                boolean UpdateGemsJavaLangObjectNull = false;
                // UpdateGems.listener != null
                boolean UpdateGemsListenerJavaLangObjectNull = false;
                // UpdateGems.listener
                kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> UpdateGemsListener = null;
                // UpdateGems.addGemsClick
                java.lang.String UpdateGemsAddGemsClick = null;



                UpdateGemsJavaLangObjectNull = (UpdateGems) != (null);

                if (UpdateGemsJavaLangObjectNull) {

                    // read UpdateGems.listener
                    UpdateGemsListener = UpdateGems.getListener();

                    UpdateGemsListenerJavaLangObjectNull = (UpdateGemsListener) != (null);
                    if (UpdateGemsListenerJavaLangObjectNull) {

                        // read UpdateGems.addGemsClick
                        UpdateGemsAddGemsClick = UpdateGems.getAddGemsClick();

                        UpdateGemsListener.invoke(UpdateGemsAddGemsClick);
                    }
                }


                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateGems.purchaseGemsCount
        flag 1 (0x2L): updateGems.selectedTabIndex
        flag 2 (0x4L): updateGems.userGemsCount
        flag 3 (0x8L): updateGems.waringMessage
        flag 4 (0x10L): updateGems
        flag 5 (0x20L): null
        flag 6 (0x40L): updateGems.selectedTabIndex.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): updateGems.selectedTabIndex.getValue() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
