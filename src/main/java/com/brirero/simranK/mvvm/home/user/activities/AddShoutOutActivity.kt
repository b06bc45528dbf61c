/*
 * Lets a signed-in user write a shout-out message and pay a fixed 399 gems to submit it as a
 * pending request. onCreate sets up the toolbar and creates the loader and controllers. Each
 * onResume reloads the gem balance into currentWalletGems. Tapping the request card validates the
 * form and compares that balance with the price, then shows either a recharge prompt or a purchase
 * confirmation. Confirming runs addShoutOut, which chains the wallet update, the request write and
 * the transaction record before a success dialog closes the screen.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.shoutOut.ShoutOutController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.PendingShoutOutModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants

import io.paperdb.Paper

import soup.neumorphism.NeumorphCardView

class AddShoutOutActivity : BaseActivity() {
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var context: Context

    /**
     * Whole-gem balance, read by checkWalletBal and addShoutOut. It stays 0 until the first wallet
     * callback in manageWalletCount runs, so a tap before then is treated as an insufficient
     * balance.
     */
    var currentWalletGems: Int = 0

    private lateinit var shoutOutController: ShoutOutController
    lateinit var authController: AuthController
    lateinit var walletController: WalletController

    /**
     * Views are looked up lazily on first use, so none of them may be touched before
     * setContentView runs in onCreate.
     */
    private val edtYourMessage: EditText by lazy { findViewById(R.id.edtYourMessage) }
    private val cbTermsAndCondition: AppCompatCheckBox by lazy { findViewById(R.id.cbTermsAndCondition) }
    private val cbPublicShoutOut: AppCompatCheckBox by lazy { findViewById(R.id.cbPublicShoutOut) }
    private val llRequestVideo: NeumorphCardView by lazy { findViewById(R.id.llRequestVideo) }

    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    /**
     * setContentView must come before setToolbar because the lazy views need the layout. init must
     * run here so walletController exists before onResume calls manageWalletCount.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_shout_out)
        context = this
        setToolbar()
        init()

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the balance is fresh after returning from RechargeGemsActivity
        // or WalletListActivity.
        manageWalletCount()
        CM.checkUserNotBlocked(context, this) {

        }
    }

    private fun manageWalletCount() {
        // The callback ignores its result and takes the count from the Paper key "walletCount",
        // both for the toolbar text and for currentWalletGems.
        walletController.getWalletCountOnly { result ->
            txtGemsCount.text = Paper.book().read("walletCount")
            val value = Paper.book().read<String>("walletCount", "")
            // The stored string goes through Double, then toInt truncates it. For example, "420.7"
            // gives 420.
            val doubleValue = value.toDouble()
            currentWalletGems = doubleValue.toInt()
        }

    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.visibility = View.VISIBLE

        // The call-view area in the toolbar opens VideoCallUserActivity. The gems icon opens
        // WalletListActivity.
        llModelCallView.setOnClickListener {
            val i = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(i, this)
        }
        imgGems.setOnClickListener {
            val i = Intent(context, WalletListActivity::class.java)
            CM.startActivity(i, this)
        }
    }

    private fun init() {
        customLoaderClass = CustomLoaderClass(context)
        shoutOutController = ShoutOutController()
        authController = AuthController()
        walletController = WalletController()
        clickListeners()
    }


    private fun clickListeners() {
        try {
            // The balance check and purchase flow start only after checkValidation passes.
            llRequestVideo.setOnClickListener {
                if (checkValidation()) {
                    checkWalletBal()
                }
            }
        } catch (e: Exception) {
            Log.e("ERROR  :- ", e.message.toString())
        }
    }

    /**
     * Checks the message first, then the terms box, and shows one error dialog for the first
     * failure only. Trimming means a message made only of spaces counts as empty.
     */
    private fun checkValidation(): Boolean {
        var isValid = true
        if (edtYourMessage.text.toString().trim().isEmpty()) {
            isValid = false
            val errorTitle = getString(R.string.error_title)
            val errorMsg = getString(R.string.please_enter_your_message)
            CM.showCommonErrorDialog(this, errorTitle, errorMsg)
        } else if (!cbTermsAndCondition.isChecked) {
            isValid = false
            val errorTitle = getString(R.string.error_title)
            val errorMsg = getString(R.string.terms_validation_msg)
            CM.showCommonErrorDialog(this, errorTitle, errorMsg)
        }
        return isValid
    }

    private fun checkWalletBal() {
        try {
            // The comparison is strict. A balance of 250 is below 399, so it leads to the
            // pending-gems dialog with CM.getPendingGemsCount(250, 399). A balance of exactly 399
            // reaches the purchase dialog.
            val walletAmount = 399
            val currentWalletBal = currentWalletGems

            if (currentWalletBal < walletAmount) {
                val pendingGems = CM.getPendingGemsCount(currentWalletBal, walletAmount)
                val header = resources.getString(R.string.insufficient_gems)

                CM.showPendingGemsAlertDialog(
                    this,
                    header,
                    currentWalletBal.toString(),
                    pendingGems
                ) {
                    val i = Intent(context, RechargeGemsActivity::class.java)
                    startActivity(i)
                }
            } else {
                val text = "Buy for "
                val btnText = walletAmount.toString()

                // addShoutOut runs only from this dialog's confirm callback.
                CM.showPurchaseContentDialog(this, text, btnText) {
                    addShoutOut()
                }
            }
        } catch (e: Exception) {
            Log.e("ERROR : ", e.message.toString())
        }
    }

    private fun addShoutOut() {
        try {
            val transactionGems = 399
            // The new balance comes from the cached currentWalletGems, not a fresh read. For
            // example, 500 gives 101, and that value is passed to updateUserWallet.
            val balance = currentWalletGems - transactionGems

            val userId = authController.getUserUID()
            val userData = authController.getUserDetail()

            // The loader stays up through the whole callback chain and is dismissed only in the
            // last callback, before the success dialog.
            customLoaderClass.showDialog()

            val pendingShoutOutModel = PendingShoutOutModel()
            pendingShoutOutModel.uid = userId
            pendingShoutOutModel.message = edtYourMessage.text.toString().trim()
            pendingShoutOutModel.noOfGems = 399
            pendingShoutOutModel.public = cbPublicShoutOut.isChecked
            pendingShoutOutModel.requestedBy = userData.name
            pendingShoutOutModel.requestedOn = CM.currentDate()
            pendingShoutOutModel.tnc = cbTermsAndCondition.isChecked
            pendingShoutOutModel.userImage = userData.urlAvatar
            pendingShoutOutModel.platform = "Android"
            // The request records the trimmed message, both checkbox states, the requester's name
            // and avatar, and the platform and version.
            pendingShoutOutModel.version = Constants.versinCode

            // Update user wallet
            walletController.updateUserWallet(balance) { updateWallet ->
                // Add shout out request
                shoutOutController.addShoutOutRequest(pendingShoutOutModel) { shoutOutDocumentId ->
                    // Add user transaction of wallet
                    val userTransactionWalletData = UserWalletModel()
                    // The gem count is stored as a positive number. The string form carries the
                    // minus sign, and transaction_type_id "9" with name "shoutout_request" labels
                    // the entry.
                    userTransactionWalletData.transaction_gems = 399
                    userTransactionWalletData.transaction_gems_string = "-399"
                    // The new request's document id links this wallet transaction to the shout-out
                    // it paid for.
                    userTransactionWalletData.transaction_ref_id = shoutOutDocumentId
                    userTransactionWalletData.transaction_time = CM.currentDate()
                    userTransactionWalletData.transaction_type_id = "9"
                    userTransactionWalletData.transaction_type_name = "shoutout_request"
                    userTransactionWalletData.user_id = userData.idUser
                    userTransactionWalletData.user_name = userData.name
                    userTransactionWalletData.user_email = userData.email
                    userTransactionWalletData.platform = "Android"
                    userTransactionWalletData.version = Constants.versinCode
                    walletController.addUserTransactionOfUser(userTransactionWalletData) {
                        customLoaderClass.dismissDialog()
                        val title = getString(R.string.thank_you)
                        val msg = getString(R.string.shout_out_success_msg)
                        val btnText = getString(R.string.okay)
                        // Pressing the success dialog's button closes this screen.
                        CM.showCommonSuccessDialog(this, title, msg, btnText) {
                            finish()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            Log.e("ERROR : ", e.message.toString())
        }
    }
}
