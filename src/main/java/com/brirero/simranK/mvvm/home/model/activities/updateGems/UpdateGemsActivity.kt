/*
 * Lets a signed-in operator raise or lower one user's gem wallet balance or total purchased gems.
 * The target user's id and name come from the launching intent. The view model reports button
 * clicks and results back as plain strings through invoke. Add and remove set gemsType and
 * highlight the chosen row, while update computes the new absolute value and asks the view model
 * to store it. When the view model has re-read the wallet, it sends a result event, and the
 * activity shows a success dialog that closes the screen.
 */
package com.brirero.simranK.mvvm.home.model.activities.updateGems

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.simranK.R
import com.brirero.simranK.databinding.ActivityUpdateGemsBinding
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.utils.CM
import com.google.android.material.tabs.TabLayout
import soup.neumorphism.NeumorphImageButton

/**
 * Implementing Function1<String, Unit> makes the activity itself the callback that the view model
 * calls with event names.
 */
class UpdateGemsActivity : BaseActivity(), Function1<String, Unit> {
    lateinit var mBindingUpdateGemsViewBinding: ActivityUpdateGemsBinding
    lateinit var viewModel: UpdateGemsVM
    lateinit var context: Context
    private val image_back: ImageView by lazy { findViewById(R.id.image_back) }
    private val imgBackShadow: NeumorphImageButton by lazy { findViewById(R.id.imgBackShadow) }
    private val textview_title: TextView by lazy { findViewById(R.id.textview_title) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingUpdateGemsViewBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_update_gems)
        viewModel =
                ViewModelProvider(this, mViewModelProviderFactory).get(UpdateGemsVM::class.java)

        mBindingUpdateGemsViewBinding.updateGems = viewModel
        mBindingUpdateGemsViewBinding.lifecycleOwner = this
        context = this
        // This must run before init and before any tab change, because it gives the view model the
        // context and loader that manageTabChangeEvent and updateWalletDetails use.
        viewModel.setListener(context,this)
        // loadBundle runs before init so that getGemsDetails queries the userId from the intent
        // rather than the empty default.
        loadBundle()
        setUpToolbar()
        init()
    }

    /**
     * Each event string is compared against the view model's event-name fields, and a string that
     * matches none of them is ignored.
     */
    override fun invoke(eventType: String) {
        if (eventType == viewModel.addGemsClick) {
            viewModel.gemsType = "add"
            mBindingUpdateGemsViewBinding
                    .llAddGems
                    .background = ContextCompat.getDrawable(context, R.drawable.yellow_background)
            mBindingUpdateGemsViewBinding
                    .llRemoveGems
                    .background = ContextCompat.getDrawable(context, R.color.transparent)
        } else if (eventType == viewModel.removeGemsClick) {
            viewModel.gemsType = "remove"
            mBindingUpdateGemsViewBinding
                    .llRemoveGems
                    .background = ContextCompat.getDrawable(context, R.drawable.yellow_background)
            mBindingUpdateGemsViewBinding
                    .llAddGems
                    .background = ContextCompat.getDrawable(context, R.color.transparent)
        } else if (eventType == viewModel.updateGemsClick) {
            // Empty or whitespace-only input skips the update entirely, so no write and no dialog
            // happen.
            if (mBindingUpdateGemsViewBinding.edtNumberOfGems.text.toString().trim().isNotEmpty()) {
                // First tab edits the wallet balance, the other the total purchased gems
                if (viewModel.selectedTabIndex.value == 0) {
                    // The sum uses the balance cached by the last fetch, so the stored value is an
                    // absolute total. For example, a balance of 50 with 20 entered writes "70"
                    // when adding and "30" when removing.
                    var balance = if (viewModel.gemsType == "add") viewModel.userCurrentBalance + mBindingUpdateGemsViewBinding.edtNumberOfGems.text.toString().toInt() else viewModel.userCurrentBalance - mBindingUpdateGemsViewBinding.edtNumberOfGems.text.toString().toInt()
                    viewModel.updateWalletDetails("balance",balance.toString())
                } else {
                    // Same arithmetic on the cached purchased total, for example 100 and 15 with
                    // remove writes "85".
                    var balance = if (viewModel.gemsType == "add") viewModel.userCurrentTotalPurchaseGems + mBindingUpdateGemsViewBinding.edtNumberOfGems.text.toString().toInt() else viewModel.userCurrentTotalPurchaseGems  - mBindingUpdateGemsViewBinding.edtNumberOfGems.text.toString().toInt()
                    viewModel.updateWalletDetails("totalPurchasedGems",balance.toString())
                }
            }
        } else if (eventType == viewModel.finishEvent) {
            finish()
        }else if (eventType == viewModel.purchasedGemsUpdated) {
            // The dialog text reads the totals that getGemsDetails refreshed just before it fired
            // this event, and pressing okay closes the screen.
            CM.showCommonSuccessDialog(this,"Purchase Gems added for ${viewModel.userName}","Purchase Gems is ${viewModel.userCurrentTotalPurchaseGems}",getString(R.string.okay),
                    fun(message: String){
                        finish()
                    })
        }else if (eventType == viewModel.giftedGems) {
            CM.showCommonSuccessDialog(this,"Gems gifted to ${viewModel.userName}","Current Balance is ${viewModel.userCurrentBalance}",getString(R.string.okay),
                    fun(message: String){
                        finish()
                    })
        }
    }
    /**
     * Extras that are absent leave the view model's empty-string defaults in place.
     */
    fun loadBundle() {
        try {
            if (intent.hasExtra("userId")) {
                viewModel.userId = intent.getStringExtra("userId")!!
            }
            if (intent.hasExtra("name")) {
                viewModel.userName = intent.getStringExtra("name")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpToolbar() {
        imgBackShadow.visibility = View.VISIBLE
        image_back.visibility = View.GONE
        textview_title.visibility = View.VISIBLE
        textview_title.text = "Update Balnce"
        imgBackShadow.setOnClickListener {
            finish()
        }
    }



    private fun init() {
        // An empty key only fetches and displays the wallet, and it fires no result event.
        viewModel.getGemsDetails("")
        mBindingUpdateGemsViewBinding.tabOverview.addTab(
            mBindingUpdateGemsViewBinding.tabOverview.newTab().setText(resources.getString(R.string.gif_gems))
        )
        mBindingUpdateGemsViewBinding.tabOverview.addTab(
            mBindingUpdateGemsViewBinding.tabOverview.newTab().setText(resources.getString(R.string.update_purchase_gems))
        )
        CM.changeTabsFont(context,mBindingUpdateGemsViewBinding.tabOverview)
        // Tab 0 is selected before the listener is attached, so this does not call
        // manageTabChangeEvent, and the first warning text comes from setListener.
        mBindingUpdateGemsViewBinding.tabOverview.getTabAt(0)?.select()
        tabChangeListener()
    }

    private fun tabChangeListener() {
        val tabSelectedListener: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.position?.let {
                        // selectedTabIndex is what the update branch reads to decide whether to
                        // write the balance or the purchased total.
                        viewModel.selectedTabIndex.postValue(it)
                        viewModel.manageTabChangeEvent(it)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {


                }
            }
        mBindingUpdateGemsViewBinding.tabOverview.addOnTabSelectedListener(tabSelectedListener)
    }
}
