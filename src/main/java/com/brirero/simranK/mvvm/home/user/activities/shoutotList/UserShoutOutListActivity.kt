/*
 * Shows the user's shout-outs in three tabs (pending, completed, rejected), each with its own
 * RecyclerView backed by a list held in ShoutOutUserVM. onCreate binds the layout, gets the view
 * model, registers this activity as the view model's String callback, then builds the toolbar,
 * tabs and adapters before asking the view model to load the lists. When the view model calls
 * invoke, the activity refreshes the adapters and picks which list or the no-data text is visible.
 * Each resume refreshes the gem count shown in the toolbar and runs the blocked-user check.
 */
package com.brirero.simranK.mvvm.home.user.activities.shoutotList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.CompletedShoutOutAdapter
import com.brirero.simranK.adapter.UserShoutOutAdapter
import com.brirero.simranK.custom.CustomVideoPlayerActivity
import com.brirero.simranK.databinding.ActivityUserShoutOutListBinding
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.simranK.mvvm.home.user.activities.WalletListActivity
import com.brirero.simranK.utils.CM
import com.google.android.material.tabs.TabLayout
import io.paperdb.Paper
import java.util.ArrayList

/**
 * Implementing (String) -> Unit lets the activity itself be passed to viewModel.setListener, with
 * invoke as the callback.
 */
class UserShoutOutListActivity : BaseActivity(), (String) -> Unit {

    /**
     * These lazy lookups only resolve on first use, so they must not be touched before
     * setContentView runs in onCreate; setToolbar is their first reader.
     */
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    // region DataBinding
    lateinit var mDataBindingUserShoutOutListBinding: ActivityUserShoutOutListBinding
    // endregion

    lateinit var userShoutOutAdapter: UserShoutOutAdapter
    /**
     * Rejected items use the same adapter class as pending items, just over a different list.
     */
    lateinit var rejectedShoutOutAdapter: UserShoutOutAdapter
    lateinit var completedShoutOutAdapter: CompletedShoutOutAdapter

