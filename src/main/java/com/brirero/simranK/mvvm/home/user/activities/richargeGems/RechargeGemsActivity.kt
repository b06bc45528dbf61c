/*
 * Shows a fixed list of gem recharge packs, runs an in-app purchase for the pack the user taps,
 * and credits the result to the user's wallet. onCreate builds the toolbar and list, and reads the
 * stored balance from the Paper key "walletCount". A tap passes a one-second debounce, a
 * blocked-user check and a remote check that recharging is enabled, then starts the purchase
 * through IAPHelper. On success, the purchase callback sets purchaseGemsCount, purchaseGemsPrice
 * and newGemsCount. These fields are then read by updateWallet or manageFakeRechargeEntry, so they
 * must be set before either runs. onResume refreshes the toolbar count.
 */
package com.brirero.simranK.mvvm.home.user.activities.richargeGems

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.PurchaseGemsAdapter
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.GemsListModel
import com.brirero.simranK.model.response.RechargeGemsModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.simranK.mvvm.home.user.activities.WalletListActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.inAppController.IAPHelper

import io.paperdb.Paper

import java.util.ArrayList
import java.util.Locale

class RechargeGemsActivity : BaseActivity() {

    private val txtWalletCount: TextView by lazy { findViewById(R.id.txtWalletCount) }
    private val rvGemsList: RecyclerView by lazy { findViewById(R.id.rvGemsList) }

    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }

    /**
     * Time from SystemClock.elapsedRealtime of the last accepted pack tap. It is used to drop taps
     * that arrive within 1000 ms of it.
     */
    private var lastClickTime: Long = 0
    lateinit var context: Context
    lateinit var loaderClass: CustomLoaderClass
    lateinit var authController: AuthController
    lateinit var gemsList: ArrayList<GemsListModel>
    /**
     * Set from the chosen pack just before the wallet update, then reused when the recharge and
     * transaction records are built.
     */
    var purchaseGemsCount: Int = 0
    var purchaseGemsPrice: Int = 0
    lateinit var gemsAdapter: PurchaseGemsAdapter
    /**
     * Balance read once in init from the "walletCount" string. newGemsCount is this value plus the
     * bought pack's gems.
     */
    var currentWalletGems = 0
    var newGemsCount = 0
    lateinit var walletController: WalletController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge_gems)
        context = this
        walletController = WalletController()
        setToolbar()
        init()
    }

    /**
     * The blocked-user check runs on every return to the screen, and the toolbar count is re-read
     * afterwards.
     */
    override fun onResume() {
        super.onResume()
        CM.checkUserNotBlocked(context,this){
        }
        manageWalletCount()
    }

    /**
     * Loads the wallet count, then shows the value that getWalletCountOnly leaves in Paper under
     * "walletCount", and finally requests the total count.
     */
    fun manageWalletCount(){
        walletController.getWalletCountOnly { success ->
            txtGemsCount.text = Paper.book().read("walletCount")
            walletController.getWalletTotalCount {

            }
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        llModelCallView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }

        imgGems.setOnClickListener {
            val intent = Intent(context, WalletListActivity::class.java)
            CM.startActivity(intent, this)
        }

        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    /**
     * Builds the list and the header gradient before the balance text is set. manageHeaderColor
     * therefore measures whatever text the view holds at that moment.
     */
    fun init() {
        gemsList = ArrayList()
        loaderClass = CustomLoaderClass(context)
        authController = AuthController()
        manageAdapter()
        manageHeaderColor()
        currentWalletGems = 0
        if (Paper.book().read("walletCount", "").length > 0) {
            currentWalletGems = Paper.book().read("walletCount", "").toDouble().toInt()
        }
        txtWalletCount.text =
            resources.getString(R.string.wallet_balance) + "\n" + currentWalletGems

    }

    private fun manageAdapter() {
        gemsList.clear()
        // Each entry holds a display label, the gems credited, a price and a product id. The label
        // and credited count can differ: "2000 + 100 free" credits 2100.
        gemsList.add(GemsListModel("150", 150, 349, "simranK.official.recharge.150Gems"))
        gemsList.add(GemsListModel("300", 300, 699, "simranK.official.recharge.300Gems"))
        gemsList.add(GemsListModel("500", 500, 999, "simranK.official.recharge.500Gems"))
        gemsList.add(GemsListModel("800", 800, 1599, "simranK.official.recharge.800Gems"))
        gemsList.add(GemsListModel("1200", 1200, 2399, "simranK.official.recharge.1200Gems"))
        gemsList.add(GemsListModel("2000 + 100 free", 2100, 3799, "simranK.official.recharge.2100Gems"))
        gemsList.add(GemsListModel("4000 + 200 free", 4200, 7500, "simranK.official.recharge.4200Gems"))
        gemsList.add(GemsListModel("6000 + 250 free", 6250, 11900, "simranK.official.recharge.6250Gems"))
        gemsList.add(GemsListModel("8500 + 400 free", 8900, 16900, "simranK.official.recharge.8900Gems"))
        gemsList.add(GemsListModel("10000 + 700 free", 10700, 18900, "simranK.official.recharge.10700Gems"))
        gemsList.add(GemsListModel("12000 + 1000 free", 13000, 21900, "simranK.official.recharge.13000Gems"))
        gemsList.add(GemsListModel("14000 + 1200 free", 15200, 23900, "simranK.official.recharge.15200Gems"))
        gemsList.add(GemsListModel("16000 + 1500 free", 17500, 25900, "simranK.official.recharge.17500Gems"))

        try {
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvGemsList.layoutManager = layoutManager
            // The adapter callback receives the tapped position, the product id and a third value
            // that this code ignores. The position indexes gemsList to find the gems and price.
            gemsAdapter =
                PurchaseGemsAdapter(context, gemsList) { i, rechargeId, rechargePlsn ->
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@PurchaseGemsAdapter
                    lastClickTime = SystemClock.elapsedRealtime()

                    CM.checkUserNotBlocked(context,this){
                        // A purchase starts only when the remote flag reports that gem recharging
                        // is enabled. If it does not, nothing happens and no loader is shown.
                        authController.checkRechargeGemsEnabled { enabled ->
                            if (enabled) {
                                loaderClass.showDialog()
                                val iapHelper = IAPHelper()
                                // The product id is lowercased with Locale.ROOT, so the mapping
                                // does not depend on the device language. The callback reports
                                // success as an empty status string, along with a transaction id.
                                iapHelper.startInAppPurchaseWith(
                                    this,
                                    context,
                                    rechargeId.lowercase(Locale.ROOT),
                                    false
                                ) { status, _, gpTransactionId ->
                                    if (status!!.isEmpty()) {
                                        // Without a transaction id, the purchase is treated as not
                                        // completed and only the loader is closed.
                                        if (gpTransactionId != null && gpTransactionId.isNotEmpty()) {
                                            val strFirst4 = gpTransactionId.take(4)
                                            purchaseGemsCount = gemsList[i].totalGemsCount
                                            purchaseGemsPrice = gemsList[i].gemsPrice

                                            // Worked example: a balance of 120 plus the 2100-gem
                                            // pack at index 5 gives newGemsCount 2220, priced at
                                            // 3799.
                                            newGemsCount = currentWalletGems + (purchaseGemsCount)
                                            // Only transaction ids starting with "GPA." take the
                                            // wallet-credit path. Any other id is recorded through
                                            // manageFakeRechargeEntry instead.
                                            if (strFirst4 == "GPA.") {
                                                // For Real In-App purchase

                                                if (authController.checkAuthorizedApplication(
                                                        this
                                                    )
                                                ) {
                                                    // The new balance is written to Paper before
                                                    // updateWallet runs, because updateWallet reads
                                                    // "walletCount" to display it.
                                                    Paper.book()
                                                        .write("walletCount", "" + (newGemsCount))

                                                    updateWallet(gpTransactionId)
                                                }

                                            } else {
                                                // For Other Test purpose
                                                loaderClass.dismissDialog()
                                                manageFakeRechargeEntry(gpTransactionId)
                                            }
                                        } else {
                                            loaderClass.dismissDialog()
                                        }
                                    } else {
                                        loaderClass.dismissDialog()
                                    }
                                }
                            }
                        }
                    }
                }
            rvGemsList.adapter = gemsAdapter
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    /**
     * Records a purchase whose transaction id did not start with "GPA." using the same user fields
     * as a real recharge, but without a version. The wallet balance is not changed.
     */
    fun manageFakeRechargeEntry(gpTransactionId: String) {
        val userDetail = AuthController().getUserDetail()

        val rechargeGemsModel = RechargeGemsModel()
        rechargeGemsModel.transcationId = "" + gpTransactionId
        rechargeGemsModel.amount = purchaseGemsPrice
        rechargeGemsModel.noOfGems = purchaseGemsCount
        rechargeGemsModel.rechargeDate = CM.currentDate()
        rechargeGemsModel.email = userDetail.email
        rechargeGemsModel.user_name = userDetail.name
        rechargeGemsModel.uid = userDetail.idUser
        rechargeGemsModel.image_url = userDetail.urlAvatar
        rechargeGemsModel.mobile = userDetail.mobile
        rechargeGemsModel.platform = "Android"


        // The transaction_failed toast is shown whatever isSuccess holds.
        walletController.addFakeRechargeGems(rechargeGemsModel) { isSuccess ->
            Toast.makeText(context, getString(R.string.transaction_failed), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Runs three steps in order, each inside the previous one's callback: update the wallet
     * balance, add the recharge record, then add the user transaction. The loader is dismissed
     * only when the recharge record callback fires.
     */
    fun updateWallet(gpTransactionId: String) {
        // This read comes after the Paper write in the purchase callback, so it holds the new
        // balance. In the example above it is "2220".
        val walletCountStr = Paper.book().read("walletCount", "")
        // Update Gems Count into Wallet
        walletController.updateUserWalletFromRecharge(newGemsCount, purchaseGemsCount) { isSuccess ->
            // User Wallet Successfully added Recharge Gems.

            // Add Recharge Gems Transaction
            val userDetail = AuthController().getUserDetail()

            val rechargeGemsModel = RechargeGemsModel()
            rechargeGemsModel.transcationId = "" + gpTransactionId
            rechargeGemsModel.amount = purchaseGemsPrice
            rechargeGemsModel.noOfGems = purchaseGemsCount
            rechargeGemsModel.rechargeDate = CM.currentDate()
            rechargeGemsModel.email = userDetail.email
            rechargeGemsModel.user_name = userDetail.name
            rechargeGemsModel.uid = userDetail.idUser
            rechargeGemsModel.image_url = userDetail.urlAvatar
            rechargeGemsModel.mobile = userDetail.mobile
            rechargeGemsModel.platform = "Android"
            rechargeGemsModel.version = Constants.versinCode


            // The id passed back here is stored as transaction_ref_id, which links the user
            // transaction to the recharge record.
            walletController.addRechargeGems(rechargeGemsModel) { transctionId ->
                // Add User Transaction
                loaderClass.dismissDialog()
                // The label here is literal English text rather than the wallet_balance string
                // resource used in init.
                txtWalletCount.text = "Wallet Balance:\n" + walletCountStr
                txtGemsCount.text = walletCountStr
                val userWalletModel = UserWalletModel()
                userWalletModel.recharge_gems_transaction_amount = "" + (purchaseGemsPrice)
                userWalletModel.recharge_gems_transaction_id = "" + (gpTransactionId)
                userWalletModel.transaction_gems = purchaseGemsCount
                userWalletModel.transaction_gems_string = "+" + purchaseGemsCount
                userWalletModel.transaction_ref_id = "" + (transctionId)
                userWalletModel.transaction_time = CM.currentDate()
                // Type id "3" is paired with the name "recharge_gems". transaction_gems_string
                // carries a leading "+", for example "+2100".
                userWalletModel.transaction_type_id = "3"
                userWalletModel.transaction_type_name = "recharge_gems"
                userWalletModel.user_id = userDetail.idUser
                userWalletModel.user_name = userDetail.name
                userWalletModel.user_email = userDetail.email
                userWalletModel.platform = "Android"
                userWalletModel.version = Constants.versinCode

                walletController.addUserTransactionOfUser(userWalletModel) {
                }
                // After the records are queued, the toolbar count is re-read from the wallet. The
                // empty callback above means nothing waits for the transaction write to finish.
                manageWalletCount()
            }

        }
    }

    /**
     * Paints the wallet text with a three-colour gradient. The shader runs from (0,0) to the
     * measured text width and the text size, and repeats beyond that span.
     */
    private fun manageHeaderColor() {
        val paint = txtWalletCount.paint
        val width = paint.measureText(txtWalletCount.text.toString())
        val textShader: Shader = LinearGradient(
            0f, 0f, width, txtWalletCount.textSize, intArrayOf(
                Color.parseColor("#FF673AB7"),
                Color.parseColor("#FFFF5722"),
                Color.parseColor("#FFE91E63")
            ), null, Shader.TileMode.REPEAT
        )
        txtWalletCount.paint.shader = textShader

    }
}
