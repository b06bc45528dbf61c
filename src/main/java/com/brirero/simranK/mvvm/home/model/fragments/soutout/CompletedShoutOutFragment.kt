/*
 * Builds the completed tab: it inflates the shout-out list layout and binds its RecyclerView to an
 * adapter over a list that starts empty. onCreateView calls init, which creates the list first,
 * then manageAdapter hands that same list to the adapter, and getCompletedShoutOutData runs last.
 */
package com.brirero.simranK.mvvm.home.model.fragments.soutout

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.CompletedShoutOutAdapter
import com.brirero.simranK.model.response.CompletedShoutOutModel

class CompletedShoutOutFragment : Fragment() {
    lateinit var rvCompletedView: RecyclerView
    /**
     * Passed to the adapter in manageAdapter, so rows can only appear after items are added here
     * and the adapter is notified.
     */
    lateinit var completedShoutList: ArrayList<CompletedShoutOutModel>
    lateinit var completedShoutOutAdapter: CompletedShoutOutAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_shout_out_completed, container, false)
        init(view)
        return view
    }

    private fun init(view: View) {
        rvCompletedView = view.findViewById(R.id.rvCompletedView)

        // Must be assigned before manageAdapter runs, since reading an unset lateinit throws
        // UninitializedPropertyAccessException.
        completedShoutList = java.util.ArrayList<CompletedShoutOutModel>()

        manageAdapter()

        getCompletedShoutOutData()

    }

    private fun manageAdapter() {
        try {
            val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
            rvCompletedView.setLayoutManager(layoutManager)
            completedShoutOutAdapter =
                CompletedShoutOutAdapter(context!!, completedShoutList, { postion, name -> })
            rvCompletedView.setAdapter(completedShoutOutAdapter)
        }catch (e : Exception){
            Log.e("ERROR:- " , e.toString())
        }
    }

    private fun getCompletedShoutOutData() {
    }
}
