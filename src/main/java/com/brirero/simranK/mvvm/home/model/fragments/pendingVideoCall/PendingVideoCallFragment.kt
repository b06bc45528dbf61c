/*
 * Shows a paged list of pending video calls held in PendingCallVM and handles the actions on each
 * row. onViewCreated creates and binds the view model, wires up the adapter, registers the
 * fragment as the view model's string-event listener, then loads the first page. Scrolling near
 * the end of the list requests the next page using lastDocument as the cursor. The view model
 * reports back through invoke. One event refreshes the adapter. Another checks the camera,
 * microphone and phone-state permissions, then opens the live call screen.
 */
package com.brirero.simranK.mvvm.home.model.fragments.pendingVideoCall

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.adapter.PendingCallAdapter
import com.brirero.simranK.databinding.FragmentPendingVideoCallBinding
import com.brirero.simranK.mvvm.CurrentVideoCallActivity
import com.brirero.simranK.mvvm.home.model.activities.CallScheduleActivity
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.ViewModelProviderFactory
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import java.util.ArrayList
import org.koin.android.ext.android.inject

/**
 * Implementing Function1<String, Unit> lets the fragment pass itself to setListener as the
 * callback that receives view-model events.
 */
class PendingVideoCallFragment : Fragment(), Function1<String, Unit> {
    val mViewModelProviderFactory: ViewModelProviderFactory by inject()
    lateinit var rootView: View
    lateinit var pendingCallAdapter: PendingCallAdapter

    lateinit var viewModel: PendingCallVM
    lateinit var mBinding: FragmentPendingVideoCallBinding

    /**
     * Events are matched against string fields of the view model, so viewModel must already be
     * assigned, and any string that matches neither field is ignored.
     */
    override fun invoke(event: String) {
        when (event) {
            viewModel.notifyAdapter -> pendingCallAdapter.notifyDataSetChanged()
            viewModel.startVideoCallNotify -> managePermission()
        }
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_pending_video_call, container, false)
        mBinding = binding as FragmentPendingVideoCallBinding
        rootView = mBinding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel must be assigned before manageAdapter runs, because the adapter is built from
        // viewModel.pendingCallList.
        viewModel = ViewModelProvider(this, mViewModelProviderFactory)[PendingCallVM::class.java]
        mBinding.pendingVideoCall = viewModel
        manageAdapter()
        // The listener is registered before init starts the first load, so events from that load
        // can reach invoke.
        viewModel.setListener(requireContext(),this)
        init()
    }

    private fun init() {
        // This rebuilds the adapter and scroll listener. Because clearOnScrollListeners runs
        // inside, only one paging listener stays attached.
        manageAdapter()
        // A null cursor requests the first page; later pages pass lastDocument instead.
        viewModel.getPendingCallData(null)
    }

    private fun manageAdapter() {
        try {
            val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mBinding.rvPendingCallView.layoutManager = mLayoutManager
            // The adapter is given the view model's own list, so new data appears after
            // notifyDataSetChanged. Row actions arrive as (position, type). "Call" stores the
            // position and requests a token. "Completed" asks for confirmation before marking the
            // call placed. "UpdateCall" opens scheduling for that row's callId.
            pendingCallAdapter = PendingCallAdapter(activity!!, viewModel.pendingCallList, true) { position: Int, type: String ->

                when (type) {
                    "Call" -> {
                        viewModel.selectedPosition = position
                        viewModel.getTokenApiCall()

                    }
                    "Completed" -> {
                        CM.callCompletedPopup(
                            activity as Activity,
                            getString(R.string.are_you_sure_called),
                            getString(R.string.call_end_message)
                        ) {
                            viewModel.videoCallPlaced(position)
                        }
                    }
                    "UpdateCall" -> {
                        val intent = Intent(context, CallScheduleActivity::class.java)
                        intent.putExtra("callId", viewModel.pendingCallList[position].callId)
                        startActivity(intent)
                    }
                         }

            }

            mBinding.rvPendingCallView.adapter = pendingCallAdapter
            // Clearing first stops listeners from earlier manageAdapter calls from piling up,
            // since each one would call loadMoreData on its own.
            mBinding.rvPendingCallView.clearOnScrollListeners()
            mBinding.rvPendingCallView.addOnScrollListener(object :
                EndlessRecyclerOnScrollListener(mLayoutManager, 10) {
                override fun onLoadMore(current_page: Int, totalItems: Int, recyclerView: RecyclerView) {
                    loadMoreData()
                }
            })
        } catch (e: Exception) {
            Log.e("ERROR : ", e.message.toString())
        }
    }

    private fun loadMoreData() {
        // When lastDocument is null, no paging request is made.
        if (viewModel.lastDocument != null) {
            viewModel.getPendingCallData(viewModel.lastDocument!!)
        }
    }

    private fun managePermission() {
        TedPermission.with(context)
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    val intent = Intent(context, CurrentVideoCallActivity::class.java)
                    intent.putExtra("isFromModel",true)
                    startActivity(intent)

                }

                // A denial is only logged here; the denied message set below is passed to
                // TedPermission.
                override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                    Log.d("PERMISSION", "Denied")

                }
            })
            .setDeniedMessage(context?.getString(R.string.reject_permission_cant_use_service) ?: "")
            .setPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )
            .check()
    }


    override fun onResume() {
        super.onResume()
    }


}
