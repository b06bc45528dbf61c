/*
 * Lists photos taken from Constants.myPurchaseImageList, and a tapped photo opens full screen in
 * FullImageTransparentActivity. init finds the views and calls getHomeData. That method shows the
 * current shared list at once, then registers a PurchaseController callback that copies the shared
 * list again and redraws it. Opening a photo is gated by CM.checkUserNotBlocked, and the viewer
 * starts only inside the block passed to that check.
 */
package com.brirero.simranK.mvvm.home.user.fragment

import android.content.Intent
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
import com.brirero.simranK.adapter.MyPhotosAdapter
import com.brirero.simranK.custom.FullImageTransparentActivity
import com.brirero.simranK.firebase.userController.PurchaseController
import com.brirero.simranK.model.response.MyPurchasePhotosModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants

class MyPhotosFragment : Fragment() {
    lateinit var rvMyPhotosView: RecyclerView
    lateinit var txtNoData: TextView
    /**
     * This same instance is handed to MyPhotosAdapter and is refilled in place on every refresh.
     */
    var photosList: ArrayList<MyPurchasePhotosModel> = arrayListOf()
    lateinit var myPhotosAdapter: MyPhotosAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_photos, container, false)
        init(view)
        return view
    }

    private fun init(view: View) {
        rvMyPhotosView = view.findViewById(R.id.rvMyPhotosView)
        txtNoData = view.findViewById(R.id.txtNoData)
        photosList = arrayListOf()
        getHomeData()
    }

    private fun getHomeData() {
        photosList.clear()
        photosList.addAll(Constants.myPurchaseImageList)
        // Must run before the controller call, since the callback uses the lateinit
        // myPhotosAdapter that this builds.
        manageAdapter()
        // The callback ignores its own arguments and copies the shared list again, so any change
        // made to Constants.myPurchaseImageList by then is shown.
        PurchaseController().getPurchasedImageContentList {
            photosList.clear()
            photosList.addAll(Constants.myPurchaseImageList)
            myPhotosAdapter.notifyDataSetChanged()
            manageNoData()
        }
    }

    private fun manageAdapter() {
        try {
            rvMyPhotosView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // Of the three click arguments, only the second one, the image URL, is used.
            myPhotosAdapter = MyPhotosAdapter(
                requireContext(),
                photosList,
            ) { _, url, _ ->
                try {

                    // context!! and activity!! throw if the fragment is detached when a row is
                    // tapped; the surrounding catch prints that exception, and nothing opens.
                    CM.checkUserNotBlocked(
                        context!!,
                        activity!!
                    ) {
                        startActivity(
                            Intent(
                                context,
                                FullImageTransparentActivity::class.java
                            ).apply {
                                // The viewer activity reads the URL from the "imageURL" extra key,
                                // so both sides must use the same key.
                                this.putExtra(
                                    "imageURL",
                                    url,
                                )
                            }
                        )
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            rvMyPhotosView.adapter = myPhotosAdapter
            manageNoData()
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    /**
     * Runs after the adapter is set and again after each refresh. An empty list hides the
     * RecyclerView and shows txtNoData.
     */
    fun manageNoData() {
        if (photosList.isEmpty()) {
            txtNoData.visibility = View.VISIBLE
            rvMyPhotosView.visibility = View.GONE
        } else {
            rvMyPhotosView.visibility = View.VISIBLE
            txtNoData.visibility = View.GONE
        }
    }

}