    lateinit var context: Context
    lateinit var viewModel: ShoutOutUserVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setToolbar, because the lazy toolbar views are looked up in the
        // layout set here.
        mDataBindingUserShoutOutListBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_shout_out_list)
        viewModel =
            ViewModelProvider(this, mViewModelProviderFactory).get(ShoutOutUserVM::class.java)
        mDataBindingUserShoutOutListBinding.shoutOutUserList = viewModel
        // Specify the current activity as the lifecycle owner.
        mDataBindingUserShoutOutListBinding.lifecycleOwner = this
        // Must be set before setListener, init and the click handlers, which all read this
        // lateinit field.
        context = this
        // After this call the view model may call invoke, which reads the adapters; they are only
        // created later in init.
        viewModel.setListener(context, this)

        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the count is refreshed again on returning from
        // WalletListActivity.
        manageWalletCount()
        CM.checkUserNotBlocked(context, this, {
        })
    }

    private fun manageWalletCount() {
        // The text comes from the Paper key "walletCount" read inside the callback, not from any
        // value the callback passes in.
        WalletController().getWalletCountOnly {
            txtGemsCount.text = Paper.book().read<CharSequence>("walletCount")
        }
    }

    /**
     * Shows the back button, gem icon and count, hides the drawer icon, and wires back, call and
     * wallet navigation.
     */
    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.visibility = View.VISIBLE
        llModelCallView.setOnClickListener {
            val i = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(i, this)
        }

        imgGems.setOnClickListener {
            val intent = Intent(context, WalletListActivity::class.java)
            CM.startActivity(intent, this@UserShoutOutListActivity)
        }
    }

    /**
     * The tabs are added in the order pending, completed, rejected, so their positions 0, 1 and 2
     * must match the cases in manageView.
     */
    private fun init() {
        // region Tab layout header name set
        mDataBindingUserShoutOutListBinding.tabShoutOutView.addTab(
            mDataBindingUserShoutOutListBinding.tabShoutOutView.newTab()
                .setText(resources.getString(R.string.pending))
        )
        // Position 1 is the completed tab.
        mDataBindingUserShoutOutListBinding.tabShoutOutView.addTab(
            mDataBindingUserShoutOutListBinding.tabShoutOutView.newTab()
                .setText(resources.getString(R.string.completed))
        )
        // Position 2 is the rejected tab.
        mDataBindingUserShoutOutListBinding.tabShoutOutView.addTab(
            mDataBindingUserShoutOutListBinding.tabShoutOutView.newTab()
                .setText(resources.getString(R.string.rejected))
        )
        // endregion

        CM.changeTabsFont(context, mDataBindingUserShoutOutListBinding.tabShoutOutView)

        // region Set selected tab position
        mDataBindingUserShoutOutListBinding.tabShoutOutView.getTabAt(0)?.select()
        // endregion

        // region Set tab change listener to get selected tab position
        tabChangeListener()
        // endregion

        // region Set adapter and get list
        manageAdapter()
        // The load is started only after manageAdapter has set the lateinit adapters, so invoke
        // can safely notify them when results arrive.
        viewModel.getShoutOutList()
        // endregion
    }

    /**
     * The listener is added after tab 0 is selected, so that first selection does not call
     * manageView; the first visible list is set when the view model calls invoke.
     */
    private fun tabChangeListener() {
        mDataBindingUserShoutOutListBinding.tabShoutOutView.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored; otherwise its position picks the list to show.
                tab?.position?.let { manageView(it) }
            }

            // Reselecting the current tab changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Maps tab position to its list and RecyclerView; any position other than 0, 1 or 2 leaves the
     * views as they are.
     */
    private fun manageView(tabPosition: Int) {
        when (tabPosition) {
            0 -> manageNoDataView(
                viewModel.userPendingShoutOutList,
                mDataBindingUserShoutOutListBinding.rvShoutOutList
            )

            1 -> manageNoDataView(
                viewModel.userCompletedShoutOutList,
                mDataBindingUserShoutOutListBinding.rvShoutOutCompletedList
            )

            2 -> manageNoDataView(
                viewModel.userRejectedShoutOutList,
                mDataBindingUserShoutOutListBinding.rvShoutOutRejectedList
            )
        }
    }

    /**
     * First hides all three lists and the no-data text, then shows only the given RecyclerView, or
     * txtNoData when its list is empty. For example, on the completed tab with an empty completed
     * list, all three lists end up gone and only txtNoData is visible.
     */
    private fun manageNoDataView(
        shoutOutList: ArrayList<CompletedShoutOutModel>,
        rvShoutOutList: RecyclerView
    ) {
        mDataBindingUserShoutOutListBinding.txtNoData.visibility = View.GONE
        mDataBindingUserShoutOutListBinding.rvShoutOutRejectedList.visibility = View.GONE
        mDataBindingUserShoutOutListBinding.rvShoutOutList.visibility = View.GONE
        mDataBindingUserShoutOutListBinding.rvShoutOutCompletedList.visibility = View.GONE

        if (shoutOutList.isEmpty()) {
            rvShoutOutList.visibility = View.GONE
            mDataBindingUserShoutOutListBinding.txtNoData.visibility = View.VISIBLE
        } else {
            rvShoutOutList.visibility = View.VISIBLE
            mDataBindingUserShoutOutListBinding.txtNoData.visibility = View.GONE
        }
    }

    private fun manageAdapter() {
        // Each list uses a vertical LinearLayoutManager with reverseLayout set to true, so the
        // first list element sits at the bottom and the last one is drawn at the top.
        try {
            // region Pending list of shout out
            mDataBindingUserShoutOutListBinding.rvShoutOutList.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            // Item callbacks for pending and rejected entries do nothing.
            userShoutOutAdapter =
                UserShoutOutAdapter(context, viewModel.userPendingShoutOutList) { i, s ->
                }
            mDataBindingUserShoutOutListBinding.rvShoutOutList.adapter = userShoutOutAdapter
            // endregion

            // region Rejected list of shout out
            mDataBindingUserShoutOutListBinding.rvShoutOutRejectedList.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            rejectedShoutOutAdapter =
                UserShoutOutAdapter(context, viewModel.userRejectedShoutOutList) { i, s ->
                }
            mDataBindingUserShoutOutListBinding.rvShoutOutRejectedList.adapter =
                rejectedShoutOutAdapter
            // endregion

            // region Completed list of shout out
            mDataBindingUserShoutOutListBinding.rvShoutOutCompletedList.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            // Tapping a completed entry opens CustomVideoPlayerActivity with that entry's vdoUrl
            // under the "videoURL" extra.
            completedShoutOutAdapter =
                CompletedShoutOutAdapter(context, viewModel.userCompletedShoutOutList) { i, s ->
                    val intent = Intent(this@UserShoutOutListActivity.context, CustomVideoPlayerActivity::class.java)
                    // The index i from the adapter is used to read the same view-model list the
                    // adapter was built with.
                    intent.putExtra("videoURL", viewModel.userCompletedShoutOutList[i].vdoUrl)
                    startActivity(intent)
                }
            mDataBindingUserShoutOutListBinding.rvShoutOutCompletedList.adapter =
                completedShoutOutAdapter
            // endregion
        } catch (ise: Exception) {
            // Any exception during setup is only logged under the tag "ERROR : ", and init then
            // goes on to request the lists.
            Log.e("ERROR : ", ise.message.toString())
        }
    }

    /**
     * pendingNotifyAdapter refreshes the pending list. Any other event string refreshes the
     * completed and rejected lists and the selected tab's view.
     */
    override fun invoke(event: String) {
        if (event == viewModel.pendingNotifyAdapter) {
            userShoutOutAdapter.notifyDataSetChanged()
            manageNoDataView(
                viewModel.userPendingShoutOutList,
                mDataBindingUserShoutOutListBinding.rvShoutOutList
            )
        } else {
            // Any event other than the pending one refreshes both the completed and rejected
            // adapters together.
            completedShoutOutAdapter.notifyDataSetChanged()
            rejectedShoutOutAdapter.notifyDataSetChanged()
            // The tab currently selected decides which list or no-data text is shown, so the view
            // stays on the user's chosen tab.
            manageView(mDataBindingUserShoutOutListBinding.tabShoutOutView.selectedTabPosition)
        }
    }
}
