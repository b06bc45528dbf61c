/*
 * Keeps eight text views of the shop list screen in two-way sync with the OverViewShopDataModel
 * held in ShopListVM's displayOverViewData LiveData. executeBindings walks mShopList to
 * getDisplayOverViewData() to getValue(). It re-registers observers on the LiveData (local id 1)
 * and the model (local id 0), then writes the date range, six counts and revenue into the views.
 * Each inverse listener walks the same chain the other way and writes edited text back through the
 * model's setters. mDirtyFlags, guarded by synchronized(this), is the shared state: setShopList,
 * invalidateAll and the observer callbacks set bits, and executeBindings takes and clears them.
 */
package com.brirero.simranK.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirero.simranK.R;
import com.brirero.simranK.model.response.OverViewShopDataModel;
import com.brirero.simranK.mvvm.home.model.activities.shopList.ShopListVM;

/**
 * Keeps the ViewModel in the inherited mShopList field, which is read afresh on every binding pass
 * and every inverse listener call. Every view field here is final and assigned once in the private
 * constructor.
 */
public class ActivityShopListBindingImpl extends ActivityShopListBinding  {

    /**
     * Null because mapBindings is given no included layouts to bind. The toolbar include is
     * instead wrapped by hand in the private constructor from its own slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills: slots 9 to 23 come
        // from this table, and slots 0 to 8 are the views that carry expressions. A view whose id
        // is absent from the inflated layout leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        // Slot 9 is the root of the toolbar include. The constructor wraps it with
        // ToolbarCustomBinding.bind only when the slot is non-null; otherwise the superclass
        // receives null for it.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.llTabBarView, 10);
        sViewsWithIds.put(R.id.tabShopView, 11);
        sViewsWithIds.put(R.id.rvOrderListView, 12);
        sViewsWithIds.put(R.id.llAllOrderView, 13);
        sViewsWithIds.put(R.id.txtItemName, 14);
        sViewsWithIds.put(R.id.rvAllProductListView, 15);
        sViewsWithIds.put(R.id.llOverView, 16);
        sViewsWithIds.put(R.id.llTimeTabBarView, 17);
        sViewsWithIds.put(R.id.tabTimeView, 18);
        sViewsWithIds.put(R.id.rlContentView, 19);
        sViewsWithIds.put(R.id.txtGemsCount, 20);
        sViewsWithIds.put(R.id.llGemsView, 21);
        sViewsWithIds.put(R.id.imgDiamond, 22);
        sViewsWithIds.put(R.id.llAddNewProduct, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 and 3 to 8 are text views with two-way text expressions and are kept here. Slot 2,
     * the remaining bound text view, is txtGemsPrice, which is passed to the superclass
     * constructor instead.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView1's current text into dateDuration as a string, with no parsing. Each
        // link of the chain is null-checked in turn. If the ViewModel, its LiveData or the
        // LiveData's current value is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of ShopList.displayOverViewData.dateDuration
            //         is ShopList.displayOverViewData.setDateDuration((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // ShopList
            ShopListVM ShopList = mShopList;
            // ShopList.displayOverViewData != null
            boolean ShopListDisplayOverViewDataJavaLangObjectNull = false;
            // ShopList.displayOverViewData
            androidx.lifecycle.MutableLiveData<OverViewShopDataModel> ShopListDisplayOverViewData = null;
            // ShopList != null
            boolean ShopListJavaLangObjectNull = false;
            // ShopList.displayOverViewData.getValue()
            OverViewShopDataModel ShopListDisplayOverViewDataGetValue = null;
            // ShopList.displayOverViewData.getValue() != null
            boolean ShopListDisplayOverViewDataGetValueJavaLangObjectNull = false;


            ShopListJavaLangObjectNull = (ShopList) != (null);
            if (ShopListJavaLangObjectNull) {


                ShopListDisplayOverViewData = ShopList.getDisplayOverViewData();

                ShopListDisplayOverViewDataJavaLangObjectNull = (ShopListDisplayOverViewData) != (null);
                if (ShopListDisplayOverViewDataJavaLangObjectNull) {




                    ShopListDisplayOverViewDataGetValue = ShopListDisplayOverViewData.getValue();

                    ShopListDisplayOverViewDataGetValueJavaLangObjectNull = (ShopListDisplayOverViewDataGetValue) != (null);
                    if (ShopListDisplayOverViewDataGetValueJavaLangObjectNull) {

                        // The setter mutates the object already inside the LiveData rather than
                        // calling setValue, so LiveData observers are not told about this write.
                        // Another pass only follows if the model itself raises a whole-object
                        // change (field id 0, see onChangeShopListDisplayOverViewDataGetValue).
                        ShopListDisplayOverViewDataGetValue.setDateDuration(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView3's text to orderInProcess as an int, with the current orderInProcess as
     * the fallback. For example, text "12" stores 12, while "abc" leaves the stored count as it
     * was instead of resetting it to 0.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ShopList.displayOverViewData.orderInProcess
            //         is ShopList.displayOverViewData.setOrderInProcess(parse(callbackArg_0, orderInProcess))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mboundView3 text parsed as int
            int mboundView3callbackArg_0 = 0;
            // ShopList
            ShopListVM ShopList = mShopList;
            // ShopList.displayOverViewData != null
            boolean ShopListDisplayOverViewDataJavaLangObjectNull = false;
            // ShopList.displayOverViewData
            androidx.lifecycle.MutableLiveData<OverViewShopDataModel> ShopListDisplayOverViewData = null;
            // ShopList != null
            boolean ShopListJavaLangObjectNull = false;
            // ShopList.displayOverViewData.getValue()
            OverViewShopDataModel ShopListDisplayOverViewDataGetValue = null;
            // ShopList.displayOverViewData.getValue() != null
            boolean ShopListDisplayOverViewDataGetValueJavaLangObjectNull = false;


            ShopListJavaLangObjectNull = (ShopList) != (null);
            if (ShopListJavaLangObjectNull) {


                ShopListDisplayOverViewData = ShopList.getDisplayOverViewData();

                ShopListDisplayOverViewDataJavaLangObjectNull = (ShopListDisplayOverViewData) != (null);
                if (ShopListDisplayOverViewDataJavaLangObjectNull) {




                    ShopListDisplayOverViewDataGetValue = ShopListDisplayOverViewData.getValue();

                    ShopListDisplayOverViewDataGetValueJavaLangObjectNull = (ShopListDisplayOverViewDataGetValue) != (null);
                    if (ShopListDisplayOverViewDataGetValueJavaLangObjectNull) {


                        // unparseable text keeps the current value
                        mboundView3callbackArg_0 = parse(callbackArg_0, ShopListDisplayOverViewDataGetValue.getOrderInProcess());
                        // Text beyond int range, such as 3000000000, also fails Integer parsing,
                        // so the old count is kept.
                        ShopListDisplayOverViewDataGetValue.setOrderInProcess(((int) (mboundView3callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView4's text to orderConfirmed by the same int parse with the current value as
     * fallback. There is no range check, so text "-3" is stored as -3.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ShopList.displayOverViewData.orderConfirmed
            //         is ShopList.displayOverViewData.setOrderConfirmed(parse(callbackArg_0, orderConfirmed))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mboundView4 text parsed as int
            int mboundView4callbackArg_0 = 0;
            // ShopList
            ShopListVM ShopList = mShopList;
            // ShopList.displayOverViewData != null
            boolean ShopListDisplayOverViewDataJavaLangObjectNull = false;
            // ShopList.displayOverViewData
            androidx.lifecycle.MutableLiveData<OverViewShopDataModel> ShopListDisplayOverViewData = null;
            // ShopList != null
            boolean ShopListJavaLangObjectNull = false;
            // ShopList.displayOverViewData.getValue()
            OverViewShopDataModel ShopListDisplayOverViewDataGetValue = null;
            // ShopList.displayOverViewData.getValue() != null
            boolean ShopListDisplayOverViewDataGetValueJavaLangObjectNull = false;


            ShopListJavaLangObjectNull = (ShopList) != (null);
            if (ShopListJavaLangObjectNull) {


                ShopListDisplayOverViewData = ShopList.getDisplayOverViewData();

                ShopListDisplayOverViewDataJavaLangObjectNull = (ShopListDisplayOverViewData) != (null);
                if (ShopListDisplayOverViewDataJavaLangObjectNull) {




                    ShopListDisplayOverViewDataGetValue = ShopListDisplayOverViewData.getValue();

                    ShopListDisplayOverViewDataGetValueJavaLangObjectNull = (ShopListDisplayOverViewDataGetValue) != (null);
                    if (ShopListDisplayOverViewDataGetValueJavaLangObjectNull) {


                        mboundView4callbackArg_0 = parse(callbackArg_0, ShopListDisplayOverViewDataGetValue.getOrderConfirmed());
                        ShopListDisplayOverViewDataGetValue.setOrderConfirmed(((int) (mboundView4callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView5's text to orderShipped as an int, falling back to the current
     * orderShipped when the text is not a valid int. For example, "7" stores 7 and "7.5" keeps the
     * old value.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ShopList.displayOverViewData.orderShipped
            //         is ShopList.displayOverViewData.setOrderShipped(parse(callbackArg_0, orderShipped))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mboundView5 text parsed as int
            int mboundView5callbackArg_0 = 0;
            // ShopList
            ShopListVM ShopList = mShopList;
            // ShopList.displayOverViewData != null
            boolean ShopListDisplayOverViewDataJavaLangObjectNull = false;
            // ShopList.displayOverViewData
            androidx.lifecycle.MutableLiveData<OverViewShopDataModel> ShopListDisplayOverViewData = null;
            // ShopList != null
            boolean ShopListJavaLangObjectNull = false;
            // ShopList.displayOverViewData.getValue()
            OverViewShopDataModel ShopListDisplayOverViewDataGetValue = null;
            // ShopList.displayOverViewData.getValue() != null
            boolean ShopListDisplayOverViewDataGetValueJavaLangObjectNull = false;


            ShopListJavaLangObjectNull = (ShopList) != (null);
            if (ShopListJavaLangObjectNull) {


                ShopListDisplayOverViewData = ShopList.getDisplayOverViewData();

                ShopListDisplayOverViewDataJavaLangObjectNull = (ShopListDisplayOverViewData) != (null);
                if (ShopListDisplayOverViewDataJavaLangObjectNull) {




                    ShopListDisplayOverViewDataGetValue = ShopListDisplayOverViewData.getValue();

                    ShopListDisplayOverViewDataGetValueJavaLangObjectNull = (ShopListDisplayOverViewDataGetValue) != (null);
                    if (ShopListDisplayOverViewDataGetValueJavaLangObjectNull) {


                        mboundView5callbackArg_0 = parse(callbackArg_0, ShopListDisplayOverViewDataGetValue.getOrderShipped());
                        ShopListDisplayOverViewDataGetValue.setOrderShipped(((int) (mboundView5callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView6's text to orderDelivered as an int, falling back to the current
     * orderDelivered when the text does not parse.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ShopList.displayOverViewData.orderDelivered
            //         is ShopList.displayOverViewData.setOrderDelivered(parse(callbackArg_0, orderDelivered))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mboundView6 text parsed as int
            int mboundView6callbackArg_0 = 0;
            // ShopList
            ShopListVM ShopList = mShopList;
            // ShopList.displayOverViewData != null
            boolean ShopListDisplayOverViewDataJavaLangObjectNull = false;
            // ShopList.displayOverViewData
            androidx.lifecycle.MutableLiveData<OverViewShopDataModel> ShopListDisplayOverViewData = null;
            // ShopList != null
            boolean ShopListJavaLangObjectNull = false;
            // ShopList.displayOverViewData.getValue()
            OverViewShopDataModel ShopListDisplayOverViewDataGetValue = null;
            // ShopList.displayOverViewData.getValue() != null
            boolean ShopListDisplayOverViewDataGetValueJavaLangObjectNull = false;


            ShopListJavaLangObjectNull = (ShopList) != (null);
            if (ShopListJavaLangObjectNull) {


                ShopListDisplayOverViewData = ShopList.getDisplayOverViewData();

                ShopListDisplayOverViewDataJavaLangObjectNull = (ShopListDisplayOverViewData) != (null);
                if (ShopListDisplayOverViewDataJavaLangObjectNull) {




                    ShopListDisplayOverViewDataGetValue = ShopListDisplayOverViewData.getValue();

                    ShopListDisplayOverViewDataGetValueJavaLangObjectNull = (ShopListDisplayOverViewDataGetValue) != (null);
                    if (ShopListDisplayOverViewDataGetValueJavaLangObjectNull) {


                        mboundView6callbackArg_0 = parse(callbackArg_0, ShopListDisplayOverViewDataGetValue.getOrderDelivered());
                        ShopListDisplayOverViewDataGetValue.setOrderDelivered(((int) (mboundView6callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView7's text to orderCancelled as an int, falling back to the current
     * orderCancelled when the text does not parse.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ShopList.displayOverViewData.orderCancelled
            //         is ShopList.displayOverViewData.setOrderCancelled(parse(callbackArg_0, orderCancelled))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // mboundView7 text parsed as int
            int mboundView7callbackArg_0 = 0;
            // ShopList
            ShopListVM ShopList = mShopList;
            // ShopList.displayOverViewData != null
            boolean ShopListDisplayOverViewDataJavaLangObjectNull = false;
            // ShopList.displayOverViewData
            androidx.lifecycle.MutableLiveData<OverViewShopDataModel> ShopListDisplayOverViewData = null;
            // ShopList != null
            boolean ShopListJavaLangObjectNull = false;
            // ShopList.displayOverViewData.getValue()
            OverViewShopDataModel ShopListDisplayOverViewDataGetValue = null;
            // ShopList.displayOverViewData.getValue() != null
            boolean ShopListDisplayOverViewDataGetValueJavaLangObjectNull = false;


            ShopListJavaLangObjectNull = (ShopList) != (null);
            if (ShopListJavaLangObjectNull) {


                ShopListDisplayOverViewData = ShopList.getDisplayOverViewData();

                ShopListDisplayOverViewDataJavaLangObjectNull = (ShopListDisplayOverViewData) != (null);
                if (ShopListDisplayOverViewDataJavaLangObjectNull) {




                    ShopListDisplayOverViewDataGetValue = ShopListDisplayOverViewData.getValue();

                    ShopListDisplayOverViewDataGetValueJavaLangObjectNull = (ShopListDisplayOverViewDataGetValue) != (null);
                    if (ShopListDisplayOverViewDataGetValueJavaLangObjectNull) {


                        mboundView7callbackArg_0 = parse(callbackArg_0, ShopListDisplayOverViewDataGetValue.getOrderCancelled());
                        ShopListDisplayOverViewDataGetValue.setOrderCancelled(((int) (mboundView7callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores mboundView8's text in totalRevenue verbatim, since the field is a String. For
     * example, "1,250" is kept as "1,250", unlike the int fields, where such text would fail to
     * parse and keep the old value.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ShopList.displayOverViewData.totalRevenue
            //         is ShopList.displayOverViewData.setTotalRevenue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // ShopList
            ShopListVM ShopList = mShopList;
            // ShopList.displayOverViewData != null
            boolean ShopListDisplayOverViewDataJavaLangObjectNull = false;
            // ShopList.displayOverViewData
            androidx.lifecycle.MutableLiveData<OverViewShopDataModel> ShopListDisplayOverViewData = null;
            // ShopList != null
            boolean ShopListJavaLangObjectNull = false;
            // ShopList.displayOverViewData.getValue()
            OverViewShopDataModel ShopListDisplayOverViewDataGetValue = null;
            // ShopList.displayOverViewData.getValue() != null
            boolean ShopListDisplayOverViewDataGetValueJavaLangObjectNull = false;


            ShopListJavaLangObjectNull = (ShopList) != (null);
            if (ShopListJavaLangObjectNull) {


                ShopListDisplayOverViewData = ShopList.getDisplayOverViewData();

                ShopListDisplayOverViewDataJavaLangObjectNull = (ShopListDisplayOverViewData) != (null);
                if (ShopListDisplayOverViewDataJavaLangObjectNull) {




                    ShopListDisplayOverViewDataGetValue = ShopListDisplayOverViewData.getValue();

                    ShopListDisplayOverViewDataGetValueJavaLangObjectNull = (ShopListDisplayOverViewDataGetValue) != (null);
                    if (ShopListDisplayOverViewDataGetValueJavaLangObjectNull) {

                        ShopListDisplayOverViewDataGetValue.setTotalRevenue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes txtGemsPrice's text to totalOrder, parsed as an int with the current totalOrder as
     * fallback. This is the reverse of executeBindings, which shows totalOrder in txtGemsPrice.
     */
    private InverseBindingListener txtGemsPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ShopList.displayOverViewData.totalOrder
            //         is ShopList.displayOverViewData.setTotalOrder(parse(callbackArg_0, totalOrder))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtGemsPrice);
            // localize variables for thread safety
            // ShopList
            ShopListVM ShopList = mShopList;
            // ShopList.displayOverViewData != null
            boolean ShopListDisplayOverViewDataJavaLangObjectNull = false;
            // ShopList.displayOverViewData
            androidx.lifecycle.MutableLiveData<OverViewShopDataModel> ShopListDisplayOverViewData = null;
            // txtGemsPrice text parsed as int
            int txtGemsPriceCallbackArg_0 = 0;
            // ShopList != null
            boolean ShopListJavaLangObjectNull = false;
            // ShopList.displayOverViewData.getValue()
            OverViewShopDataModel ShopListDisplayOverViewDataGetValue = null;
            // ShopList.displayOverViewData.getValue() != null
            boolean ShopListDisplayOverViewDataGetValueJavaLangObjectNull = false;


