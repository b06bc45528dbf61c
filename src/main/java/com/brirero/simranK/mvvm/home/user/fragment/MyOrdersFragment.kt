/*
 * Shows a vertical list of orders copied from Constants.myPurchaseOrderList, with a text view in
 * its place when the list is empty. onCreateView inflates the layout, init finds the views, and
 * getOrderData fills the list, builds the adapter and then asks PurchaseController for orders with
 * a callback. When the callback runs, the same list is refilled from the shared constant and the
 * adapter redraws, so what appears on screen always comes from that shared list.
 */
package com.brirero.simranK.mvvm.home.user.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.MyOrdersAdapter
import com.brirero.simranK.firebase.userController.PurchaseController
import com.brirero.simranK.model.response.MyOrderModel
import com.brirero.simranK.utils.Constants

class MyOrdersFragment : Fragment() {

    lateinit var rvMyOrdersView: RecyclerView
    lateinit var txtNoData: TextView
    /**
     * Passed to the adapter once; each later refresh clears and refills this same instance instead
     * of assigning a new list.
     */
    var myOrderList: ArrayList<MyOrderModel> = arrayListOf()
    lateinit var myOrdersAdapter: MyOrdersAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_my_orders,
            container,
            false
        )
        init(view)
        return view
    }

    private fun init(view: View) {
        myOrderList = arrayListOf()
        rvMyOrdersView = view.findViewById(R.id.rvMyOrdersView)
        txtNoData = view.findViewById(R.id.txtNoData)
        getOrderData()
    }

    private fun getOrderData() {
        myOrderList.clear()
        myOrderList.addAll(Constants.myPurchaseOrderList)
        // The adapter must be built before the controller call, because the callback reads the
        // lateinit myOrdersAdapter.
        manageAdapter()
        PurchaseController().getMyOrderList {
            myOrderList.clear()
            myOrderList.addAll(Constants.myPurchaseOrderList)
            myOrdersAdapter.notifyDataSetChanged()
            manageNoData()
        }
    }

    private fun manageAdapter() {
        try {
            rvMyOrdersView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            myOrdersAdapter = MyOrdersAdapter(
                requireContext(),
                myOrderList,
            ) { _, _, _ ->
            }
            rvMyOrdersView.adapter = myOrdersAdapter
            manageNoData()
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    /**
     * Shows either the list or the empty message. With 0 orders the RecyclerView is GONE and
     * txtNoData is VISIBLE; with 3 orders it is the reverse.
     */
    fun manageNoData() {
        if (myOrderList.isEmpty()) {
            rvMyOrdersView.visibility = View.GONE
            txtNoData.visibility = View.VISIBLE
        } else {
            rvMyOrdersView.visibility = View.VISIBLE
            txtNoData.visibility = View.GONE
        }
    }

}
