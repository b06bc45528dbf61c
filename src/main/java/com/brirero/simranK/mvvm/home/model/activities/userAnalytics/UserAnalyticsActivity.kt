/*
 * Shows one user's analytics: a user-detail pane and a transaction pane with sub-tabs, switched by
 * the view model's currentMainTabIndex LiveData. onCreate binds the layout and view model,
 * registers this activity as the view model's string-event callback, then copies the user id from
 * the intent before init asks for data, so the request sees the id. The view model reports
 * progress by calling invoke with one of its own string keys, which updates the block button,
 * avatar, main view visibility and transaction list. Selecting a transaction sub-tab filters
 * userTransactionMainList by type id into userTransactionChildList, the same list instance
 * WalletAdapter displays, so it is cleared and refilled in place before the adapter is notified.
 */
package com.brirero.simranK.mvvm.home.model.activities.userAnalytics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.simranK.R
import com.brirero.simranK.adapter.WalletAdapter
import com.brirero.simranK.databinding.ActivityUserAnalyticsBinding
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.model.activities.videoCall.VideoCallModelActivity
import com.brirero.simranK.utils.CM
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout

/**
 * Implementing (String) -> Unit lets the activity pass itself to setListener as the event callback
 * that invoke handles.
 */
class UserAnalyticsActivity : BaseActivity(), (String) -> Unit {
    lateinit var viewModel: UserAnalyticsVM
    private lateinit var mActivityUserAnalyticsBinding: ActivityUserAnalyticsBinding

    /**
     * Built in manageAdapter; it must exist before any tab is selected, because manageSubTransData
     * calls notifyDataSetChanged on it.
     */
    lateinit var walletAdapter: WalletAdapter

    /**
     * Holds this activity, assigned in onCreate before any method reads it.
     */
    lateinit var context: Context

    /**
     * These lazy lookups run on first access, which happens in setUpToolbar after setContentView
     * has inflated the layout; touching them earlier would find no views.
     */
    private val imgDrawer: AppCompatImageView by lazy {
        findViewById(R.id.imgDrawer)
    }
    private val imgBack: AppCompatImageView by lazy {
        findViewById(R.id.imgBack)
    }
    private val llModelCallView: LinearLayout by lazy {
        findViewById(R.id.llModelCallView)
    }

