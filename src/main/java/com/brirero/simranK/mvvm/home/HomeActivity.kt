/*
 * Hosts the signed-in home screen: it inflates the home layout into a drawer frame, picks either
 * the user set of fragments or the model set for each bottom-menu tab, and routes call and gems
 * buttons to the matching activities. onCreate decides the role once, and that flag gates the
 * incoming-call lookup and the wallet reads in onResume. When no call is pending, a promoted item
 * may be offered, and buying it runs managePurchaseContent. That method deducts gems, then records
 * the purchase, then logs a transaction, each step starting only in the previous step's callback.
 */
package com.brirero.simranK.mvvm.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brirero.simranK.R
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.PurchaseController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.firebase.videoCall.VideoCallController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.mvvm.DrawerActivity
import com.brirero.simranK.mvvm.home.model.activities.videoCall.VideoCallModelActivity
import com.brirero.simranK.mvvm.home.model.fragments.LiveHomeModelFragment
import com.brirero.simranK.mvvm.home.model.fragments.ModelUserChatListFragment
import com.brirero.simranK.mvvm.home.model.fragments.NewPhotoUploadFragment
import com.brirero.simranK.mvvm.home.model.fragments.modelHome.ModelHomeFragment
import com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadFragment
import com.brirero.simranK.mvvm.home.user.activities.InComingVideoCallActivity
import com.brirero.simranK.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.simranK.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.simranK.mvvm.home.user.fragment.LiveFragment
import com.brirero.simranK.mvvm.home.user.fragment.PhotosFragment
import com.brirero.simranK.mvvm.home.user.fragment.VideoFragment
import com.brirero.simranK.mvvm.home.user.fragment.homeUser.HomeFragment
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.gson.Gson
import com.ismaeldivita.chipnavigation.ChipNavigationBar
import io.paperdb.Paper