            ShopListJavaLangObjectNull = (ShopList) != (null);
            if (ShopListJavaLangObjectNull) {


                ShopListDisplayOverViewData = ShopList.getDisplayOverViewData();

                ShopListDisplayOverViewDataJavaLangObjectNull = (ShopListDisplayOverViewData) != (null);
                if (ShopListDisplayOverViewDataJavaLangObjectNull) {




                    ShopListDisplayOverViewDataGetValue = ShopListDisplayOverViewData.getValue();

                    ShopListDisplayOverViewDataGetValueJavaLangObjectNull = (ShopListDisplayOverViewDataGetValue) != (null);
                    if (ShopListDisplayOverViewDataGetValueJavaLangObjectNull) {


                        txtGemsPriceCallbackArg_0 = parse(callbackArg_0, ShopListDisplayOverViewDataGetValue.getTotalOrder());
                        ShopListDisplayOverViewDataGetValue.setTotalOrder(((int) (txtGemsPriceCallbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction. The
     * constructor's invalidateAll then replaces the value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array, indices 0 to 23, from the
     * views' tags and the sViewsWithIds table. The private constructor then casts each slot to its
     * view type.
     */
    public ActivityShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the superclass is the number of observed local fields. It matches local ids
     * 0 (the model) and 1 (the LiveData) used by updateRegistration, updateLiveDataRegistration
     * and onFieldChange. A slot holding a different view type than its cast fails with
     * ClassCastException.
     */
    private ActivityShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (bindings[9] != null) ? com.brirero.simranK.databinding.ToolbarCustomBinding.bind((View) bindings[9]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Slot 0 is the layout's root ConstraintLayout. It has no expression of its own and is
        // kept only as a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings matched to place this view in its
        // slot, leaving the view's tag null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        // txtGemsPrice was already assigned by the superclass from slot 2, so only its tag is
        // cleared here.
        this.txtGemsPrice.setTag(null);
        // Attaches this binding to the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first binding pass. Without it, no text and no text watcher would be set
        // until setShopList or an observer requested a rebind.
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8). That flag alone installs the text watchers and, because the text
     * blocks test mask 0xf, also refreshes all eight texts. The value is assigned rather than
     * ORed, which drops other pending bits, but 0x8 already reaches every block in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setShopList, invalidateAll or observer event until the executeBindings pass
     * that zeroes mDirtyFlags.
     */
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
        // Id 8 is the only variable id this binding accepts, and it routes to setShopList. Any
        // other id returns false and sets nothing. A value that is not a ShopListVM fails the
        // cast.
        if (8 == variableId) {
            setShopList((ShopListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the ViewModel itself as replaced. The next pass then re-reads
     * getDisplayOverViewData and moves the LiveData and model registrations to the new objects. A
     * null ViewModel clears both registrations and shows defaults.
     */
    @Override
    public void setShopList(@Nullable ShopListVM ShopList) {
        this.mShopList = ShopList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that variable 8 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Routes change events by local id: 0 is the current OverViewShopDataModel and 1 is the
     * LiveData holding it. Returning true makes the superclass request a rebind; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopListDisplayOverViewDataGetValue((com.brirero.simranK.model.response.OverViewShopDataModel) object, fieldId);
            case 1 :
                return onChangeShopListDisplayOverViewData((androidx.lifecycle.MutableLiveData<OverViewShopDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShopListDisplayOverViewDataGetValue(OverViewShopDataModel ShopListDisplayOverViewDataGetValue, int fieldId) {
        // Only field id 0, the whole-object change id, sets bit 0x1. A notification naming a
        // single property returns false and triggers no rebind, so the views would keep showing
        // the old value for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopListDisplayOverViewData(androidx.lifecycle.MutableLiveData<OverViewShopDataModel> ShopListDisplayOverViewData, int fieldId) {
        // The LiveData observer reports with field id 0, so each new value in displayOverViewData
        // sets bit 0x2. The next pass then re-reads getValue() and observes the new model object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind. It snapshots the dirty bits, reads the
     * ViewModel chain, refreshes both observer registrations, pushes text into the eight views
     * and, when flag 0x8 is set, attaches the text watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change flagged while this pass
            // runs sets fresh bits. That change is picked up by a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ShopList
        ShopListVM ShopList = mShopList;
        // ShopList.displayOverViewData.getValue().orderDelivered
        int ShopListDisplayOverViewDataGetValueOrderDelivered = 0;
        // ShopList.displayOverViewData.getValue().orderCancelled
        int ShopListDisplayOverViewDataGetValueOrderCancelled = 0;
        // ShopList.displayOverViewData != null
        boolean ShopListDisplayOverViewDataJavaLangObjectNull = false;
        // ShopList.displayOverViewData.getValue().orderConfirmed
        int ShopListDisplayOverViewDataGetValueOrderConfirmed = 0;
        // ShopList.displayOverViewData
        androidx.lifecycle.MutableLiveData<OverViewShopDataModel> ShopListDisplayOverViewData = null;
        // ShopList.displayOverViewData.getValue()
        OverViewShopDataModel ShopListDisplayOverViewDataGetValue = null;
        // ShopList.displayOverViewData.getValue().dateDuration
        java.lang.String ShopListDisplayOverViewDataGetValueDateDuration = null;
        // ShopList != null
        boolean ShopListJavaLangObjectNull = false;
        // ShopList.displayOverViewData.getValue().totalOrder
        int ShopListDisplayOverViewDataGetValueTotalOrder = 0;
        // ShopList.displayOverViewData.getValue().totalRevenue
        java.lang.String ShopListDisplayOverViewDataGetValueTotalRevenue = null;
        // ShopList.displayOverViewData.getValue().orderInProcess
        int ShopListDisplayOverViewDataGetValueOrderInProcess = 0;
        // ShopList.displayOverViewData.getValue().orderShipped
        int ShopListDisplayOverViewDataGetValueOrderShipped = 0;
        // ShopList.displayOverViewData.getValue().orderDelivered + ""
        java.lang.String ShopListDisplayOverViewDataGetValueOrderDeliveredJavaLangObjectEmpty = null;
        // ShopList.displayOverViewData.getValue().orderCancelled + ""
        java.lang.String ShopListDisplayOverViewDataGetValueOrderCancelledJavaLangObjectEmpty = null;
        // ShopList.displayOverViewData.getValue().orderConfirmed + ""
        java.lang.String ShopListDisplayOverViewDataGetValueOrderConfirmedJavaLangObjectEmpty = null;
        // ShopList.displayOverViewData.getValue().totalOrder + ""
        java.lang.String ShopListDisplayOverViewDataGetValueTotalOrderJavaLangObjectEmpty = null;
        // ShopList.displayOverViewData.getValue().orderInProcess + ""
        java.lang.String ShopListDisplayOverViewDataGetValueOrderInProcessJavaLangObjectEmpty = null;
        // ShopList.displayOverViewData.getValue().orderShipped + ""
        java.lang.String ShopListDisplayOverViewDataGetValueOrderShippedJavaLangObjectEmpty = null;

        // Any of bits 0 to 3 forces a full re-read, because every text depends on the whole chain.
        // For example, a LiveData update (0x2) also re-reads the ViewModel and its getter.
        if ((dirtyFlags & 0xfL) != 0) {
            // read ShopList != null
            ShopListJavaLangObjectNull = (ShopList) != (null);
            if (ShopListJavaLangObjectNull) {
                // read ShopList.displayOverViewData
                ShopListDisplayOverViewData = ShopList.getDisplayOverViewData();
            }
            // Re-registering on every pass moves the LiveData observer to whatever object is
            // current. When the ViewModel is null, this passes null and drops the earlier
            // registration.
            updateLiveDataRegistration(1, ShopListDisplayOverViewData);

            // read ShopList.displayOverViewData != null
            ShopListDisplayOverViewDataJavaLangObjectNull = (ShopListDisplayOverViewData) != (null);
            if (ShopListDisplayOverViewDataJavaLangObjectNull) {
                // read ShopList.displayOverViewData.getValue()
                ShopListDisplayOverViewDataGetValue = ShopListDisplayOverViewData.getValue();
            }
            // Does the same for the model under local id 0: the current getValue() result is
            // observed from now on and the previous object is released.
            updateRegistration(0, ShopListDisplayOverViewDataGetValue);

            // With a null model, all six ints stay 0 and both strings stay null. The count views
            // then show "0", while the date and revenue views receive null text.
            if (ShopListDisplayOverViewDataGetValue != null) {
                // read ShopList.displayOverViewData.getValue().orderDelivered
                ShopListDisplayOverViewDataGetValueOrderDelivered = ShopListDisplayOverViewDataGetValue.getOrderDelivered();
                // read ShopList.displayOverViewData.getValue().orderCancelled
                ShopListDisplayOverViewDataGetValueOrderCancelled = ShopListDisplayOverViewDataGetValue.getOrderCancelled();
                // read ShopList.displayOverViewData.getValue().orderConfirmed
                ShopListDisplayOverViewDataGetValueOrderConfirmed = ShopListDisplayOverViewDataGetValue.getOrderConfirmed();
                // read ShopList.displayOverViewData.getValue().dateDuration
                ShopListDisplayOverViewDataGetValueDateDuration = ShopListDisplayOverViewDataGetValue.getDateDuration();
                // read ShopList.displayOverViewData.getValue().totalOrder
                ShopListDisplayOverViewDataGetValueTotalOrder = ShopListDisplayOverViewDataGetValue.getTotalOrder();
                // read ShopList.displayOverViewData.getValue().totalRevenue
                ShopListDisplayOverViewDataGetValueTotalRevenue = ShopListDisplayOverViewDataGetValue.getTotalRevenue();
                // read ShopList.displayOverViewData.getValue().orderInProcess
                ShopListDisplayOverViewDataGetValueOrderInProcess = ShopListDisplayOverViewDataGetValue.getOrderInProcess();
                // read ShopList.displayOverViewData.getValue().orderShipped
                ShopListDisplayOverViewDataGetValueOrderShipped = ShopListDisplayOverViewDataGetValue.getOrderShipped();
            }


            // read ShopList.displayOverViewData.getValue().orderDelivered + ""
            ShopListDisplayOverViewDataGetValueOrderDeliveredJavaLangObjectEmpty = (ShopListDisplayOverViewDataGetValueOrderDelivered) + ("");
            // read ShopList.displayOverViewData.getValue().orderCancelled + ""
            ShopListDisplayOverViewDataGetValueOrderCancelledJavaLangObjectEmpty = (ShopListDisplayOverViewDataGetValueOrderCancelled) + ("");
            // read ShopList.displayOverViewData.getValue().orderConfirmed + ""
            ShopListDisplayOverViewDataGetValueOrderConfirmedJavaLangObjectEmpty = (ShopListDisplayOverViewDataGetValueOrderConfirmed) + ("");
            // read ShopList.displayOverViewData.getValue().totalOrder + ""
            ShopListDisplayOverViewDataGetValueTotalOrderJavaLangObjectEmpty = (ShopListDisplayOverViewDataGetValueTotalOrder) + ("");
            // read ShopList.displayOverViewData.getValue().orderInProcess + ""
            ShopListDisplayOverViewDataGetValueOrderInProcessJavaLangObjectEmpty = (ShopListDisplayOverViewDataGetValueOrderInProcess) + ("");
            // read ShopList.displayOverViewData.getValue().orderShipped + ""
            ShopListDisplayOverViewDataGetValueOrderShippedJavaLangObjectEmpty = (ShopListDisplayOverViewDataGetValueOrderShipped) + ("");
        }
        // Uses the same mask as the read block, so text is written exactly when the values were
        // just re-read.
        if ((dirtyFlags & 0xfL) != 0) {

            // dateDuration and totalRevenue are set as strings unchanged. The six ints were turned
            // into decimal text by string concatenation, so orderInProcess 5 shows "5" in
            // mboundView3 and -2 shows "-2".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ShopListDisplayOverViewDataGetValueDateDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ShopListDisplayOverViewDataGetValueOrderInProcessJavaLangObjectEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ShopListDisplayOverViewDataGetValueOrderConfirmedJavaLangObjectEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ShopListDisplayOverViewDataGetValueOrderShippedJavaLangObjectEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ShopListDisplayOverViewDataGetValueOrderDeliveredJavaLangObjectEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ShopListDisplayOverViewDataGetValueOrderCancelledJavaLangObjectEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ShopListDisplayOverViewDataGetValueTotalRevenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGemsPrice, ShopListDisplayOverViewDataGetValueTotalOrderJavaLangObjectEmpty);
        }
        // Bit 0x8 comes only from the initial all-ones value and from invalidateAll, so watchers
        // are attached on the first pass and not on each data change. They are attached after the
        // texts are set, so the first pass's setText calls run before any watcher exists and
        // trigger no write-back.
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is passed as the last argument, so the adapter calls it after
            // each change to that view's text. The three null callbacks mean no other before, on
            // or after hook is run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGemsPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtGemsPriceandroidTextAttrChanged);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ShopList.displayOverViewData.getValue()
        flag 1 (0x2L): ShopList.displayOverViewData
        flag 2 (0x4L): ShopList
        flag 3 (0x8L): null
    flag mapping end*/
}