    private val llGemsCountView: LinearLayout by lazy {
        findViewById(R.id.llGemsCountView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivityUserAnalyticsBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_analytics)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory).get(UserAnalyticsVM::class.java)
        mActivityUserAnalyticsBinding.userAnalytics = viewModel
        mActivityUserAnalyticsBinding.setLifecycleOwner(this)
        context = this@UserAnalyticsActivity
        viewModel.setListener(context, this@UserAnalyticsActivity)
        setUpToolbar()
        loadBundle()
        init()
    }

    private fun setUpToolbar() {
        // The shared toolbar is set to show the back arrow and model-call entry and hide the
        // drawer icon and gems count.
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }

        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallModelActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    /**
     * When the extra exists but holds null, the !! throws, the catch prints it, and
     * viewModel.userId keeps its previous value.
     */
    fun loadBundle() {
        try {
            if (intent.hasExtra("userId")) {
                val userId = intent.getStringExtra("userId")

                viewModel.userId = userId!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init() {
        viewModel.getUserAnalyticsData()
        val transactionTitleArray = resources.getStringArray(R.array.transactionTabTitle)
        // The view model outlives activity recreation, so clearing first keeps the titles from
        // being appended twice.
        viewModel.transactionTitleList.clear()
        viewModel.transactionTitleList.addAll(transactionTitleArray)

        // Called after the tab listener and adapter are set up because adding the first tab below
        // selects it and fires onTabSelected at position 0, which needs both.
        CM.changeTabsFont(context, mActivityUserAnalyticsBinding.tabTransaction)
        tabChangeListener()
        manageAdapter()

        // Tab order follows the string array, and each position is the key
        // manageTransactionHerderAndData maps to a transaction type.
        for (i in 0 until viewModel.transactionTitleList.size) {
            mActivityUserAnalyticsBinding.tabTransaction.addTab(
                    mActivityUserAnalyticsBinding.tabTransaction.newTab().setText(viewModel.transactionTitleList[i])
            )
        }

        // Both header tabs are first drawn unselected, then only index 1 or 2 is highlighted; any
        // other value leaves both plain and the content panes unchanged.
        viewModel.currentMainTabIndex.observe(this, { indexValue ->
            // set to  default
            changeBackgroundTabColor(
                    mActivityUserAnalyticsBinding.txtUserDetail,
                    mActivityUserAnalyticsBinding.llUserDetailView,
                    false
            )

            changeBackgroundTabColor(
                    mActivityUserAnalyticsBinding.txtTransaction,
                    mActivityUserAnalyticsBinding.llTransactionView,
                    false
            )

            manageMainTabBackground(indexValue)
        })
    }

    private fun tabChangeListener() {
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is skipped; otherwise its position picks the transaction type to
                // show.
                tab?.position?.let {
                    Log.e("POSITION :- ", it.toString())
                    manageTransactionHerderAndData(it)
                }
            }
        }
        mActivityUserAnalyticsBinding.tabTransaction.addOnTabSelectedListener(listener)
    }

    private fun manageMainTabBackground(index: Int) {
        when (index) {
            1 -> {
                mActivityUserAnalyticsBinding.llUserDetailContentView.visibility = View.VISIBLE
                mActivityUserAnalyticsBinding.llTransactionContentView.visibility = View.GONE

                changeBackgroundTabColor(
                        mActivityUserAnalyticsBinding.txtUserDetail,
                        mActivityUserAnalyticsBinding.llUserDetailView,
                        true
                )
            }

            2 -> {
                mActivityUserAnalyticsBinding.llUserDetailContentView.visibility = View.GONE
                mActivityUserAnalyticsBinding.llTransactionContentView.visibility = View.VISIBLE

                changeBackgroundTabColor(
                        mActivityUserAnalyticsBinding.txtTransaction,
                        mActivityUserAnalyticsBinding.llTransactionView,
                        true
                )
            }
        }
    }

    /**
     * Compares the event string against the view model's key fields; the first matching branch
     * runs and unknown strings are ignored.
     */
    override fun invoke(clickEvent: String) {
        when {
            clickEvent == viewModel.blockClick -> {

                var blockTitle = ""
                var blockUnBlockMsg = ""

                // A blocked user gets unblock wording; a user not blocked, or no user data, gets
                // block wording.
                if (viewModel.userData.value != null && viewModel.userData.value?.blocked == true) {
                    blockTitle = getString(R.string.sure_want_unblock_account)
                    blockUnBlockMsg = getString(R.string.user_able_to_access_account_again)

                } else {
                    blockTitle = getString(R.string.sure_want_block_account)
                    blockUnBlockMsg = getString(R.string.user_not_able_to_access_account)
                }

                // userData.value must be non-null here, since the !! throws otherwise.
                val name: String? = viewModel.userData.value!!.name
                val email: String? = viewModel.userData.value!!.email

                // Builds the prompt as the block or unblock title, a blank line, the name and
                // email lines, another blank line, then the consequence text.
                val message = blockTitle + "\n\n" +
                        "Name: " + name + " \n" +
                        " Email: " + email + " \n\n" +
                        blockUnBlockMsg

                val title = context.getString(R.string.block_user)

                // The view model's blockUserFromModel is handed to the popup as its action.
                CM.confirmationPopup(this, title, message
                ) { viewModel.blockUserFromModel() }
            }

            clickEvent == viewModel.blockPopupClick -> {
                // Blocking keeps the pink button with the block label; unblocking below uses the
                // green one, and both branches reload the avatar.
                mActivityUserAnalyticsBinding.btnProceed.text = getString(R.string.block_user)
                mActivityUserAnalyticsBinding.btnProceed.background = ContextCompat.getDrawable(context, R.drawable.pink_btn_background)
                displayUserProfile()
            }

            clickEvent == viewModel.unBlockPopupClick -> {
                mActivityUserAnalyticsBinding.btnProceed.text = getString(R.string.unblock_user)
                mActivityUserAnalyticsBinding.btnProceed.background = ContextCompat.getDrawable(context, R.drawable.green_btn_background)
                displayUserProfile()
            }

            // Shows recharge data, the position 0 mapping, without changing the selected tab,
            // because the automatic first selection may have run before the transactions arrived.
            clickEvent == viewModel.getAllTransactionData -> {
                manageTransactionHerderAndData(0)
            }

            clickEvent == viewModel.visibleMainView -> {
                mActivityUserAnalyticsBinding.llMainView.visibility = View.VISIBLE
            }

            clickEvent == viewModel.instagramClick -> {

                // instagramId is passed as is, even when null.
                CM.gotoInstagram(context, viewModel.userData.value?.instagramId)
            }
        }
    }

    private fun displayUserProfile() {
        // Glide shows the placeholder while loading or when no avatar URL is set.
        Glide.with(context).load(viewModel.userData.value?.urlAvatar)
                .placeholder(R.drawable.placeholder_image)
                .into(mActivityUserAnalyticsBinding.imgProfile)
    }

    /**
     * A selected header gets black text on a white background; an unselected one gets white text
     * on transparent.
     */
    private fun changeBackgroundTabColor(
            appCompatTextView: AppCompatTextView,
            linearLayout: LinearLayout,
            isBackgroundShow: Boolean
    ) {
        if (isBackgroundShow) {
            appCompatTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
            linearLayout.background = ContextCompat.getDrawable(context, R.drawable.white_ackground)

        } else {
            appCompatTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            linearLayout.background = ContextCompat.getDrawable(context, R.color.transparent)
        }
    }

    private fun manageAdapter() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mActivityUserAnalyticsBinding.rvTransactionDetailView.layoutManager = linearLayoutManager
        // The adapter receives the view model's child list itself, so later in-place changes show
        // after a notify; its click callback does nothing.
        walletAdapter = WalletAdapter(context, viewModel.userTransactionChildList, true) { _, _, _ ->
        }
        mActivityUserAnalyticsBinding.rvTransactionDetailView.adapter = walletAdapter
    }

    /**
     * The child list is emptied first so each tab shows only its own type.
     */
    private fun manageTransactionHerderAndData(tabPosition: Int) {
        viewModel.userTransactionChildList.clear()

        // Tab positions do not match type ids in order: for example position 3 maps to type "7"
        // with the total messages title, and position 9 maps to type "10".
        when (tabPosition) {
            0 -> {
                val title = getString(R.string.recharge)
                manageSubTransData("3", title)
            }

            1 -> {
                val title = getString(R.string.photos_purchased)
                manageSubTransData("1", title)
            }

            2 -> {
                val title = getString(R.string.videos_purchased)
                manageSubTransData("2", title)
            }

            3 -> {
                val title = getString(R.string.total_msg_sent)
                manageSubTransData("7", title)
            }

            4 -> {
                val title = getString(R.string.shoutouts)
                manageSubTransData("9", title)
            }

            5 -> {
                val title = getString(R.string.video_call)
                manageSubTransData("8", title)
            }

            6 -> {
                val title = getString(R.string.gift_me)
                manageSubTransData("4", title)
            }

            7 -> {
                val title = getString(R.string.live_sessions)
                manageSubTransData("5", title)
            }

            8 -> {
                val title = getString(R.string.live_giphys)
                manageSubTransData("6", title)
            }

            9 -> {
                val title = getString(R.string.shop)
                manageSubTransData("10", title)
            }
        }
    }

    private fun manageSubTransData(typeId: String, title: String) {

        // Type "4" hides the gem total; every other type shows it.
        mActivityUserAnalyticsBinding.llTotalGemsView.visibility = if (typeId == "4") {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Matching is an exact string comparison, so a transaction whose type id differs in form,
        // such as "03", is left out.
        val filterList = viewModel.userTransactionMainList.filter {
            it.transaction_type_id == typeId
        }

        // With three matching transactions the header reads the title followed by ": 3".
        mActivityUserAnalyticsBinding.txtTitleTransType.text = title + ": " + filterList.size

        // Sums the gems of the filtered transactions, for example 10, 25 and 5 give 40; a null gem
        // value makes the !! throw.
        var totalGems = 0
        for (wallet in filterList) {
            totalGems += wallet.transaction_gems!!
        }

        mActivityUserAnalyticsBinding.txtTotalTransGems.text = totalGems.toString()
        // Refilled after the clear in manageTransactionHerderAndData, then the adapter is told the
        // whole list changed.
        viewModel.userTransactionChildList.addAll(filterList)
        walletAdapter.notifyDataSetChanged()
        manageNoDataView()
    }

    /**
     * An empty list hides the RecyclerView and shows the no-data text instead.
     */
    private fun manageNoDataView() {
        if (viewModel.userTransactionChildList.isNotEmpty()) {
            mActivityUserAnalyticsBinding.rvTransactionDetailView.visibility = View.VISIBLE
            mActivityUserAnalyticsBinding.txtNoData.visibility = View.GONE
        } else {
            mActivityUserAnalyticsBinding.rvTransactionDetailView.visibility = View.GONE
            mActivityUserAnalyticsBinding.txtNoData.visibility = View.VISIBLE
        }
    }
}