class HomeActivity : DrawerActivity() {
    /**
     * The view fields resolve on first access, so nothing may touch them before setXmlContentView
     * has inflated the layout in onCreate.
     */
    private val bottomMenu: ChipNavigationBar by lazy { findViewById(R.id.bottom_menu) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }
    private val mainFrame: FrameLayout by lazy { findViewById(R.id.main_frame) }
    lateinit var context: Context
    lateinit var commonController: CommonController
    lateinit var walletController: WalletController
    lateinit var authController: AuthController
    lateinit var videoCallController: VideoCallController
    /**
     * Filled from stored walletCount in onResume and used as the starting balance when a promoted
     * item is bought.
     */
    var currentWalletGems: Int = 0
    /**
     * The fragment last shown; managePurchaseContent casts it to HomeFragment to push the new
     * balance into its view model.
     */
    var fragment: Fragment? = null
    var isUserLoggedIn: Boolean = true
    /**
     * Inflates with no parent, so the inflated root gets default layout params from
     * mainFrame.addView rather than those in its XML.
     */
    private fun setXmlContentView(tabsTabLayout: Int) {
        val from = LayoutInflater.from(this)
        val view = from.inflate(tabsTabLayout, null)
        mainFrame.addView(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setXmlContentView(R.layout.activity_home)
        supportActionBar?.hide()
        context = this
        commonController = CommonController()
        walletController = WalletController()
        authController = AuthController()
        videoCallController = VideoCallController()
        // Every account except the model's own UID counts as a regular user
        isUserLoggedIn =
            authController.getUserUID() != "lz2WykS0XrM8ONCoRojt1pojSuG3"

        // Only regular users look up incoming calls; displayMainImage is set first because the
        // no-call branch of getInComingCallDetail reads it.
        if (isUserLoggedIn) {
            Constants.displayMainImage = AuthController().verifyLiveUser(this)
            getInComingCallDetail()
        }
        init()

    }

    override fun onResume() {
        super.onResume()
        try {
            if (isUserLoggedIn) {
                currentWalletGems =
                    Paper.book().read("walletCount", "").toDouble().toInt()
                txtGemsCount.text = Paper.book().read("walletCount", "") ?: ""

                // The callback is empty, so this call matters only for what checkUserNotBlocked
                // does itself.
                CM.checkUserNotBlocked(context, this) {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun init() {
        txtGemsCount.text = Paper.book().read("walletCount", "") ?: "0"
        // Home is selected before the listener below is attached, so the first fragment is placed
        // directly by manageFragment in the branch that follows.
        bottomMenu.setItemSelected(R.id.home, true)
        if (isUserLogIn()) {
            llGemsCountView.visibility = View.VISIBLE
            llModelCallView.visibility = View.VISIBLE
            val homeFragment = HomeFragment()
            fragment = homeFragment
            manageFragment(homeFragment, 0)
        } else {
            llGemsCountView.visibility = View.GONE
            llModelCallView.visibility = View.VISIBLE
            val homeFragment1 = ModelHomeFragment()
            fragment = homeFragment1
            manageFragment(homeFragment1, 0)
        }

        // Each tab maps to a user fragment or a model fragment, and a new instance is created on
        // every selection.
        bottomMenu.setOnItemSelectedListener { i ->
            when (i) {
                R.id.dm -> {
                    if (isUserLogIn()) {
                        fragment = ChatFragment()
                    } else {
                        fragment = ModelUserChatListFragment()
                    }
                }

                R.id.home -> {
                    if (isUserLogIn()) {
                        fragment = HomeFragment()
                    } else {
                        fragment = ModelHomeFragment()
                    }
                }

                R.id.live -> {
                    if (isUserLogIn()) {
                        fragment = LiveFragment()
                    } else {
                        fragment = LiveHomeModelFragment()
                    }
                }

                R.id.photos -> {
                    if (isUserLogIn()) {
                        fragment = PhotosFragment()
                    } else {
                        fragment = NewPhotoUploadFragment()
                    }
                }

                R.id.videos -> {
                    if (isUserLogIn()) {
                        fragment = VideoFragment()
                    } else {
                        fragment = NewVideoUploadFragment()
                    }
                }
            }
            // An id not listed in the when leaves fragment unchanged, so the previous fragment is
            // placed again.
            manageFragment(fragment!!, i)
        }
        llModelCallView.setOnClickListener {
            // The same button opens the user call screen or the model call screen depending on the
            // role.
            var intent = if (isUserLogIn()) {
                Intent(this@HomeActivity, VideoCallUserActivity::class.java)
            } else {
                Intent(this@HomeActivity, VideoCallModelActivity::class.java)
            }
            CM.startActivity(intent, this)

        }
        llGemsCountView.setOnClickListener {
            // For models the gems view is hidden in init and clicks do nothing here.
            if (isUserLogIn()) {
                val intent = Intent(this@HomeActivity, RechargeGemsActivity::class.java)
                CM.startActivity(intent, this)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base
    }

    /**
     * Only the label changes; currentWalletGems is not updated here.
     */
    fun updateWalletBal(newBalance: String) {
        txtGemsCount.text = newBalance
    }

    /**
     * The animations apply because they are set before replace; each switch is added to the back
     * stack, so the FragmentManager can pop earlier tabs.
     */
    private fun manageFragment(fragment: Fragment, i: Int) {
        val beginTransaction =
            supportFragmentManager.beginTransaction()
        beginTransaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        beginTransaction.replace(R.id.container, fragment)
        beginTransaction.addToBackStack(null)
        beginTransaction.commit()
    }

    override fun onBackPressed() {
        // Back from any other tab returns to home; only on home does it ask before finishing.
        if (bottomMenu.selectedItemId != R.id.home) {
            bottomMenu.setItemSelected(R.id.home, true)
        } else {
            CM.confirmationPopup(
                this,
                getString(R.string.app_name),
                getString(R.string.are_you_sure_exit)
            ) {
                finish()
            }
        }
    }

    /**
     * Deducts the promoted item's price from the cached balance and records the purchase; for
     * example, 50 gems and a 20-gem item give 30, and a null price deducts 0.
     */
    internal fun managePurchaseContent() {

        val totalCount =
            currentWalletGems.minus(((Constants.promotedContent.noOfGems) ?: 0))

        // The label and HomeFragment's balance are updated only after the wallet write calls back,
        // so the screen follows the stored value.
        walletController.updateUserWallet(totalCount) {

            updateWalletBal(totalCount.toString())
            (fragment as? HomeFragment)?.homeUserVM?.currentWalletGems = totalCount

            // Copies the promoted item into a LatestContentModel so the purchase record and the
            // transaction log share the same fields.
            val photoModel = LatestContentModel()
            photoModel.photoId = Constants.promotedContent.itemId
            photoModel.title = Constants.promotedContent.itemTitle
            photoModel.desc = Constants.promotedContent.desc
            photoModel.noOfGems = Constants.promotedContent.noOfGems
            photoModel.photoUrl = Constants.promotedContent.itemPhotoUrl
            photoModel.createdAt = Constants.promotedContent.createdAt

            PurchaseController().addPurchasePhotosDetails(photoModel) {
                val user = AuthController().getUserDetail()
                val userTransactionModel = UserWalletModel()
                userTransactionModel.purchased_media_title = photoModel.title
                userTransactionModel.purchased_media_description = photoModel.desc
                userTransactionModel.purchased_media_url = photoModel.photoUrl

                userTransactionModel.transaction_gems = photoModel.noOfGems
                // The minus sign marks a debit in the text form, while transaction_gems keeps the
                // plain count.
                userTransactionModel.transaction_gems_string = "-" + photoModel.noOfGems

                userTransactionModel.transaction_ref_id = photoModel.photoId
                userTransactionModel.transaction_time = CM.currentDate()
                userTransactionModel.transaction_type_id = "1"
                userTransactionModel.transaction_type_name = "photo_purchase"
                userTransactionModel.user_id = user.idUser
                userTransactionModel.user_name = user.name
                userTransactionModel.user_email = user.email
                userTransactionModel.platform = "Android"
                userTransactionModel.version = Constants.versinCode
                // The transaction is logged only after the purchase details are saved, and its
                // result is ignored.
                walletController.addUserTransactionOfUser(userTransactionModel) {
                }
            }
        }
    }

    /**
     * A pending call opens the incoming-call screen; otherwise the promoted content may be shown
     * once.
     */
    private fun getInComingCallDetail() {
        try {
            videoCallController.getInComingVideoCallInHomePage {
                if (it != null) {
                    Log.e("Call Data :- ", Gson().toJson(it))
                    // Comparing with == false means null flags do not qualify, so a call is shown
                    // only when every flag is explicitly false.
                    if (it.call_end == false && it.has_user_join == false && it.rejected_by_user == false) {
                        Constants.currentVideoCallDetail = it
                        // The activity start is posted to the main looper with a 100 ms delay, so
                        // it runs on the UI thread whatever thread delivered the callback.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            startActivity(Intent(context, InComingVideoCallActivity::class.java))
                        }, 100)
                    }
                } else {
                    if (Constants.displayMainImage) {
                        // The flag is cleared before the fetch, so later callbacks with no call do
                        // not show the promoted content again.
                        Constants.displayMainImage = false
                        commonController.getPromotedContent {
                            // An empty promoted-content result shows nothing, and
                            // managePurchaseContent runs only from the shown view's callback.
                            if (it.isNotEmpty()) {
                                CM.showMainImageView(this, context) {
                                    managePurchaseContent()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ERROR : ", e.message.toString())
        }
    }


}
