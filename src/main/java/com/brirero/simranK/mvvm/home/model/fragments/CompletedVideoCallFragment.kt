/*
 * Lists completed video calls in a scrolling list, fetched page by page through
 * VideoCallController. The first request passes a null cursor and replaces the list; later
 * requests, triggered when scrolling nears the end, pass the last document of the previous page
 * and append to the list. lastDocument is the cursor shared between the fetch callback and
 * loadMoreData. onResume reloads from the start once when Constants.isCallCompeted is set.
 */
package com.brirero.simranK.mvvm.home.model.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.CompletedVideoCallAdapter
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.firebase.videoCall.VideoCallController
import com.brirero.simranK.model.response.PendingVideoCallModel
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.Constants
import com.google.firebase.firestore.DocumentSnapshot

class CompletedVideoCallFragment : Fragment() {

    lateinit var rvCompletedCallView: RecyclerView
    lateinit var completedCallList: ArrayList<PendingVideoCallModel>
    lateinit var completedVideoCallAdapter: CompletedVideoCallAdapter
    private var currentPage = 0
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * Cursor for the next page; it stays unset until a response returns a last document, which is
     * why loadMoreData checks isInitialized.
     */
    lateinit var lastDocument : DocumentSnapshot
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_completed_video_call, container, false)
        init(view)
        return view
    }


    private fun init(view: View) {

        rvCompletedCallView = view.findViewById(R.id.rvCompletedCallView)
        completedCallList = ArrayList()
        // onCreateView runs while the fragment is attached, so getContext is not null here.
        customLoaderClass = CustomLoaderClass(getContext()!!)
        manageAdapter()
        // A null cursor requests the first page.
        getPendingCallData(null)
    }


    private fun manageAdapter() {
        try {
            val layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
            rvCompletedCallView.layoutManager = layoutManager
            completedVideoCallAdapter = CompletedVideoCallAdapter(
                getActivity()!!,
                completedCallList
            ) { position, value ->
            }
            rvCompletedCallView.adapter = completedVideoCallAdapter



            rvCompletedCallView.addOnScrollListener(object :
                EndlessRecyclerOnScrollListener(layoutManager, 8) {

                // The page number and counts are ignored; paging relies only on the stored cursor.
                override fun onLoadMore(current_page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadMoreData()
                }
            })
        } catch (e: Exception) {
            Log.e("ERROR : ", e.message.toString())
        }
    }




    private fun getPendingCallData(doc : DocumentSnapshot?){
        VideoCallController().getCompletedVideoCallList(currentPage,doc) { contentList, lastDocument ->
            if (doc == null){
                completedCallList.clear()
            }
            // A response without a last document leaves the previous cursor in place.
            if (lastDocument != null){
                this.lastDocument = lastDocument
            }
            completedCallList.addAll(contentList)
            completedVideoCallAdapter.notifyDataSetChanged()
        }
    }

    internal fun loadMoreData() {
        // Only page further once a previous page has set the cursor
        if (::lastDocument.isInitialized) {
           getPendingCallData(lastDocument)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Constants.isCallCompeted){
            // The flag is reset before reloading, so the list is fetched again once each time the
            // flag is set, not on every resume.
            Constants.isCallCompeted = false
            completedCallList.clear()
            getPendingCallData(null)
        }
    }
}
