/*
 * Shows a help-and-support form filled in from AuthController's user details, checks it and sends
 * it as a support request through HelpAndSupportController. onCreate sets up the toolbar and then
 * runs init, which creates the controllers and loader, wires the submit and chat buttons and fills
 * the form. onResume reloads the wallet count each time the screen comes back. Submit and chat
 * share one lastClickTime, so a tap on either blocks both for a second, and both actions run only
 * inside CM.checkUserNotBlocked's callback. Only the success popup's callback finishes the
 * activity; error popups leave the form open.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView

import com.brirero.simranK.R
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.HelpAndSupportController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.HelpAndSupportModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.model.activities.ChatModelActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants

import io.paperdb.Paper

class HelpSupportActivity : BaseActivity() {
    lateinit var context: Context
    lateinit var authController: AuthController
    lateinit var helpAndSupportController: HelpAndSupportController
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * Holds SystemClock.elapsedRealtime in milliseconds from the last accepted tap on either
     * button. It starts at 0, so the first tap passes once the device has been up for more than a
     * second.
     */
    private var lastClickTime: Long = 0
    private val btnSubmit by lazy { findViewById<LinearLayout>(R.id.btnSubmit) }
    private val edtName by lazy { findViewById<AppCompatEditText>(R.id.edtName) }
    private val edtEmail by lazy { findViewById<AppCompatEditText>(R.id.edtEmail) }
    private val edtMobileNumber by lazy { findViewById<AppCompatEditText>(R.id.edtMobileNumber) }
    private val edtSubject by lazy { findViewById<AppCompatEditText>(R.id.edtSubject) }
    private val edtMessage by lazy { findViewById<AppCompatEditText>(R.id.edtMessage) }
    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val llChatWithTeam by lazy { findViewById<LinearLayout>(R.id.llChatWithTeam) }
    /**
     * Set in manageUserData, becoming an empty string when the name is null. It is later sent to
     * the chat screen as the "name" extra.
     */
    var userName = ""
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val imgGems by lazy { findViewById<ImageView>(R.id.imgGems) }
    private val txtGemsCount by lazy { findViewById<TextView>(R.id.txtGemsCount) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_support)
        context = this
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        manageWalletCount()
    }

    /**
     * The fetch callback does not use the controller's result. It reads "walletCount" from Paper's
     * default book, so the badge shows whatever is stored under that key when the callback runs.
     */
    private fun manageWalletCount() {
        WalletController().getWalletCountOnly {
            txtGemsCount.text = Paper.book().read<CharSequence>("walletCount")
        }
    }


    /**
     * Shows back and gems, hides the drawer icon, and makes llModelCallView open
     * VideoCallUserActivity through CM.startActivity.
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
            val intent = Intent(this, VideoCallUserActivity::class.java)

            CM.startActivity(
                intent,
                this@HelpSupportActivity,
            )
        }
    }

    /**
     * Must run after setContentView. The lazy view properties keep their first findViewById
     * result, so reading one earlier would keep a missing view. CustomLoaderClass also needs the
     * context that onCreate assigns.
     */
    private fun init() {
        authController = AuthController()
        helpAndSupportController = HelpAndSupportController()
        customLoaderClass = CustomLoaderClass(context)
        btnSubmit.setOnClickListener {
            // ignore repeated taps within a second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return@setOnClickListener
            }
            // The timestamp is taken before the blocked check and validation, so a rejected
            // attempt still starts the one-second window.
            lastClickTime = SystemClock.elapsedRealtime()
            CM.checkUserNotBlocked(context,this) {
                // On failure, checkValidation has already shown its own popup, so nothing more is
                // done here.
                if (checkValidation()) {
                    submitHelpToSupport()
                }
            }
        }
        llChatWithTeam.setOnClickListener {
            // Uses the same lastClickTime as submit, so a tap here within a second of submitting
            // is ignored too.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            CM.checkUserNotBlocked(context,this) {
                val intent2 = Intent(context, ChatModelActivity::class.java)
                // The chat screen gets the "userSide" marker, the user's UID and userName as
                // extras.
                intent2.putExtra("isFromHelpChat", "userSide")
                intent2.putExtra("userId", authController.getUserUID())
                intent2.putExtra("name", userName)
                startActivity(intent2)
            }
        }
        manageUserData()
    }

    private fun manageUserData() {
        val userDetail = authController.getUserDetail()
        userName = userDetail.name ?: ""
        // The name can be null here, because only userName was turned into an empty string.
        edtName.setText(userDetail.name)
        edtEmail.setText(userDetail.email)
        edtMobileNumber.setText(userDetail.mobile ?: "")

    }

    internal fun submitHelpToSupport() {
        // The loader is shown before the async request, and the callback dismisses it first,
        // whatever the result.
        customLoaderClass.showDialog()
        CM.hideKeyboard(this@HelpSupportActivity)
        edtMessage.clearFocus()
        val helpAndSupportModel = HelpAndSupportModel()
        // Values are stored untrimmed, even though validation checks the trimmed text.
        helpAndSupportModel.email = edtEmail.text.toString()
        helpAndSupportModel.name = edtName.text.toString()
        helpAndSupportModel.mobile = edtMobileNumber.text.toString()
        helpAndSupportModel.suject = edtSubject.text.toString()
        helpAndSupportModel.message = edtMessage.text.toString()
        helpAndSupportModel.uid = (authController.getUserUID())
        helpAndSupportModel.createdAt = (CM.currentDate())
        // The model also gets the user UID, CM.currentDate, status false, platform "Android" and
        // Constants.versinCode.
        helpAndSupportModel.status = false
        helpAndSupportModel.platform = "Android"
        helpAndSupportModel.version = Constants.versinCode
        helpAndSupportController.addHelpAndSupportRequest(helpAndSupportModel) {
            customLoaderClass.dismissDialog()
            // Only the exact string "Success" counts as success; any other value shows the generic
            // error.
            if (it == "Success") {
                val message = context.getString(R.string.request_added)
                val msg = context.getString(R.string.will_get_back)
                manageErrorPopup(message, msg, true)
            } else {
                val msg = getString(R.string.error_title)
                manageErrorPopup(
                    msg,
                    "Something went wrong. Please try again later!",
                    false
                )
            }
        }
    }

    /**
     * The checks run in a fixed order: email empty, email format, name, mobile empty, mobile
     * length, subject, message. It stops at the first failure, shows one popup and returns false.
     * For example, a mobile of " 12345678 " trims to 8 characters and fails the 10-character
     * check.
     */
    fun checkValidation(): Boolean {
        if (edtEmail.text.toString().trim().isEmpty()) {
            val msg = getString(R.string.error_title)
            val detail = getString(R.string.enter_email_validation_msg)
            manageErrorPopup(msg, detail, false)

        } else if (!CM.emailValidator(edtEmail.text.toString())) {
            val msg = getString(R.string.error_title)
            val detail = getString(R.string.enter_valid_email_validation_msg)
            manageErrorPopup(msg, detail, false)

        } else if (edtName.text.toString().trim().isEmpty()) {
            val msg = getString(R.string.error_title)
            manageErrorPopup(msg, "Please enter name", false)
        } else if (edtMobileNumber.text.toString().trim().isEmpty()) {
            val msg = getString(R.string.error_title)
            val detail = getString(R.string.please_enter_mobile)
            manageErrorPopup(msg, detail, false)

        } else if (edtMobileNumber.text.toString().trim().length < 10) {
            val msg = getString(R.string.error_title)
            manageErrorPopup(msg, "Mobile must contain minimum 10 character", false)

        } else if (edtSubject.text.toString().trim().isEmpty()) {
            val msg = getString(R.string.error_title)
            manageErrorPopup(msg, "Please enter your subject", false)

        } else if (edtMessage.text.toString().trim().isEmpty()) {
            val msg = getString(R.string.error_title)
            manageErrorPopup(msg, "Please enter your message", false)

        } else {
            return true
        }
        return false
    }

    /**
     * When isFromSuccess is true, the dialog's callback closes this screen. Error popups pass
     * false, so the user stays on the form to correct it.
     */
    private fun manageErrorPopup(
        errorTitle: String,
        errorMessage: String,
        isFromSuccess: Boolean
    ) {
        CM.showCommonErrorDialog(
            this@HelpSupportActivity,
            errorTitle,
            errorMessage,
            View.GONE,
        ) {
            if (isFromSuccess) {
                finish()
            }
        }

    }
}
