/*
 * Shows one shop item passed in through the intent, prefills the contact form from the stored
 * user, and lets the user buy the item with gems. onCreate sets up the toolbar, then reads the
 * item, then init fills the views and attaches the buy flow. onResume refreshes the gem balance
 * from the wallet controller and the Paper "walletCount" entry. A purchase runs a tap debounce,
 * the blocked-user check, form validation and a balance check; it then deducts the price, fetches
 * the model FCM token, stores the order and records a wallet transaction, each step inside the
 * previous step's callback.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.NewUserClass
import com.brirero.simranK.model.response.ShopContentModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.paperdb.Paper

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class AddShopActivity : BaseActivity() {
    lateinit var context: Context

    private lateinit var termsBottomSheetDialog: BottomSheetDialog

    lateinit var shopContentModel: ShopContentModel
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var walletController: WalletController
    lateinit var commonController: CommonController
    lateinit var authController: AuthController
    /**
     * Cached gem balance, shared by the toolbar refresh and the purchase flow. It is parsed as
     * Double and then truncated, so a stored "120.0" becomes 120.
     */
    var currentWalletGems: Int = 0
    /**
     * Filled in init from the stored user detail, empty if that has no id, and sent as the order's
     * "uid".
     */
    var userId: String = ""
    /**
     * elapsedRealtime of the last accepted Buy Now tap; its starting value of 0 lets the first tap
     * through.
     */
    var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_shop)
        context = this
        walletController = WalletController()
        commonController = CommonController()
        authController = AuthController()

        setToolbar()
        // loadBundle must run before init, because init reads shopContentModel. If the extra is
        // missing, the lateinit access throws inside init's try, the error is only logged, and no
        // click listeners get attached.
        loadBundle()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, for example after
        // RechargeGemsActivity, so the balance check uses the latest count.
        manageWalletCount()
    }

    private fun manageWalletCount() {
        walletController.getWalletCountOnly {
            // The callback ignores any argument and reads the count back from Paper's
            // "walletCount" entry.
            txtGemsCount.text = Paper.book().read("walletCount")
            // An empty or non-numeric entry gives null and keeps the previous balance. For
            // example, "250" becomes 250.0 and then 250.
            currentWalletGems =
                Paper.book().read("walletCount", "").toString().toDoubleOrNull()?.toInt() ?: currentWalletGems
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        // Together with onResume, this means the wallet is fetched twice when the screen first
        // opens.
        manageWalletCount()
        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.visibility = View.VISIBLE
        llModelCallView.setOnClickListener {
            // Navigation happens only inside the callback given to CM.checkUserNotBlocked.
            CM.checkUserNotBlocked(context, this@AddShopActivity) {
                val intent = Intent(this@AddShopActivity, VideoCallUserActivity::class.java)
                CM.startActivity(intent, this@AddShopActivity)
            }
        }

        imgGems.setOnClickListener {
            CM.checkUserNotBlocked(context, this@AddShopActivity) {
                val intent = Intent(context, WalletListActivity::class.java)
                CM.startActivity(intent, this)
            }
        }
    }

    private fun loadBundle() {
        try {
            if (intent.hasExtra("shopData")) {
                // A failed cast is caught and printed, which leaves shopContentModel unset for
                // init.
                shopContentModel = intent.getSerializableExtra("shopData") as ShopContentModel
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init() {
        try {
            // Unlike manageWalletCount, an unparsable entry resets the balance to 0 here.
            currentWalletGems =
                Paper.book().read("walletCount", "").toString().toDoubleOrNull()?.toInt() ?: 0
            customLoaderClass = CustomLoaderClass(context)
            Glide.with(context).load(shopContentModel.pImageUrl).skipMemoryCache(false)
                .placeholder(R.drawable.place_holder).into(imgShop)

            txtItemName.text = shopContentModel.pName ?: ""
            txtItemGemsCount.text = (shopContentModel.noOfGems ?: 0).toString()

            // Contact fields are prefilled from the stored user, and any null field becomes an
            // empty string.
            val userDetails = authController.getUserDetail()
            userId = userDetails.idUser ?: ""
            edtEmailId.setText(userDetails.email ?: "")
            edtUserName.setText(userDetails.name ?: "")
            edtMobile.setText(userDetails.mobile ?: "")

            // The sheet is built once here, so the terms click listener below only has to show it.
            termsAndConditionBottomSheet()

            txtTermsAndConditions.setOnClickListener {
                termsBottomSheetDialog.show()
            }

            btnBuyNow.setOnClickListener {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                // The timestamp is stored before blocking and validation checks run, so even a tap
                // that fails validation blocks taps for the next second.
                lastClickTime = SystemClock.elapsedRealtime()
                CM.checkUserNotBlocked(context, this@AddShopActivity) {
                    if (checkValidation()) {
                        // A null price counts as 0. For example, with a balance of 30 and a price
                        // of 50, the shortfall dialog is shown with the pending count from
                        // CM.getPendingGemsCount(30, 50).
                        if (currentWalletGems < (shopContentModel.noOfGems ?: 0)) {
                            val pendingGemsCount = CM.getPendingGemsCount(
                                currentWalletGems,
                                shopContentModel.noOfGems!!
                            )
                            val noGemsInWalletString =
                                resources.getString(R.string.insufficient_gems)
                            CM.showPendingGemsAlertDialog(
                                this@AddShopActivity,
                                noGemsInWalletString, currentWalletGems.toString(), pendingGemsCount
                            ) {
                                // Returning from recharge triggers onResume, which refreshes
                                // currentWalletGems.
                                val walletIntent = Intent(context, RechargeGemsActivity::class.java)
                                startActivity(walletIntent)
                            }
                        } else {
                            // managePurchaseContent is reached only from this confirmation
                            // dialog's callback.
                            CM.showPurchaseContentDialog(
                                this,
                                "Buy for ",
                                shopContentModel.noOfGems.toString()
                            ) {
                                managePurchaseContent()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception stops the rest of the setup and is only logged.
            Log.e("ERROR", e.message.toString())
        }
    }

    /**
     * Views are looked up lazily on first access, which has to come after setContentView in
     * onCreate.
     */
    private val imgShop: ImageView by lazy { findViewById(R.id.imgShop) }
    private val txtItemName: TextView by lazy { findViewById(R.id.txtItemName) }
    private val txtTermsAndConditions: TextView by lazy { findViewById(R.id.txtTermsAndConditions) }
    private val txtItemGemsCount: TextView by lazy { findViewById(R.id.txtItemGemsCount) }
    internal val edtUserName: EditText by lazy { findViewById(R.id.edtUserName) }
    internal val edtMobile: EditText by lazy { findViewById(R.id.edtMobile) }
    internal val edtEmailId: EditText by lazy { findViewById(R.id.edtEmailId) }
    private val btnBuyNow: Button by lazy { findViewById(R.id.btnBuyNow) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }

    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    /**
     * Checks name, mobile, email presence and email format in that order. It shows the first
     * failing message and returns false. Whitespace-only input counts as empty, but the format
     * check uses the untrimmed email text.
     */
    internal fun checkValidation(): Boolean {
        if (edtUserName.text.toString().trim().length == 0) {
            CM.showCommonErrorDialog(
                this,
                getString(R.string.error_title),
                "Please enter name"
            )
            return false
        } else if (edtMobile.text.toString().trim().length == 0) {
            CM.showCommonErrorDialog(
                this,
                getString(R.string.error_title),
                getString(R.string.please_enter_mobile)
            )
            return false
        } else if (edtEmailId.text.toString().trim().length == 0) {
            CM.showCommonErrorDialog(
                this,
                getString(R.string.error_title),
                getString(R.string.enter_email_validation_msg)
            )
            return false
        } else if (!CM.emailValidator(edtEmailId.text.toString())) {
            CM.showCommonErrorDialog(
                this,
                getString(R.string.error_title),
                getString(R.string.enter_valid_email_validation_msg)
            )
            return false
        } else {
            return true
        }
    }

    private fun termsAndConditionBottomSheet() {
        val bottomSheetView: View?
        bottomSheetView =
            layoutInflater.inflate(R.layout.terms_and_condition_view_bottom, null)
        termsBottomSheetDialog = BottomSheetDialog(context)
        termsBottomSheetDialog.setContentView(bottomSheetView)

        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(bottomSheetView.parent as View)
        // Setting the peek height to the full device height makes the collapsed state already show
        // the whole sheet.
        bottomSheetBehavior.peekHeight = CM.getDeviceFullHeight(this)

        // The !! means a layout without these ids crashes with a NullPointerException.
        val txtClose: TextView = termsBottomSheetDialog.findViewById(R.id.txtClose)!!
        val txtFileView: TextView = termsBottomSheetDialog.findViewById(R.id.txtFileView)!!

        txtClose.setOnClickListener {
            termsBottomSheetDialog.dismiss()
        }
        try {
            // Copies R.raw.terms one byte at a time into an in-memory buffer.
            val `is`: InputStream = resources.openRawResource(R.raw.terms)
            val baos = ByteArrayOutputStream()
            var i: Int
            try {
                i = `is`.read()
                while (i != -1) {
                    baos.write(i)
                    i = `is`.read()
                }
                `is`.close()
            } catch (e: IOException) {
                Log.e("Error", e.message.toString())
                e.printStackTrace()
            }

            // Decodes with the platform default charset. If reading failed partway, only the bytes
            // read so far are shown.
            txtFileView.text = baos.toString()
        } catch (e: IOException) {
            Log.e("Error", e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Deducts the price, places the order and records the transaction in that order, each inside
     * the previous call's callback. The loader stays visible until the order callback fires.
     */
    internal fun managePurchaseContent() {
        customLoaderClass.showDialog()
        // For example, a balance of 120 and a price of 50 write 70 to the wallet, and this happens
        // before the order is created.
        val updatedWalletGems = currentWalletGems - (shopContentModel.noOfGems ?: 0)
        val userDetail: NewUserClass = authController.getUserDetail()
        walletController.updateUserWallet(updatedWalletGems) {
            // Wallet updated, place the order
            commonController.getModelClientFCMToken() { modelFcmToken ->
                val addOrderMap: HashMap<String, Any?> = HashMap()
                addOrderMap["modelFcmToken"] = modelFcmToken
                addOrderMap["uid"] = userId
                addOrderMap["pName"] = shopContentModel.pName ?: ""
                addOrderMap["pDesc"] = shopContentModel.pDesc ?: ""
                addOrderMap["pImageUrl"] = shopContentModel.pImageUrl ?: ""
                // Null item fields are stored as empty strings, so noOfGems here is either a
                // number or "".
                addOrderMap["noOfGems"] = shopContentModel.noOfGems ?: ""
                addOrderMap["pQuantity"] = shopContentModel.pQuantity ?: ""
                addOrderMap["orderedOn"] = CM.currentDate()
                addOrderMap["contactName"] = edtUserName.text.toString()
                addOrderMap["contactPhone"] = edtMobile.text.toString()
                addOrderMap["contactEmail"] = edtEmailId.text.toString()
                // Every new order starts with the status "Processing".
                addOrderMap["orderStatus"] = "Processing"
                addOrderMap["platform"] = "Android"
                addOrderMap["version"] = Constants.versinCode

                commonController.addNewOrderFromUser(addOrderMap) { shopDocumentId ->
                    // Record the purchase as a wallet transaction
                    customLoaderClass.dismissDialog()

                    val userModel = UserWalletModel()
                    userModel.purchased_product_title = shopContentModel.pName ?: ""
                    userModel.purchased_product_description = shopContentModel.pDesc ?: ""
                    userModel.transaction_gems = shopContentModel.noOfGems ?: 0
                    // For example, a price of 50 gives "-50".
                    userModel.transaction_gems_string = "-" + shopContentModel.noOfGems
                    userModel.transaction_ref_id = shopDocumentId
                    userModel.transaction_time = CM.currentDate()
                    // The type id "10" is paired with the type name "shop_item_purchased".
                    userModel.transaction_type_id = "10"
                    userModel.transaction_type_name = "shop_item_purchased"
                    userModel.user_id = userDetail.idUser
                    userModel.user_name = userDetail.name
                    userModel.user_email = userDetail.email

                    userModel.platform = "Android"
                    userModel.version = Constants.versinCode
                    walletController.addUserTransactionOfUser(userModel) {
                        // The success dialog appears only when the order returned a non-empty
                        // document id; otherwise the screen stays open with no message.
                        if (shopDocumentId.isNotEmpty()) {
                            CM.showCommonSuccessDialog(
                                this,
                                getString(R.string.thank_you),
                                "Order Placed.\nYou will receive a call shortly",
                                getString(R.string.okay)
                            ) {
                                // Closes the screen only after the user taps the button in the
                                // success dialog.
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
