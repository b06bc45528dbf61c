/*
 * Binds the user analytics screen's views to one UserAnalyticsVM variable. Seven of its LiveData
 * values are pushed into text views, and text typed into those views is pushed back.
 * setUserAnalytics and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose masks match. Four click wrappers with ids 1 to 4 route taps back into
 * _internalCallbackOnClick, which forwards them to the view model, while inverse listeners
 * attached on the full-invalidate bit copy edited text back into the model.
 */
package com.brirero.simranK.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirero.simranK.R;

/**
 * Implementing the Listener interface lets each click wrapper built in the constructor call
 * _internalCallbackOnClick on this object with its own integer id, so one method serves all four
 * clickable views.
 */
public class ActivityUserAnalyticsBindingImpl extends ActivityUserAnalyticsBinding implements com.brirero.simranK.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as the include table. Because it is null, the four nested bindings in
     * slots 17 to 20 are attached afterwards by calling bind on whatever view mapBindings stored
     * in those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the index in the bindings array where mapBindings stores the view with
        // that id. For example, R.id.tabTransaction lands in bindings[29], which the constructor
        // casts to TabLayout, and R.id.view lands in bindings[18], which is wrapped as a
        // DividerShadowViewBinding. Changing an index here without changing the matching cast
        // breaks the constructor with a ClassCastException or a null view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.llMainView, 21);
        sViewsWithIds.put(R.id.llUserMainView, 22);
        sViewsWithIds.put(R.id.imgProfile, 23);
        sViewsWithIds.put(R.id.txtTitleMessage, 24);
        sViewsWithIds.put(R.id.llUserDetailView, 25);
        sViewsWithIds.put(R.id.llTransactionView, 26);
        sViewsWithIds.put(R.id.llUserDetailContentView, 27);
        sViewsWithIds.put(R.id.llTransactionContentView, 28);
        sViewsWithIds.put(R.id.tabTransaction, 29);
        sViewsWithIds.put(R.id.txtTitleTransType, 30);
        sViewsWithIds.put(R.id.llTotalGemsView, 31);
        sViewsWithIds.put(R.id.rvTransactionDetailView, 32);
        sViewsWithIds.put(R.id.txtNoData, 33);
    }
    // views
    @Nullable
    private final com.brirero.simranK.databinding.ToolbarCustomBinding mboundView0;
    /**
     * Root layout of the screen, taken from bindings[0]. It is kept so its tag can be cleared, and
     * the same view is passed to setRootTag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The five text views mboundView10 to mboundView14 show, in order, dateOfBirth,
     * currentBalance, totalPurchaseGems, gemsPerDM and giftedGems (see the setText calls in
     * executeBindings).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    /**
     * Image view whose taps go through mCallback4 (id 1) and end in the view model listener with
     * the Instagram click value.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Divider binding built from slot 19, and null when that slot holds no view, so callers must
     * null-check it.
     */
    @Nullable
    private final com.brirero.simranK.databinding.DividerShadowViewBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Second divider binding, built from slot 20 under the same null rule as mboundView5.
     */
    @Nullable
    private final com.brirero.simranK.databinding.DividerShadowViewBinding mboundView81;
    /**
     * Shows mobileNumber and writes edits back to it through mboundView9androidTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Carries callback id 2 and is attached to txtUserDetail. The field numbers do not match the
     * ids: mCallback6 carries id 3 and is attached to txtTransaction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Carries callback id 1 and is attached to mboundView4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Carries callback id 4 and is attached to btnProceed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * 34 is the size of the array mapBindings fills, covering slots 0 to 33. The largest index
     * used, in sViewsWithIds and in the constructor, is 33.
     */
    public ActivityUserAnalyticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the superclass is the number of observable local fields. Slots 0 to 6 are
     * the ones used by updateLiveDataRegistration and dispatched by onFieldChange. The casts below
     * must follow the superclass parameter order exactly.
     */
    private ActivityUserAnalyticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (bindings[18] != null) ? com.brirero.simranK.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[18]) : null
            );
        // Every view taken from the bindings array has its tag reset to null once its reference is
        // stored.
        this.btnProceed.setTag(null);
        this.clUserDetailView.setTag(null);
        this.llHelpUserSideView.setTag(null);
        // The toolbar binding exists only when slot 17 holds a view; otherwise the field stays
        // null.
        this.mboundView0 = (bindings[17] != null) ? com.brirero.simranK.databinding.ToolbarCustomBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (bindings[19] != null) ? com.brirero.simranK.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (bindings[20] != null) ? com.brirero.simranK.databinding.DividerShadowViewBinding.bind((android.view.View) bindings[20]) : null;
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.txtTotalTransGems.setTag(null);
        this.txtTransaction.setTag(null);
        this.txtUserDetail.setTag(null);
        this.txtUserEmail.setTag(null);
        this.txtUserName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.brirero.simranK.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.brirero.simranK.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.brirero.simranK.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.brirero.simranK.generated.callback.OnClickListener(this, 4);
        // Called last so the first binding pass sees every field, listener and wrapper already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x100, but because
                // every mask tested in executeBindings includes 0x100, every branch still runs on
                // the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and is set to 0x100 by the constructor. Any non-zero
            // value means at least one view still needs updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding accepts, and it is the same id announced by
        // notifyPropertyChanged in setUserAnalytics. Any other id returns false and leaves the
        // binding untouched.
        if (17 == variableId) {
            setUserAnalytics((com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserAnalytics(@Nullable com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics) {
        // Null is accepted. The next executeBindings then registers null in all seven LiveData
        // slots and writes null text into every bound view.
        this.mUserAnalytics = UserAnalytics;
        synchronized(this) {
            // Bit 0x80 appears in all seven field masks (0x181 through 0x1c0), so replacing the
            // model refreshes every displayed value. Example: 0x182 & 0x80 = 0x80, so
            // totalPurchaseGems is re-read.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and that number decides the cast here. An id outside 0 to 6 returns false, so no rebind
        // is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeUserAnalyticsDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserAnalyticsTotalPurchaseGems((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserAnalyticsCurrentBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserAnalyticsGiftedGems((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserAnalyticsMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserAnalyticsUserData((androidx.lifecycle.MutableLiveData<com.brirero.simranK.model.response.NewUserClass>) object, fieldId);
            case 6 :
                return onChangeUserAnalyticsGemsPerDM((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserAnalyticsDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsDateOfBirth, int fieldId) {
        // Only fieldId 0, the general change notice a LiveData observer reports, marks bit 0x1.
        // Returning true asks the caller to schedule a rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAnalyticsTotalPurchaseGems(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsTotalPurchaseGems, int fieldId) {
        // Marks bit 0x2. In executeBindings this matches only the 0x182 masks, so a change here
        // re-reads totalPurchaseGems and updates mboundView12 alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAnalyticsCurrentBalance(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsCurrentBalance, int fieldId) {
        // Marks bit 0x4. The 0x184 masks then update both mboundView11 and txtTotalTransGems from
        // the same value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAnalyticsGiftedGems(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsGiftedGems, int fieldId) {
        // Marks bit 0x8, which drives mboundView14 through the 0x188 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAnalyticsMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsMobileNumber, int fieldId) {
        // Marks bit 0x10, which drives mboundView9 through the 0x190 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAnalyticsUserData(androidx.lifecycle.MutableLiveData<com.brirero.simranK.model.response.NewUserClass> UserAnalyticsUserData, int fieldId) {
        // Marks bit 0x20. Only a new value set on the userData LiveData reaches here; changing
        // fields inside the held user object does not, so txtUserEmail and txtUserName are
        // refreshed only on a new value, a model swap or a full invalidate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAnalyticsGemsPerDM(androidx.lifecycle.MutableLiveData<java.lang.String> UserAnalyticsGemsPerDM, int fieldId) {
        // Marks bit 0x40, which drives mboundView13 through the 0x1c0 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being wiped out at the end
        // of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAnalyticsDateOfBirthGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsDateOfBirth = null;
        // Read once into a local, so a concurrent setUserAnalytics cannot swap the model halfway
        // through this pass.
        com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;
        java.lang.String userAnalyticsTotalPurchaseGemsGet = null;
        java.lang.String userAnalyticsCurrentBalanceGet = null;
        java.lang.String userDataEmail = null;
        java.lang.String userAnalyticsGiftedGemsGet = null;
        java.lang.String userAnalyticsMobileNumberGet = null;
        com.brirero.simranK.model.response.NewUserClass userData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsTotalPurchaseGems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsCurrentBalance = null;
        java.lang.String userAnalyticsGemsPerDMGet = null;
        java.lang.String userDataName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsGiftedGems = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsMobileNumber = null;
        androidx.lifecycle.MutableLiveData<com.brirero.simranK.model.response.NewUserClass> userAnalyticsUserData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsGemsPerDM = null;

        // 0x1ff covers bits 0 to 8. If none is set, no model value is read, and the later branches
        // also find nothing to do.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1: a full invalidate, a new model or a dateOfBirth change.
            // Example: with only currentBalance changed, dirtyFlags is 0x4, so this test gives 0
            // and is skipped, while the 0x184 test gives 0x4 and runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (UserAnalytics != null) {
                        // read UserAnalytics.dateOfBirth
                        userAnalyticsDateOfBirth = UserAnalytics.getDateOfBirth();
                    }
                    // Runs even when the model is null. Registering null drops the observer on the
                    // previous LiveData, so an old model's changes stop marking slot 0.
                    updateLiveDataRegistration(0, userAnalyticsDateOfBirth);


                    if (userAnalyticsDateOfBirth != null) {
                        // read UserAnalytics.dateOfBirth.getValue()
                        userAnalyticsDateOfBirthGet = userAnalyticsDateOfBirth.getValue();
                    }
            }
            // 0x182 is the full-invalidate bit, the model bit and bit 1 for totalPurchaseGems.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (UserAnalytics != null) {
                        // read UserAnalytics.totalPurchaseGems
                        userAnalyticsTotalPurchaseGems = UserAnalytics.getTotalPurchaseGems();
                    }
                    updateLiveDataRegistration(1, userAnalyticsTotalPurchaseGems);


                    if (userAnalyticsTotalPurchaseGems != null) {
                        // read UserAnalytics.totalPurchaseGems.getValue()
                        userAnalyticsTotalPurchaseGemsGet = userAnalyticsTotalPurchaseGems.getValue();
                    }
            }
            // The currentBalance value read here is written into two views, mboundView11 and
            // txtTotalTransGems.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (UserAnalytics != null) {
                        // read UserAnalytics.currentBalance
                        userAnalyticsCurrentBalance = UserAnalytics.getCurrentBalance();
                    }
                    updateLiveDataRegistration(2, userAnalyticsCurrentBalance);


                    if (userAnalyticsCurrentBalance != null) {
                        // read UserAnalytics.currentBalance.getValue()
                        userAnalyticsCurrentBalanceGet = userAnalyticsCurrentBalance.getValue();
                    }
            }
            // 0x188 selects giftedGems. A null model or null LiveData leaves the text null, and
            // that null is written to mboundView14.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (UserAnalytics != null) {
                        // read UserAnalytics.giftedGems
                        userAnalyticsGiftedGems = UserAnalytics.getGiftedGems();
                    }
                    updateLiveDataRegistration(3, userAnalyticsGiftedGems);


                    if (userAnalyticsGiftedGems != null) {
                        // read UserAnalytics.giftedGems.getValue()
                        userAnalyticsGiftedGemsGet = userAnalyticsGiftedGems.getValue();
                    }
            }
            // 0x190 selects mobileNumber under the same null handling.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (UserAnalytics != null) {
                        // read UserAnalytics.mobileNumber
                        userAnalyticsMobileNumber = UserAnalytics.getMobileNumber();
                    }
                    updateLiveDataRegistration(4, userAnalyticsMobileNumber);


                    if (userAnalyticsMobileNumber != null) {
                        // read UserAnalytics.mobileNumber.getValue()
                        userAnalyticsMobileNumberGet = userAnalyticsMobileNumber.getValue();
                    }
            }
            // userData is followed three levels down: model, LiveData, then user object. A null at
            // any level leaves both userDataEmail and userDataName null, and those nulls are then
            // written into the two views.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (UserAnalytics != null) {
                        // read UserAnalytics.userData
                        userAnalyticsUserData = UserAnalytics.getUserData();
                    }
                    updateLiveDataRegistration(5, userAnalyticsUserData);


                    if (userAnalyticsUserData != null) {
                        // read UserAnalytics.userData.getValue()
                        userData = userAnalyticsUserData.getValue();
                    }


                    if (userData != null) {
                        // read UserAnalytics.userData.getValue().email
                        userDataEmail = userData.getEmail();
                        // read UserAnalytics.userData.getValue().name
                        userDataName = userData.getName();
                    }
            }
            // 0x1c0 is the full-invalidate bit, the model bit and bit 6 for gemsPerDM.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (UserAnalytics != null) {
                        // read UserAnalytics.gemsPerDM
                        userAnalyticsGemsPerDM = UserAnalytics.getGemsPerDM();
                    }
                    updateLiveDataRegistration(6, userAnalyticsGemsPerDM);


                    if (userAnalyticsGemsPerDM != null) {
                        // read UserAnalytics.gemsPerDM.getValue()
                        userAnalyticsGemsPerDMGet = userAnalyticsGemsPerDM.getValue();
                    }
            }
        }
        // Click listeners and text watchers are attached only on the full-invalidate bit, not when
        // the model is replaced. They read mUserAnalytics when they fire, so they follow a new
        // model without being reattached.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnProceed.setOnClickListener(mCallback7);
            // Only the inverse listener is supplied; the before, on and after text hooks are left
            // null. Each edit of mboundView10 then runs mboundView10androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, mboundView14androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTotalTransGems, null, null, null, txtTotalTransGemsandroidTextAttrChanged);
            // txtTransaction and txtUserDetail map to ids 3 and 2, which open main tab 2 and tab 1
            // in _internalCallbackOnClick.
            this.txtTransaction.setOnClickListener(mCallback6);
            this.txtUserDetail.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUserEmail, null, null, null, txtUserEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUserName, null, null, null, txtUserNameandroidTextAttrChanged);
        }
        // The branches below test the same masks as the reads above, so each view is written only
        // when the value it shows was re-read in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userAnalyticsDateOfBirthGet);
        }
        // The same currentBalance string goes to mboundView11 and txtTotalTransGems, so an edit in
        // either view reaches the other through the LiveData on the next pass.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, userAnalyticsCurrentBalanceGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalTransGems, userAnalyticsCurrentBalanceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userAnalyticsTotalPurchaseGemsGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, userAnalyticsGemsPerDMGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userAnalyticsGiftedGemsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userAnalyticsMobileNumberGet);
        }
        // Email and name share bit 0x20 and are always written together, even when only one of
        // them differs.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserEmail, userDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, userDataName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // continueActivation != null
        boolean continueActivationJavaLangObjectNull = false;
        // continueActivation
        com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM continueActivation = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // UserAnalytics
        com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;
        // continueActivation.getBlockClick()
        java.lang.String continueActivationGetBlockClick = null;
        // listener
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> listener = null;



        // sourceId is the id given to the wrapper that was tapped. An id outside 1 to 4 matches no
        // case and nothing happens.
        switch(sourceId) {
            // Id 3 comes from txtTransaction. With a null model the tap is ignored.
            case 3: {
                // UserAnalytics != null
                boolean UserAnalyticsJavaLangObjectNull = false;



                UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
                if (UserAnalyticsJavaLangObjectNull) {




                    UserAnalytics.manageMainTabClick(2);
                }
                break;
            }
            // Id 2 comes from txtUserDetail and selects main tab 1.
            case 2: {
                // UserAnalytics != null
                boolean UserAnalyticsJavaLangObjectNull = false;



                UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
                if (UserAnalyticsJavaLangObjectNull) {




                    UserAnalytics.manageMainTabClick(1);
                }
                break;
            }
            // Id 1 comes from mboundView4. The model's listener, a one-argument Kotlin function,
            // receives getInstagramClick(). Nothing is called when either the model or its
            // listener is null.
            case 1: {
                // continueActivation != null
                continueActivationJavaLangObjectNull = (UserAnalytics) != (null);
                // continueActivation
                continueActivation = UserAnalytics;


                if (continueActivationJavaLangObjectNull) {
                    // listener
                    listener = continueActivation.getListener();
                    // listener != null
                    listenerJavaLangObjectNull = (listener) != (null);


                    if (listenerJavaLangObjectNull) {


                        // listener.invoke(continueActivation.getInstagramClick())
                        listener.invoke(continueActivation.getInstagramClick());
                    }
                }
                break;
            }
            // Id 4 comes from btnProceed. getBlockClick() is read only after the listener is known
            // to be non-null, and the result is passed to that listener.
            case 4: {
                // continueActivation != null
                continueActivationJavaLangObjectNull = (UserAnalytics) != (null);
                // continueActivation
                continueActivation = UserAnalytics;


                if (continueActivationJavaLangObjectNull) {
                    // listener
                    listener = continueActivation.getListener();
                    // listener != null
                    listenerJavaLangObjectNull = (listener) != (null);


                    if (listenerJavaLangObjectNull) {
                        // continueActivation.getBlockClick()
                        continueActivationGetBlockClick = continueActivation.getBlockClick();


                        // listener.invoke(continueActivation.getBlockClick())
                        listener.invoke(continueActivationGetBlockClick);
                    }
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in mboundView10. It copies the text into dateOfBirth with
        // setValue, which notifies observers, including this binding's slot-0 observer, so bit 0x1
        // is set and the text is written back on the next pass. LiveData requires setValue to run
        // on the main thread.
        @Override
        public void onChange() {
            // Inverse of UserAnalytics.dateOfBirth.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // UserAnalytics.dateOfBirth != null
            boolean UserAnalyticsDateOfBirthJavaLangObjectNull = false;
            // UserAnalytics != null
            boolean UserAnalyticsJavaLangObjectNull = false;
            // UserAnalytics.dateOfBirth
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsDateOfBirth = null;
            // UserAnalytics
            com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;



            UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
            if (UserAnalyticsJavaLangObjectNull) {



                userAnalyticsDateOfBirth = UserAnalytics.getDateOfBirth();

                UserAnalyticsDateOfBirthJavaLangObjectNull = (userAnalyticsDateOfBirth) != (null);
                if (UserAnalyticsDateOfBirthJavaLangObjectNull) {




                    userAnalyticsDateOfBirth.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes edits from mboundView11 into currentBalance. The resulting change sets bit 0x4, so
     * txtTotalTransGems, which shows the same LiveData, picks up the new text on the next pass.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserAnalytics.currentBalance.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // UserAnalytics.currentBalance != null
            boolean UserAnalyticsCurrentBalanceJavaLangObjectNull = false;
            // UserAnalytics.currentBalance
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsCurrentBalance = null;
            // UserAnalytics
            com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;
            // UserAnalytics != null
            boolean UserAnalyticsJavaLangObjectNull = false;



            UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
            if (UserAnalyticsJavaLangObjectNull) {



                userAnalyticsCurrentBalance = UserAnalytics.getCurrentBalance();

                UserAnalyticsCurrentBalanceJavaLangObjectNull = (userAnalyticsCurrentBalance) != (null);
                if (UserAnalyticsCurrentBalanceJavaLangObjectNull) {




                    userAnalyticsCurrentBalance.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes edits from mboundView12 into totalPurchaseGems. Nothing is written when the model or
     * that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserAnalytics.totalPurchaseGems.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // UserAnalytics.totalPurchaseGems != null
            boolean UserAnalyticsTotalPurchaseGemsJavaLangObjectNull = false;
            // UserAnalytics.totalPurchaseGems
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsTotalPurchaseGems = null;
            // UserAnalytics
            com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;
            // UserAnalytics != null
            boolean UserAnalyticsJavaLangObjectNull = false;



            UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
            if (UserAnalyticsJavaLangObjectNull) {



                userAnalyticsTotalPurchaseGems = UserAnalytics.getTotalPurchaseGems();

                UserAnalyticsTotalPurchaseGemsJavaLangObjectNull = (userAnalyticsTotalPurchaseGems) != (null);
                if (UserAnalyticsTotalPurchaseGemsJavaLangObjectNull) {




                    userAnalyticsTotalPurchaseGems.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes edits from mboundView13 into gemsPerDM, skipping when the model or the LiveData is
     * null.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserAnalytics.gemsPerDM.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // UserAnalytics.gemsPerDM != null
            boolean UserAnalyticsGemsPerDMJavaLangObjectNull = false;
            // UserAnalytics.gemsPerDM
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsGemsPerDM = null;
            // UserAnalytics
            com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;
            // UserAnalytics != null
            boolean UserAnalyticsJavaLangObjectNull = false;



            UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
            if (UserAnalyticsJavaLangObjectNull) {



                userAnalyticsGemsPerDM = UserAnalytics.getGemsPerDM();

                UserAnalyticsGemsPerDMJavaLangObjectNull = (userAnalyticsGemsPerDM) != (null);
                if (UserAnalyticsGemsPerDMJavaLangObjectNull) {




                    userAnalyticsGemsPerDM.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes edits from mboundView14 into giftedGems, skipping when the model or the LiveData is
     * null.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserAnalytics.giftedGems.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // UserAnalytics != null
            boolean UserAnalyticsJavaLangObjectNull = false;
            // UserAnalytics.giftedGems != null
            boolean UserAnalyticsGiftedGemsJavaLangObjectNull = false;
            // UserAnalytics.giftedGems
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsGiftedGems = null;
            // UserAnalytics
            com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;



            UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
            if (UserAnalyticsJavaLangObjectNull) {



                userAnalyticsGiftedGems = UserAnalytics.getGiftedGems();

                UserAnalyticsGiftedGemsJavaLangObjectNull = (userAnalyticsGiftedGems) != (null);
                if (UserAnalyticsGiftedGemsJavaLangObjectNull) {




                    userAnalyticsGiftedGems.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes edits from mboundView9 into mobileNumber, skipping when the model or the LiveData is
     * null.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserAnalytics.mobileNumber.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // UserAnalytics != null
            boolean UserAnalyticsJavaLangObjectNull = false;
            // UserAnalytics.mobileNumber != null
            boolean UserAnalyticsMobileNumberJavaLangObjectNull = false;
            // UserAnalytics.mobileNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsMobileNumber = null;
            // UserAnalytics
            com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;



            UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
            if (UserAnalyticsJavaLangObjectNull) {



                userAnalyticsMobileNumber = UserAnalytics.getMobileNumber();

                UserAnalyticsMobileNumberJavaLangObjectNull = (userAnalyticsMobileNumber) != (null);
                if (UserAnalyticsMobileNumberJavaLangObjectNull) {




                    userAnalyticsMobileNumber.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Second writer for currentBalance, from txtTotalTransGems. The value written last wins, and
     * the next pass shows it in both views.
     */
    private androidx.databinding.InverseBindingListener txtTotalTransGemsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserAnalytics.currentBalance.getValue()
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTotalTransGems);
            // localize variables for thread safety
            // UserAnalytics != null
            boolean UserAnalyticsJavaLangObjectNull = false;
            // UserAnalytics.currentBalance != null
            boolean UserAnalyticsCurrentBalanceJavaLangObjectNull = false;
            // UserAnalytics.currentBalance
            androidx.lifecycle.MutableLiveData<java.lang.String> userAnalyticsCurrentBalance = null;
            // UserAnalytics
            com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;



            UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
            if (UserAnalyticsJavaLangObjectNull) {



                userAnalyticsCurrentBalance = UserAnalytics.getCurrentBalance();

                UserAnalyticsCurrentBalanceJavaLangObjectNull = (userAnalyticsCurrentBalance) != (null);
                if (UserAnalyticsCurrentBalanceJavaLangObjectNull) {




                    userAnalyticsCurrentBalance.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Sets the email directly on the user object held by userData instead of calling setValue. No
     * LiveData observer is notified and bit 0x20 is not set, so txtUserName is not re-written.
     * Nothing happens when the model, the LiveData or its current value is null.
     */
    private androidx.databinding.InverseBindingListener txtUserEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserAnalytics.userData.getValue().email
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtUserEmail);
            // localize variables for thread safety
            // UserAnalytics != null
            boolean UserAnalyticsJavaLangObjectNull = false;
            // UserAnalytics.userData != null
            boolean UserAnalyticsUserDataJavaLangObjectNull = false;
            // UserAnalytics.userData.getValue() != null
            boolean UserAnalyticsUserDataValueJavaLangObjectNull = false;
            // UserAnalytics.userData
            androidx.lifecycle.MutableLiveData<com.brirero.simranK.model.response.NewUserClass> userAnalyticsUserData = null;
            // UserAnalytics
            com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;
            // UserAnalytics.userData.getValue()
            com.brirero.simranK.model.response.NewUserClass userAnalyticsUserDataValue = null;



            UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
            if (UserAnalyticsJavaLangObjectNull) {



                userAnalyticsUserData = UserAnalytics.getUserData();



                UserAnalyticsUserDataJavaLangObjectNull = (userAnalyticsUserData) != (null);
                if (UserAnalyticsUserDataJavaLangObjectNull) {


                    userAnalyticsUserDataValue = userAnalyticsUserData.getValue();

                    UserAnalyticsUserDataValueJavaLangObjectNull = (userAnalyticsUserDataValue) != (null);
                    if (UserAnalyticsUserDataValueJavaLangObjectNull) {





                        userAnalyticsUserDataValue.setEmail(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    /**
     * Sets the name directly on the user object held by userData in the same way, without
     * notifying observers, and does nothing when any of the three levels is null.
     */
    private androidx.databinding.InverseBindingListener txtUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of UserAnalytics.userData.getValue().name
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtUserName);
            // localize variables for thread safety
            // UserAnalytics != null
            boolean UserAnalyticsJavaLangObjectNull = false;
            // UserAnalytics.userData != null
            boolean UserAnalyticsUserDataJavaLangObjectNull = false;
            // UserAnalytics.userData.getValue() != null
            boolean UserAnalyticsUserDataValueJavaLangObjectNull = false;
            // UserAnalytics.userData
            androidx.lifecycle.MutableLiveData<com.brirero.simranK.model.response.NewUserClass> userAnalyticsUserData = null;
            // UserAnalytics
            com.brirero.simranK.mvvm.home.model.activities.userAnalytics.UserAnalyticsVM UserAnalytics = mUserAnalytics;
            // UserAnalytics.userData.getValue()
            com.brirero.simranK.model.response.NewUserClass userAnalyticsUserDataValue = null;



            UserAnalyticsJavaLangObjectNull = (UserAnalytics) != (null);
            if (UserAnalyticsJavaLangObjectNull) {



                userAnalyticsUserData = UserAnalytics.getUserData();



                UserAnalyticsUserDataJavaLangObjectNull = (userAnalyticsUserData) != (null);
                if (UserAnalyticsUserDataJavaLangObjectNull) {


                    userAnalyticsUserDataValue = userAnalyticsUserData.getValue();

                    UserAnalyticsUserDataValueJavaLangObjectNull = (userAnalyticsUserDataValue) != (null);
                    if (UserAnalyticsUserDataValueJavaLangObjectNull) {





                        userAnalyticsUserDataValue.setName(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserAnalytics.dateOfBirth
        flag 1 (0x2L): UserAnalytics.totalPurchaseGems
        flag 2 (0x4L): UserAnalytics.currentBalance
        flag 3 (0x8L): UserAnalytics.giftedGems
        flag 4 (0x10L): UserAnalytics.mobileNumber
        flag 5 (0x20L): UserAnalytics.userData
        flag 6 (0x40L): UserAnalytics.gemsPerDM
        flag 7 (0x80L): UserAnalytics
        flag 8 (0x100L): null
    flag mapping end*/
}
