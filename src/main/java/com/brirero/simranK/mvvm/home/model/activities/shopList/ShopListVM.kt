/*
 * Loads the shop's orders and product content and builds dashboard summaries of the orders for
 * today, the current month and the last 90 days. setListener must run before any other call,
 * because the listener, context and loader are lateinit and are used by every loading method.
 * After orders load, the screen is told through the listener using one of the two key strings,
 * then the three summaries are rebuilt and today's is posted to displayOverViewData.
 * manageOverViewData later switches the posted summary according to selectedOverViewTabIndex
 * without fetching again.
 */
package com.brirero.simranK.mvvm.home.model.activities.shopList

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.simranK.R
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.HomeController
import com.brirero.simranK.model.response.MyOrderModel
import com.brirero.simranK.model.response.OverViewShopDataModel
import com.brirero.simranK.model.response.ShopContentModel
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShopListVM : ViewModel() {
    /**
     * Receives notifyOrderAdapter or notifyAllProductList, so the screen can tell which list was
     * just replaced.
     */
    lateinit var listener: (String) -> Unit
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass

    var notifyOrderAdapter = "notifyOrderAdapter"
    var notifyAllProductList = "notifyAllProductList"

    var orderList: ArrayList<MyOrderModel> = ArrayList()
    var shopContentList = ArrayList<ShopContentModel>()

    /**
     * 0 shows today, 1 the current month and 2 the last 90 days; any other value leaves the
     * displayed summary unchanged.
     */
    var selectedOverViewTabIndex = 0
    /**
     * Index into orderList that updateOrderStatus acts on, so it must be within the list's bounds.
     */
    var selectedOrderPosition = 0
    var selectedTabIndex = 0
    var homeController: HomeController = HomeController()

    //---------Common Controller------------//
    var commonController: CommonController = CommonController()

    //----------Shop Over View Model--------------//
    var displayOverViewData = MutableLiveData(OverViewShopDataModel())
    /**
     * Cached summaries, rebuilt on every order load, so switching tabs needs no new fetch.
     */
    var todayOverViewData: OverViewShopDataModel = OverViewShopDataModel()
    var currentMonthOverViewData: OverViewShopDataModel = OverViewShopDataModel()
    var last90DaysOverViewData: OverViewShopDataModel = OverViewShopDataModel()

    //----------Set listener--------------//
    fun setListener(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        this.context = ctx
        // The loader is built from the given context, so a later setListener call replaces it.
        customLoaderClass = CustomLoaderClass(context)
    }

    //----------OrderList Code Start--------------//
    fun getOrdersList() {
        try {
            // The dialog is shown here and dismissed inside the coroutine once the result arrives.
            customLoaderClass.showDialog()
            viewModelScope.launch(Dispatchers.Main) {
                val result = commonController.getOrderList()
                // Clearing before adding makes a reload replace the list rather than append to it;
                // null data leaves it empty.
                orderList.clear()
                if (result.data != null) {
                    orderList.addAll(result.data as ArrayList<MyOrderModel>)
                }
                customLoaderClass.dismissDialog()
                listener(notifyOrderAdapter)

                // Runs after orderList is filled and posts today's summary, so the dashboard
                // returns to today whatever tab was selected.
                manageOrderLogic()
                displayOverViewData.value
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    fun updateOrderStatus(status: String) {
        try {
            customLoaderClass.showDialog()
            val param = HashMap<String, Any?>()
            param["orderStatus"] = status
            // When the update finishes, the callback reloads every order, which also rebuilds all
            // three summaries.
            commonController.updateOrderStatus(orderList[selectedOrderPosition].docId, param) {
                customLoaderClass.dismissDialog()
                getOrdersList()
            }

        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    //----------OrderList Code Ends--------------//
    //----------Product Code Starts--------------//
    fun getAllProductList() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val result = homeController.getShopContentPhotosList()
                // Same clear-then-add rule as orders, but no loader dialog is shown here.
                shopContentList.clear()
                if (result.data != null) {
                    shopContentList.addAll(result.data as ArrayList<ShopContentModel>)
                }
                listener(notifyAllProductList)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    //----------Product Code Ends--------------//
    //----------Admin Dashboard Code Starts--------------//
    private fun manageOrderLogic() {
        //----------Today details--------------//
        val list = orderList.filter { it.orderedOn!! >= CM.todayDate() }.toCollection(ArrayList())
        // Every order needs a non-null orderedOn, since the !! throws on null while any list is
        // filtered.
        todayOverViewData = manageOverViewShopData(list, "Today is ${CM.convertShoutOutDate(CM.currentDate().toString())}", "Today's Revenue: ")
        displayOverViewData.postValue(todayOverViewData)

        //----------Current Month details--------------//
        val list2 = orderList.filter { it.orderedOn!! <= CM.currentDate() && it.orderedOn!! >= CM.firstDateOfMonth() }.toCollection(ArrayList())
        // Both ends are inclusive, so today's orders are also counted in the month and 90-day
        // windows.
        currentMonthOverViewData = manageOverViewShopData(
            list2,
            "From ${CM.convertShoutOutDate(CM.firstDateOfMonth().toString())} to ${CM.convertShoutOutDate(CM.currentDate().toString())}",
            "This Month's Revenue: "
        )

        //----------This 90 days code--------------//
        val list90 = orderList.filter { it.orderedOn!! <= CM.currentDate() && it.orderedOn!! >= CM.get90DaysOldDate() }.toCollection(ArrayList())
        last90DaysOverViewData = manageOverViewShopData(
            list90,
            "From ${CM.convertShoutOutDate(CM.get90DaysOldDate().toString())} to ${CM.convertShoutOutDate(CM.currentDate().toString())}",
            "This 90 day's Revenue: "
        )
    }

    /**
     * A status is matched against the app's string resources, except "Cancelled", which is a
     * literal; orders with any other status count only in totalOrder. Revenue sums noOfGems,
     * treating null as 0: gems of 5, null and 3 give "Today's Revenue: 8".
     */
    private fun manageOverViewShopData(contentList: ArrayList<MyOrderModel>, date: String, revenuePreFix: String): OverViewShopDataModel {
        val overViewShopDataModel = OverViewShopDataModel()
        overViewShopDataModel.dateDuration = date
        overViewShopDataModel.totalOrder = contentList.size
        overViewShopDataModel.orderInProcess = contentList.count { it.orderStatus == context.getString(R.string.processing) }
        overViewShopDataModel.orderConfirmed = contentList.count { it.orderStatus == context.getString(R.string.confirmed) }
        overViewShopDataModel.orderShipped = contentList.count { it.orderStatus == context.getString(R.string.shipped) }
        overViewShopDataModel.orderDelivered = contentList.count { it.orderStatus == context.getString(R.string.delivered) }
        overViewShopDataModel.orderCancelled = contentList.count { it.orderStatus == "Cancelled" }
        overViewShopDataModel.totalRevenue = "$revenuePreFix${contentList.sumOf { it.noOfGems ?: 0 }}"
        return overViewShopDataModel
    }

    /**
     * postValue delivers the chosen summary to observers later on the main thread.
     */
    fun manageOverViewData() {
        when (selectedOverViewTabIndex) {
            0 -> displayOverViewData.postValue(todayOverViewData)
            1 -> displayOverViewData.postValue(currentMonthOverViewData)
            2 -> displayOverViewData.postValue(last90DaysOverViewData)
        }
    }

//----------Admin Dashboard Code Ends--------------//
}
