/*
 * Shows shout-out requests in one RecyclerView whose contents switch between three tabs: completed
 * (1), pending (2) and rejected (3). onCreate binds the layout and view model, registers the
 * activity as the view model's callback, sets up the adapter and starts the data load. The view
 * model then signals through invoke, which copies the matching tab's list into
 * viewModel.shoutOutMainList, the list handed to the adapter. The chosen tab is kept in the shared
 * Constants.selectedShoutOutTab, and onResume reloads everything once
 * Constants.isShoutOutVideoUploaded has been set.
 */
package com.brirero.simranK.mvvm.home.model.activities.shoutout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.ShoutOutAdapter
import com.brirero.simranK.custom.CustomVideoPlayerActivity
import com.brirero.simranK.databinding.ActivityShoutoutListBinding
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutActivity
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import java.io.Serializable
import java.util.ArrayList

/**
 * The activity is itself the (String) -> Unit callback handed to the view model in setListener,
 * so view-model events arrive in invoke.
 */
class ShoutOutListActivity : BaseActivity(), (String) -> Unit {
    /**
     * Assigned to this in onCreate before setListener and manageAdapter read it.
     */
    lateinit var context: Context
    lateinit var mBindingShoutOutBinding: ActivityShoutoutListBinding
    lateinit var shoutAdapter: ShoutOutAdapter
    lateinit var viewModel: ShoutOutVM
    //***************************************************************************************************************
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }
    //***************************************************************************************************************

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingShoutOutBinding = DataBindingUtil.setContentView(this, R.layout.activity_shoutout_list)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory).get(ShoutOutVM::class.java)
        mBindingShoutOutBinding.shoutOutList = viewModel
        mBindingShoutOutBinding.shoutOutActtivity = this
        // Lets the bound layout observe LiveData from the view model with this activity's
        // lifecycle.
        mBindingShoutOutBinding.lifecycleOwner = this
        context = this
        // Must run before any load is started, otherwise the view model has no callback for its
        // events.
        viewModel.setListener(context, this)
        // The screen always opens on the completed tab.
        Constants.selectedShoutOutTab = 1
        setUpToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right away so that later resumes do not fetch again.
        if(Constants.isShoutOutVideoUploaded){
            // The tab is switched before the fetch, so the completed list shown first is the old
            // one until invoke refreshes it.
            tabBarBackground(1)
            Constants.isShoutOutVideoUploaded = false
            viewModel.getAllShoutOutData()
        }
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener { finish() }
    }

    private fun init() {
        // manageAdapter has to come first, because manageDataAndView calls shoutAdapter and a
        // lateinit property read before assignment throws.
        manageAdapter()
        viewModel.getAllShoutOutData()
    }

    override fun invoke(eventType: String) {
        // notifyAdapter refreshes the selected tab and notifyDataAndAdapter the pending tab (2).
        if (eventType == viewModel.notifyAdapter) {
            manageAdapterList(Constants.selectedShoutOutTab)
        } else if (eventType == viewModel.notifyDataAndAdapter) {
            manageAdapterList(2)
        }
    }

    private fun manageAdapter() {
        try {
            val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mBindingShoutOutBinding.rvShoutOutListView.layoutManager = manager
            // Each click handler reads the item at the given position from shoutOutMainList, so it
            // acts on the tab now shown. A reject asks for confirmation first and passes a null
            // docId as an empty string.
            shoutAdapter = ShoutOutAdapter(context, viewModel.shoutOutMainList) { position, event ->
                when (event) {
                    "rejectClick" -> CM.confirmationPopup(this, getString(R.string.app_name),
                        getString(R.string.are_you_sure_want_to_reject_shoutout_request) + " ${viewModel.shoutOutMainList[position].requestedBy} ?")
                    { viewModel.rejectShoutOutRequest(viewModel.shoutOutMainList[position].docId ?: "") }
                    "postVideoClick" -> {
                        val intent = Intent(this, UploadShoutOutActivity::class.java)
                        // The whole model is passed to the upload screen as a Serializable extra.
                        intent.putExtra("shoutOutObj", viewModel.shoutOutMainList[position] as Serializable)
                        CM.startActivity(intent, this)
                    }
                    "playVideo" -> {
                        val intent = Intent(this, CustomVideoPlayerActivity::class.java)
                        intent.putExtra("videoURL", viewModel.shoutOutMainList[position].vdoUrl)
                        intent.putExtra("isPortrait", true)
                        CM.startActivity(intent, this)
                    }
                }
            }
            mBindingShoutOutBinding.rvShoutOutListView.adapter = shoutAdapter
        } catch (e: Exception) {
            Log.e("Error :- ", e.message.toString())
        }
    }

    /**
     * Clears all three tab backgrounds, then highlights one and fills the list. A value other than
     * 1 to 3 is still stored in selectedShoutOutTab, but it leaves every tab transparent and the
     * list unchanged.
     */
    fun tabBarBackground(getPosition: Int) {
        Constants.selectedShoutOutTab = getPosition
        // all transparent background
        mBindingShoutOutBinding.llCompletedShoutOut.background = ContextCompat.getDrawable(context, R.color.transparent)
        mBindingShoutOutBinding.llRejectedShoutOut.background = ContextCompat.getDrawable(context, R.color.transparent)
        mBindingShoutOutBinding.llPendingShoutOut.background = ContextCompat.getDrawable(context, R.color.transparent)
        when (getPosition) {
            1 -> {
                mBindingShoutOutBinding.llCompletedShoutOut.background = ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterList(1)
            }
            2 -> {
                mBindingShoutOutBinding.llPendingShoutOut.background = ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterList(2)
            }
            3 -> {
                mBindingShoutOutBinding.llRejectedShoutOut.background = ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterList(3)
            }
        }
    }


    /**
     * 1 maps to completed, 2 to pending and 3 to rejected; any other number does nothing.
     */
    private fun manageAdapterList(requestType: Int) {
        when(requestType){
            1 -> manageDataAndView(viewModel.completedShoutOutMainList)
            2 -> manageDataAndView(viewModel.pendingShoutOutMainList)
            3 -> manageDataAndView(viewModel.rejectedShoutOutMainList)
        }
    }

    private fun manageDataAndView(shoutOutList: ArrayList<CompletedShoutOutModel>) {
        // The list is filled in place rather than replaced, which keeps the same object that was
        // given to the adapter when it was built.
        viewModel.shoutOutMainList.clear()
        viewModel.shoutOutMainList.addAll(shoutOutList)
        shoutAdapter.notifyDataSetChanged()
        // For example, an empty pending list hides the RecyclerView, and the next tab with items
        // shows it again.
        if (viewModel.shoutOutMainList.isEmpty())
            mBindingShoutOutBinding.rvShoutOutListView.visibility = View.GONE
        else mBindingShoutOutBinding.rvShoutOutListView.visibility = View.VISIBLE
    }
}
