/*
 * Lists videos copied from Constants.myPurchaseVideoList and opens a tapped one in
 * CustomVideoPlayerActivity. It follows the same order as the other list screens: it finds the
 * views, shows the shared list at once, builds the adapter, and then passes PurchaseController a
 * callback that refills the same list and redraws it. Playback starts only from the block given to
 * CM.checkUserNotBlocked, and the URL goes to the player under the "videoURL" extra.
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
import com.brirero.simranK.adapter.MyVideosAdapter
import com.brirero.simranK.custom.CustomVideoPlayerActivity
import com.brirero.simranK.firebase.userController.PurchaseController
import com.brirero.simranK.model.response.MyPurchaseVideosModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants

class MyVideoFragment : Fragment() {

    lateinit var rvMyVideosView: RecyclerView
    lateinit var txtNoData: TextView
    var myVideoList: ArrayList<MyPurchaseVideosModel> = arrayListOf()
    lateinit var myVideosAdapter: MyVideosAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_video, container, false)
        init(view)
        return view
    }

    private fun init(view: View) {
        myVideoList = arrayListOf()
        rvMyVideosView = view.findViewById(R.id.rvMyVideosView)
        txtNoData = view.findViewById(R.id.txtNoData)
        getHomeData()
    }

    private fun getHomeData() {
        // Only this screen wraps the whole load, so an exception thrown while copying, building
        // the adapter or registering the callback is logged by message.
        try {
            myVideoList.clear()
            myVideoList.addAll(Constants.myPurchaseVideoList)
            manageAdapter()
            // The callback copies Constants.myPurchaseVideoList again rather than using any value
            // passed to it. It depends on myVideosAdapter having been set by manageAdapter just
            // before this call.
            PurchaseController().getPurchasedVideoContentList {
                myVideoList.clear()
                myVideoList.addAll(Constants.myPurchaseVideoList)
                myVideosAdapter.notifyDataSetChanged()
                manageNoData()
            }
        } catch (e: Exception) {
            Log.e("ERROR", "${e.message}")
        }
    }

    private fun manageAdapter() {
        try {
            rvMyVideosView.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // The list handed to the adapter here is the instance that later refreshes clear and
            // refill in place.
            myVideosAdapter = MyVideosAdapter(
                requireContext(),
                myVideoList,
            ) { _, url, _ ->
                try {
                    // If the fragment has lost its context or activity when a row is tapped, the
                    // !! throws, the catch below prints the stack trace, and no player starts.
                    CM.checkUserNotBlocked(
                        context!!,
                        activity!!
                    ) {
                        startActivity(
                            Intent(
                                context,
                                CustomVideoPlayerActivity::class.java
                            ).apply {
                                // The player reads the URL passed under this key, so a renamed key
                                // must match on both sides.
                                this.putExtra("videoURL", url)
                            }
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            rvMyVideosView.adapter = myVideosAdapter
            manageNoData()
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    /**
     * Shows txtNoData and hides the RecyclerView when 0 videos are loaded; any non-empty list does
     * the reverse.
     */
    fun manageNoData() {
        if (myVideoList.isEmpty()) {
            txtNoData.visibility = View.VISIBLE
            rvMyVideosView.visibility = View.GONE
        } else {
            rvMyVideosView.visibility = View.VISIBLE
            txtNoData.visibility = View.GONE
        }
    }

}
