/*
 * Runs a shop screen with three tabs (orders, all products, overview) and a second tab row of time
 * ranges, all backed by ShopListVM. onCreate binds the layout and view model, then registers the
 * activity itself as the view model's (String) -> Unit listener, so the view model can send event
 * strings that invoke() turns into adapter refreshes. init adds the tabs, attaches the tab
 * listeners, builds the adapters over the view model's lists and only then asks the view model to
 * load data. Tapping an order opens a bottom sheet whose buttons send a status string to the view
 * model. A flag in Constants makes onResume reload the product list after a visit to the
 * new-product screen.
 */
package com.brirero.simranK.mvvm.home.model.activities.shopList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.simranK.R
import com.brirero.simranK.adapter.AllProductListAdapter
import com.brirero.simranK.adapter.OrdersListAdapter
import com.brirero.simranK.databinding.ActivityShopListBinding
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.model.activities.addNewProduct.NewProductActivity
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

/**
 * Implementing the function type lets the activity itself be passed as the callback in
 * viewModel.setListener.
 */
class ShopListActivity : BaseActivity(), (String) -> Unit {

    /**
     * The toolbar views are looked up lazily, so the lookups run only after setContentView has
     * installed the layout.
     */
    private val imgDrawer: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.imgDrawer)
    }

    private val imgBack: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.imgBack)
    }

    private val llModelCallView: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.llModelCallView)
    }

    private val llGemsCountView: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.llGemsCountView)
    }

    /**
     * These lateinit fields throw if read before onCreate and init assign them, so invoke must not
     * run before manageAdapter.
     */
    lateinit var viewModel: ShopListVM
    lateinit var mBindingShopListActivity: ActivityShopListBinding
    lateinit var context: Context

    lateinit var ordersListAdapter: OrdersListAdapter
    lateinit var allProductListAdapter: AllProductListAdapter

    // Receives notify events from the view model and refreshes the matching adapter
    override fun invoke(eventType: String) {
        // Event strings are matched against the view model's own constants, and any other string
        // is ignored.
        when (eventType) {
            viewModel.notifyOrderAdapter -> {
                ordersListAdapter.notifyDataSetChanged()
            }
            viewModel.notifyAllProductList -> {
                allProductListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingShopListActivity = DataBindingUtil.setContentView(this, R.layout.activity_shop_list)
        viewModel =
            ViewModelProvider(this, mViewModelProviderFactory).get(ShopListVM::class.java)
        mBindingShopListActivity.shopList = viewModel
        mBindingShopListActivity.lifecycleOwner = this
        context = this
        // The view model gets the context plus this activity as the callback for its notify
        // events.
        viewModel.setListener(context, this)
        setUpToolbar()
        init()
    }

    /**
     * Shows the back arrow instead of the drawer icon, and the back arrow closes the activity.
     */
    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        // The order in which tabs are added fixes their positions: 0 orders, 1 all products, 2
        // overview, as manageView expects.
        mBindingShopListActivity.tabShopView.addTab(mBindingShopListActivity.tabShopView.newTab().setText(resources.getString(R.string.orders)))
        mBindingShopListActivity.tabShopView.addTab(mBindingShopListActivity.tabShopView.newTab().setText(resources.getString(R.string.all_products)))
        mBindingShopListActivity.tabShopView.addTab(mBindingShopListActivity.tabShopView.newTab().setText(resources.getString(R.string.overView)))
        CM.changeTabsFont(context, mBindingShopListActivity.tabShopView)
        // The listeners are attached later in tabChangeListener, so this selection does not call
        // manageView, and the first view shown depends on the layout's own visibility settings.
        mBindingShopListActivity.tabShopView.getTabAt(0)?.select()

        mBindingShopListActivity.tabTimeView.addTab(mBindingShopListActivity.tabTimeView.newTab().setText(resources.getString(R.string.today)))
        mBindingShopListActivity.tabTimeView.addTab(mBindingShopListActivity.tabTimeView.newTab().setText(resources.getString(R.string.this_month)))
        mBindingShopListActivity.tabTimeView.addTab(mBindingShopListActivity.tabTimeView.newTab().setText(resources.getString(R.string.days)))
        CM.changeTabsFont(context, mBindingShopListActivity.tabTimeView)
        mBindingShopListActivity.tabTimeView.getTabAt(0)?.select()

        tabChangeListener()
        // The adapters must exist before the loads start, because the view model may report back
        // through invoke.
        manageAdapter()
        viewModel.getOrdersList()
        viewModel.getAllProductList()
        // The order-status dialog is built here, and the order click handler created in
        // manageAdapter depends on it.
        termsAndConditionBottomSheet()
        mBindingShopListActivity.llAddNewProduct.setOnClickListener {
            // The flag is set when the button is tapped, not when a product is saved, so onResume
            // reloads the products once on return and clears the flag.
            Constants.isNewProductAdded = true
            val intent = Intent(this, NewProductActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Constants.isNewProductAdded){
            Constants.isNewProductAdded = false
            viewModel.getAllProductList()
        }
    }

    private fun tabChangeListener() {
        val tabShopListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or position is skipped. The index is stored in the view model before
                // the views are switched.
                tab?.position?.let {
                    viewModel.selectedTabIndex = it
                    manageView(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        mBindingShopListActivity.tabShopView.addOnTabSelectedListener(tabShopListener)

        val tabTimeListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    // Time tab positions follow their add order: 0 today, 1 this month, 2 days.
                    // The view model recomputes overview data for the chosen range.
                    viewModel.selectedOverViewTabIndex = it
                    viewModel.manageOverViewData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        mBindingShopListActivity.tabTimeView.addOnTabSelectedListener(tabTimeListener)
    }

    private fun manageView(tabPosition: Int) {
        // Every section is hidden first and then only the chosen one is shown. For example,
        // position 1 shows the product container and the add-product button, and position 2 shows
        // the overview without refreshing any adapter.
        mBindingShopListActivity.rvOrderListView.visibility = View.GONE
        mBindingShopListActivity.llAllOrderView.visibility = View.GONE
        mBindingShopListActivity.llAddNewProduct.visibility = View.GONE
        mBindingShopListActivity.llOverView.visibility = View.GONE

        when (tabPosition) {
            0 -> {
                mBindingShopListActivity.rvOrderListView.visibility = View.VISIBLE
                // The adapter is refreshed when its tab becomes visible again, through the same
                // path the view model uses.
                invoke(viewModel.notifyOrderAdapter)
            }
            1 -> {
                mBindingShopListActivity.llAllOrderView.visibility = View.VISIBLE
                mBindingShopListActivity.llAddNewProduct.visibility = View.VISIBLE
                invoke(viewModel.notifyAllProductList)
            }
            2 -> {
                mBindingShopListActivity.llOverView.visibility = View.VISIBLE
            }
        }
    }

    private fun manageAdapter() {
        // Any exception during setup is only logged, and the adapters may then remain unassigned.
        try {
            mBindingShopListActivity.rvOrderListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The click stores the row index in the view model, which updateOrderStatus later
            // works on, and then opens the one shared status dialog.
            ordersListAdapter = OrdersListAdapter(context, viewModel.orderList) { index, clickEvent ->
                viewModel.selectedOrderPosition = index
                orderStatusBottomSheetDialog.show()
            }
            mBindingShopListActivity.rvOrderListView.adapter = ordersListAdapter

            mBindingShopListActivity.rvAllProductListView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            allProductListAdapter = AllProductListAdapter(context, viewModel.shopContentList)
            mBindingShopListActivity.rvAllProductListView.adapter = allProductListAdapter
        } catch (e: Exception) {
            Log.e("Error :- ", e.message.toString())
        }
    }

    /**
     * A single dialog instance is created in termsAndConditionBottomSheet and reused for every
     * order click.
     */
    private lateinit var orderStatusBottomSheetDialog: BottomSheetDialog

    private fun termsAndConditionBottomSheet() {
        val bottomSheetView = layoutInflater.inflate(R.layout.order_status_view_bottom, null)
        orderStatusBottomSheetDialog = BottomSheetDialog(context)
        orderStatusBottomSheetDialog.setContentView(bottomSheetView)
        // The sheet's behaviour belongs to the parent of the inflated view. Setting the peek
        // height to the full device height makes the sheet open fully expanded.
        val behavior = BottomSheetBehavior.from(bottomSheetView.parent as View)
        behavior.peekHeight = CM.getDeviceFullHeight(this)
        // The close and processing lookups are nullable and used with safe calls, while the other
        // four use !! and throw if their ids are missing from the layout.
        val txtCloseStatus = orderStatusBottomSheetDialog.findViewById<TextView>(R.id.txtCloseStatus)
        val txtProcessing = orderStatusBottomSheetDialog.findViewById<TextView>(R.id.txtProcessing)
        val txtConfirmed = orderStatusBottomSheetDialog.findViewById<TextView>(R.id.txtConfirmed)!!
        val txtShipped = orderStatusBottomSheetDialog.findViewById<TextView>(R.id.txtShipped)!!
        val txtCancelOrder = orderStatusBottomSheetDialog.findViewById<TextView>(R.id.txtCancelOrder)!!
        val txtDelivered = orderStatusBottomSheetDialog.findViewById<TextView>(R.id.txtDelivered)!!
        txtCloseStatus?.setOnClickListener {
            orderStatusBottomSheetDialog.dismiss()
        }
        txtProcessing?.setOnClickListener {
            manageStatusChange(txtProcessing.text.toString())
        }
        txtConfirmed.setOnClickListener {
            manageStatusChange(txtConfirmed.text.toString())
        }
        txtShipped.setOnClickListener {
            manageStatusChange(txtShipped.text.toString())
        }
        // Cancel sends the fixed string "Cancelled", while the other buttons send their displayed
        // text, so those status values follow the string resources.
        txtCancelOrder.setOnClickListener {
            manageStatusChange("Cancelled")
        }
        txtDelivered.setOnClickListener {
            manageStatusChange(txtDelivered.text.toString())
        }
    }

    /**
     * Holds the last chosen status and is written before the dialog closes.
     */
    var selectedStatus: String = ""
    private fun manageStatusChange(status: String) {
        selectedStatus = status
        orderStatusBottomSheetDialog.dismiss()
        // The view model applies the status to the order at selectedOrderPosition, which the
        // adapter click set.
        viewModel.updateOrderStatus(status)
    }
}
