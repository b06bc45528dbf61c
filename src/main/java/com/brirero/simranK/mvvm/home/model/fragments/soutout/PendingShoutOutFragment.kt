/*
 * Shows shout-outs from an overridable suspend loader in a reversed vertical list. onCreateView
 * builds the RecyclerView, a fresh list and the adapter that holds it. onViewCreated then starts a
 * coroutine tied to the view's lifecycle that calls loadShoutOuts, appends any returned data to
 * that list and refreshes the adapter. A subclass changes only where the data comes from by
 * overriding loadShoutOuts.
 */
package com.brirero.simranK.mvvm.home.model.fragments.soutout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.CompletedShoutOutAdapter
import com.brirero.simranK.firebase.shoutOut.ShoutOutController
import com.brirero.simranK.model.response.CompletedShoutOutModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

open class PendingShoutOutFragment : Fragment() {
    lateinit var rvCompletedView: RecyclerView
    /**
     * Filled only by the coroutine in onViewCreated; recreated empty whenever the view is rebuilt.
     */
    lateinit var pendingShoutList: ArrayList<CompletedShoutOutModel>
    lateinit var completedShoutOutAdapter: CompletedShoutOutAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_shout_out_completed, container, false)
        rvCompletedView = view.findViewById(R.id.rvCompletedView)
        pendingShoutList = ArrayList()
        rvCompletedView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        // requireContext throws IllegalStateException when the fragment is not attached; the click
        // callback ignores both arguments.
        completedShoutOutAdapter = CompletedShoutOutAdapter(requireContext(), pendingShoutList) { _, _ -> }
        rvCompletedView.adapter = completedShoutOutAdapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels the load when the view is destroyed, and the Main
        // dispatcher keeps the list change and the notify on the UI thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // A null data leaves the list empty; because onCreateView made a new list, a rebuilt
            // view does not get duplicate rows.
            loadShoutOuts().data?.let {
                pendingShoutList.addAll(it)
                // Redraws every row, since the whole batch arrives at once.
                completedShoutOutAdapter.notifyDataSetChanged()
            }
        }
    }

    /** The list this tab shows; RejectedShoutOutFragment shows the rejected ones in the same view. */
    open suspend fun loadShoutOuts() = ShoutOutController().getPendingShoutOutList()
}
