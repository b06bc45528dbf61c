/*
 * Inflates the completed-calls layout and shows a vertical list through a PendingCallAdapter built
 * over a list that init creates empty. init runs from onCreateView, so it needs an attached
 * fragment. It builds the list and the loader first, then configures the RecyclerView, then calls
 * the loader's showDialog.
 */
package com.brirero.simranK.mvvm.home.user.fragment.videoCallTabs

import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.PendingCallAdapter
import com.brirero.simranK.model.response.PendingVideoCallModel
import com.brirero.simranK.services.CustomLoaderClass

import java.util.ArrayList

class CompletedVideoFragment : Fragment() {

    lateinit var pendingCallAdapter : PendingCallAdapter
    lateinit var rvPendingCallView : RecyclerView
    lateinit var pendingCallList: ArrayList<PendingVideoCallModel>
    lateinit var customLoaderClass : CustomLoaderClass

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_completed_video, container, false)
        init(view)
        return view
    }

    private fun init(view : View){
        pendingCallList = ArrayList<PendingVideoCallModel>()
        // context!! throws if the fragment is not attached.
        customLoaderClass = CustomLoaderClass(context!!)

        rvPendingCallView = view.findViewById(R.id.rvPendingCallView)
        // manageAdapter must come after the list is created, because it passes pendingCallList to
        // the adapter.
        manageAdapter()
        getPendingCallData()
    }

    private fun manageAdapter() {
        // Any exception here is only logged, which leaves pendingCallAdapter unassigned, and any
        // later read of it throws.
        try {
            rvPendingCallView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The third argument is false, and the callback ignores both position and option.
            pendingCallAdapter = PendingCallAdapter(
                activity!!,
                pendingCallList,
                false,
                { position, option ->

                })
            rvPendingCallView.adapter = pendingCallAdapter
        }catch(e: Exception){
            Log.e("ERROR : ", e.message.toString())
        }
    }

    private fun getPendingCallData() {
        customLoaderClass.showDialog()
    }
}
