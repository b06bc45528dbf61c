/*
 * Drives a login screen with two modes: email with password, and phone with a one-time code. It
 * switches between them by swapping which layouts are visible. Every tap arrives at onClick, which
 * validates input, shows the loader and hands off to the controllers. Their callbacks chain a
 * blocked-user check, then manageLoggedInUserData, then checkAppVersion, then gotoNextScreen. The
 * loader is dismissed on the failure branches shown here or just before leaving for the next
 * screen. Phone login needs sendOtpToUserNumber to have stored verificationId first, and a
 * 60-second resendTimer decides when btnSendOtp reappears for a resend.
 */
package com.brirero.simranK.mvvm.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.brirero.simranK.R
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.PurchaseController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.GiftedGemsModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.UnAuthorizedUserActivity
import com.brirero.simranK.mvvm.forgorPassword.ForgotPasswordActivity
import com.brirero.simranK.mvvm.home.HomeActivity
import com.brirero.simranK.mvvm.registration.RegistrationActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.hbb20.CountryCodePicker

import io.paperdb.Paper

import soup.neumorphism.NeumorphCardView

/**
 * Implements View.OnClickListener itself, so every registered view shares one onClick dispatch
 * keyed by view id.
 */
class LoginActivity : BaseActivity(), View.OnClickListener {

    lateinit var context: Context
    lateinit var customLoader: CustomLoaderClass
    lateinit var authController: AuthController
    lateinit var walletController: WalletController
    lateinit var commonController: CommonController
    lateinit var purchaseController: PurchaseController

    /**
     * Each view is looked up on first access, so none of these may be touched before
     * setContentView runs in onCreate.
     */
    private val edtMobile by lazy { findViewById<EditText>(R.id.edtMobile) }
    private val edtEmailId by lazy { findViewById<EditText>(R.id.edtEmailId) }
    private val edtOTP by lazy { findViewById<EditText>(R.id.edtOTP) }
    private val edtPassword by lazy { findViewById<EditText>(R.id.edtPassword) }

    private val txtForgotPassword by lazy { findViewById<TextView>(R.id.txtForgotPassword) }
    private val txtSignUp by lazy { findViewById<TextView>(R.id.txtSignUp) }
    private val txtReSendOtp by lazy { findViewById<TextView>(R.id.txtReSendOtp) }
    private val imgManagePasswordView by lazy { findViewById<AppCompatImageView>(R.id.imgManagePasswordView) }
    private val neuCardOtp by lazy { findViewById<NeumorphCardView>(R.id.neuCardOtp) }

    private val btnEmail by lazy { findViewById<AppCompatTextView>(R.id.btnEmail) }
    private val btnMobile by lazy { findViewById<AppCompatTextView>(R.id.btnMobile) }
    private val btnProceed by lazy { findViewById<NeumorphCardView>(R.id.btnProceed) }
    private val btnSendOtp by lazy { findViewById<NeumorphCardView>(R.id.btnSendOtp) }
    private val btnProceedMobile by lazy { findViewById<NeumorphCardView>(R.id.btnProceedMobile) }

    private val llEmailView by lazy { findViewById<LinearLayout>(R.id.llEmailView) }
    private val llMobileView by lazy { findViewById<LinearLayout>(R.id.llMobileView) }
    private val llEmailBtnView by lazy { findViewById<LinearLayout>(R.id.llEmailBtnView) }
    private val llMobileBtnView by lazy { findViewById<LinearLayout>(R.id.llMobileBtnView) }

    private val countryCodePicker by lazy { findViewById<CountryCodePicker>(R.id.countryCodePicker) }

    /**
     * Stays empty until a successful send stores the id from the callback;
     * manageUserLoginUsingPhone passes it along with the typed code.
     */
    var verificationId: String = ""
    /**
     * Starts true, so tapping btnEmail first does nothing; btnEmail and btnMobile only act when
     * the mode actually changes.
     */
    var isEmailLoginSelected = true
    var isPasswordVisible = false
    private var resendTimer: CountDownTimer? = null
    /**
     * Set true by the timer's onFinish, which makes the next btnSendOtp tap take the resend branch
     * instead of a first send.
     */
    var isResendOtp: Boolean = false
    /**
     * Shared by four buttons. For example, a btnProceed tap at 5000 ms blocks a txtForgotPassword
     * tap at 5600 ms (600 < 1000) but not one at 6200 ms.
     */
    private var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // context must be set before init, which builds CustomLoaderClass from it.
        context = this
        init()
    }

    //Initialize the resources
    fun init() {
        customLoader = CustomLoaderClass(context)
        authController = AuthController()
        walletController = WalletController()
        commonController = CommonController()
        purchaseController = PurchaseController()

        clickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, through a fresh AuthController rather than the authController
        // field.
        AuthController().setDeviceToken()
    }

    /*Add button click listener*/
    private fun clickListeners() {
        // These views route to onClick; txtReSendOtp gets no listener and only displays the
        // countdown.
        btnEmail.setOnClickListener(this)
        btnProceed.setOnClickListener(this)
        txtForgotPassword.setOnClickListener(this)
        txtSignUp.setOnClickListener(this)
        btnMobile.setOnClickListener(this)
        btnSendOtp.setOnClickListener(this)
        btnProceedMobile.setOnClickListener(this)
        imgManagePasswordView.setOnClickListener(this)
    }

    //On Click Items Manage Action
    override fun onClick(view: View?) {

        when (view!!.id) {
            R.id.btnEmail -> {
                if (!isEmailLoginSelected) {
                    llEmailBtnView.background =
                        ContextCompat.getDrawable(context!!, R.drawable.light_background)
                    llMobileBtnView.background =
                        ContextCompat.getDrawable(context!!, R.drawable.purple_border)

                    isEmailLoginSelected = true
                    llEmailView.visibility = View.VISIBLE
                    llMobileView.visibility = View.GONE
                    edtMobile.text.clear()
                    edtOTP.text.clear()
                    neuCardOtp.visibility = View.GONE
                    // onFinish is called by hand so btnSendOtp is shown again, and cancel stops
                    // further ticks. Because onFinish also sets isResendOtp true, it is reset
                    // below so the next phone send counts as a first send.
                    resendTimer?.onFinish()
                    resendTimer?.cancel()
                    isResendOtp = false
                    txtReSendOtp.visibility = View.GONE
                }
            }

            R.id.btnMobile -> {

                if (isEmailLoginSelected) {
                    llEmailBtnView.background =
                        ContextCompat.getDrawable(context!!, R.drawable.purple_border)
                    llMobileBtnView.background =
                        ContextCompat.getDrawable(context!!, R.drawable.light_background)

                    isEmailLoginSelected = false
                    llEmailView.visibility = View.GONE
                    llMobileView.visibility = View.VISIBLE
                    // btnProceedMobile stays hidden until sendOtpToUserNumber succeeds.
                    btnProceedMobile.visibility = View.GONE
                }
            }

            R.id.btnProceed -> {

                // Prevent double-clicking within 1 second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                CM.hideKeyboard(this)
                // The loader is shown only after validation passes, so a failed check leaves no
                // dialog to dismiss.
                if (checkValidation()) {
                    customLoader.showDialog()
                    manageUserLoginUsingEmail()
                }
            }

            R.id.btnProceedMobile -> {

                // Prevent double-clicking within 1 second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                CM.hideKeyboard(this)

                // Only checks that the code is non-blank; its correctness is left to
                // loginUserWithMobile.
                if (edtOTP.text.toString().trim().isNotEmpty()) {
                    customLoader.showDialog()
                    manageUserLoginUsingPhone()
                } else {
                    manageErrorPopup(
                        getString(R.string.error_title),
                        getString(R.string.empty_otp_validation)
                    )
                }
            }

            R.id.btnSendOtp -> {

                CM.hideKeyboard(this)

                // The keyboard is closed and focus cleared before the double-tap check, so even an
                // ignored tap closes the keyboard.
                edtMobile.clearFocus()

                // Prevent double-clicking within 1 second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()

                customLoader.showDialog()
                // In the resend branch, a new unstarted timer replaces the old one before
                // resendOtp is called. The number uses the same code, space, number format as the
                // first send.
                if (isResendOtp) {
                    edtOTP.clearFocus()
                    // With code +91 and typed text " 9000000000 ", this yields "+91 9000000000".
                    val mobileNumber =
                        countryCodePicker.selectedCountryCodeWithPlus + " " + edtMobile.text.toString()
                            .trim()
                    manageResendOtpTimer(false)
                    authController.resendOtp(mobileNumber, this)
                } else {
                    CM.hideKeyboard(this)
                    edtMobile.clearFocus()

                    // A blank number dismisses the loader already shown above and shows an error
                    // instead of sending.
                    if (edtMobile.text.toString().trim().isNotEmpty()) {
                        // The OTP card is shown before the send result arrives.
                        neuCardOtp.visibility = View.VISIBLE
                        sendOtpToUserNumber()
                    } else {
                        customLoader.dismissDialog()
                        manageErrorPopup(
                            getString(R.string.error_title),
                            getString(R.string.please_enter_mobile)
                        )
                    }
                }
            }

            R.id.imgManagePasswordView -> {
                managePasswordVisibility()
            }

            R.id.txtForgotPassword -> {

                // Prevent double-clicking within 1 second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                CM.hideKeyboard(this)
                val intent = Intent(context, ForgotPasswordActivity::class.java)
                CM.startActivity(intent, this)
            }

            R.id.txtSignUp -> {
                // Unlike the other navigation tap, this one has no double-tap guard.
                CM.hideKeyboard(this)
                val intent = Intent(context, RegistrationActivity::class.java)
                CM.startActivity(intent, this)
            }
        }
    }

    //Manage Password Visibility
    private fun managePasswordVisibility() {
        // With isPasswordVisible false, the text is revealed via HideReturnsTransformationMethod
        // and the icon is set to password_not_visible. The flag then flips to true, so the next
        // tap masks it again.
        if (isPasswordVisible) {
            edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            imgManagePasswordView.setBackgroundResource(R.drawable.password_visible_icon)
        } else {
            edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            imgManagePasswordView.setBackgroundResource(R.drawable.password_not_visible)
        }
        isPasswordVisible = !isPasswordVisible // Toggle visibility state
    }

    //Send OTP to User Number
    private fun sendOtpToUserNumber() {
        try {
            // The callback's first value carries the verification id and the second an error text.
            // An empty error string marks success.
            authController.sendVerificationCode(
                countryCodePicker.selectedCountryCodeWithPlus + " " + edtMobile.text.toString()
                    .trim(),
                this
            ) { success, error ->
                if (error.isEmpty()) {
                    customLoader.dismissDialog()
                    txtReSendOtp.visibility = View.VISIBLE
                    // After an earlier send, the existing timer is restarted from 60 seconds; only
                    // the first send builds and starts one.
                    if (resendTimer != null) {
                        resendTimer!!.cancel()
                        resendTimer!!.start()
                    } else {
                        manageResendOtpTimer(true)
                    }
                    verificationId = success
                    neuCardOtp.visibility = View.VISIBLE
                    // btnSendOtp stays hidden until the timer's onFinish shows it again.
                    btnSendOtp.visibility = View.GONE
                    btnProceedMobile.visibility = View.VISIBLE
                } else {
                    customLoader.dismissDialog()
                    manageErrorPopup(getString(R.string.error_title), error)
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while starting the request are caught here; errors reported
            // later arrive through the callback.
            e.printStackTrace()
        }

    }

    // Manage user login using Email
    private fun manageUserLoginUsingEmail() {
        // The email is passed untrimmed, although checkValidation trimmed it when checking for
        // blank.
        authController.loginUserWithEmail(
            edtEmailId.text.toString(),
            edtPassword.text.toString(),
            this
        ) { isSuccess, userId ->
            edtPassword.clearFocus()
            CM.hideKeyboard(this)
            // isSuccess is a status string, not a Boolean. Any value other than Success just
            // dismisses the loader, with no popup shown here.
            if (isSuccess == "Success") {
                // Even with valid credentials, a user whose blocked flag is true is stopped here
                // and never reaches manageLoggedInUserData.
                authController.checkBlockedUserQuery(userId) { user ->
                    if (user.blocked == true) {
                        customLoader.dismissDialog()
                        manageErrorPopup(
                            getString(R.string.app_name),
                            getString(R.string.block_user_warning_message)
                        )
                    } else {
                        if (isSuccess == "Success") {
                            if (userId == "lz2WykS0XrM8ONCoRojt1pojSuG3") {
                                manageLoggedInUserData(userId)
                            } else {
                                manageLoggedInUserData(userId)
                            }
                        } else {
                            customLoader.dismissDialog()
                        }
                    }
                }
            } else {
                customLoader.dismissDialog()
            }
        }
    }

    // Manage user login using Phone
    fun manageUserLoginUsingPhone() {
        // An empty s is treated as failure and only dismisses the loader; id is passed on to the
        // existence and blocked checks.
        authController.loginUserWithMobile(edtOTP.text.toString(), verificationId, this) { s, id ->
            if (s.isNotEmpty()) {
                // A code that verifies but has no matching user record is rejected with the
                // user_not_exist message.
                authController.checkUserExists(id) { isExists ->
                    if (isExists) {
                        authController.checkBlockedUserQuery(id) { user ->
                            if (user.blocked == true) {
                                customLoader.dismissDialog()
                                manageErrorPopup(
                                    getString(R.string.app_name),
                                    getString(R.string.block_user_warning_message)
                                )
                            } else {
                                // The id is saved under intUdid only on this phone path, before
                                // the shared post-login steps.
                                Paper.book().write("intUdid", id)
                                manageLoggedInUserData(id)
                            }
                        }
                    } else {
                        customLoader.dismissDialog()
                        manageErrorPopup(
                            getString(R.string.app_name),
                            getString(R.string.user_not_exist)
                        )
                    }
                }

            } else {
                customLoader.dismissDialog()
            }

        }
    }

    //Redirect user after successfully login
    internal fun manageLoggedInUserData(userId: String) {
        // Fired without waiting for its result.
        authController.getContentAsPerPolicy {}
        // The login flag is written before the follow-up requests, so it stays set even if
        // checkAppVersion later blocks entry.
        Paper.book().write("isUserLogin", true)
        // Builds a fixed list of 27 gifts, each with a name, cost and raw resource, in ascending
        // cost from 10 to 500. The list is stored under gifList.
        val gifList: ArrayList<GiftedGemsModel> = ArrayList()
        gifList.add(GiftedGemsModel("Jump Hug", 10, R.raw.jumphug))
        gifList.add(GiftedGemsModel("Cute Kiss Puppy", 10, R.raw.cutekisspuppy))
        gifList.add(GiftedGemsModel("Bunny Love You", 20, R.raw.bunnyloveyou))
        gifList.add(GiftedGemsModel("Anime Puchi", 20, R.raw.animepuchi))
        gifList.add(GiftedGemsModel("Teddy Kiss", 20, R.raw.teddykiss))
        gifList.add(GiftedGemsModel("Romantic Candles", 30, R.raw.romanticcandles))
        gifList.add(GiftedGemsModel("Virtual Hug", 30, R.raw.virtualhug))
        gifList.add(GiftedGemsModel("Be Mine", 30, R.raw.bemine))
        gifList.add(GiftedGemsModel("Lips Kiss", 30, R.raw.lipskiss))
        gifList.add(GiftedGemsModel("Dragon Breath", 30, R.raw.dragonbreath))
        gifList.add(GiftedGemsModel("Heart Kiss", 40, R.raw.heartkiss))
        gifList.add(GiftedGemsModel("Beautiful Soul", 40, R.raw.beautifulsoul))
        gifList.add(GiftedGemsModel("Smitten", 50, R.raw.smitten))
        gifList.add(GiftedGemsModel("All my Love", 50, R.raw.allmylove))
        gifList.add(GiftedGemsModel("Bear Hug", 50, R.raw.bearhug))
        gifList.add(GiftedGemsModel("Hand Hold", 60, R.raw.handhold))
        gifList.add(GiftedGemsModel("Kisses Me to You", 70, R.raw.kissesmetoyou))
        gifList.add(GiftedGemsModel("Love Your Everything", 90, R.raw.loveyoureverything))
        gifList.add(GiftedGemsModel("Cute Kiss", 100, R.raw.cutekiss))
        gifList.add(GiftedGemsModel("I Love You Art", 100, R.raw.iloveyouart))
        gifList.add(GiftedGemsModel("Romantic Couple", 100, R.raw.romanticcouple))
        gifList.add(GiftedGemsModel("Love arrow", 100, R.raw.lovearrow))
        gifList.add(GiftedGemsModel("Hearts OverDose", 200, R.raw.heartsoverdose))
        gifList.add(GiftedGemsModel("Sexy Kiss X", 250, R.raw.sexykiss))
        gifList.add(GiftedGemsModel("Phoneix Medallian", 350, R.raw.phoneixmedallian))
        gifList.add(GiftedGemsModel("Ice Heart", 500, R.raw.iceheart))
        gifList.add(GiftedGemsModel("Hot Sexy Superbabe", 500, R.raw.hotsexysuperbabe))
        Paper.book().write("gifList", gifList)
        // Every other id runs the nested chain, where each request starts only when the previous
        // callback fires, so checkAppVersion waits for the order list. setUserDetail is fired
        // without waiting.
        if (userId != "lz2WykS0XrM8ONCoRojt1pojSuG3") {
            commonController.setUserDeviceToken(userId) {
                walletController.getWalletTotalCount {
                    purchaseController.getPurchasedImageContentList {
                        purchaseController.getPurchasedVideoContentList {
                            purchaseController.getMyOrderList {
                                authController.setUserDetail {}
                                checkAppVersion()
                            }
                        }
                    }
                }
            }
        } else {
            // The one listed id only refreshes its token through setModelDeviceToken before the
            // version check.
            commonController.setModelDeviceToken {
                checkAppVersion()
            }
        }


    }

    internal fun checkAppVersion() {
        val versionName = Constants.versinCode
        commonController.getAppVersionDetails {
            if (it != null) {
                // Proceeds when Constants.versinCode is not below minVersion, compared part by
                // part as numbers. Otherwise it opens UnAuthorizedUserActivity with the server
                // message and app URL.
                if (CM.isVersionAtLeast(versionName, it.minVersion.toString())) {
                    gotoNextScreen()
                } else {
                    customLoader.dismissDialog()
                    val intent = Intent(context, UnAuthorizedUserActivity::class.java)
                    // The server message travels under the isFromAuth key, next to the app URL.
                    intent.putExtra("isFromAuth", it.message)
                    intent.putExtra("appUrl", it.appURL)
                    CM.startActivity(intent, this)
                }
            } else {
                // A null response dismisses the loader and leaves the user on this screen with no
                // message.
                customLoader.dismissDialog()
            }
        }
    }

    internal fun gotoNextScreen() {
        // The loader stays up for one more second before HomeActivity starts.
        Handler(Looper.getMainLooper()).postDelayed({
            customLoader.dismissDialog()
            val intent = Intent(this, HomeActivity::class.java)
            // Clearing the task removes this screen from the back stack, so pressing back from
            // HomeActivity does not return to login.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            CM.startActivity(intent, this)
        }, 1000)
    }

    //Common Validation Check
    private fun checkValidation(): Boolean {

        // Checks run in order and stop at the first failure, so only one popup appears per tap.
        if (edtEmailId.text.toString().trim().isEmpty()) {
            manageErrorPopup(
                getString(R.string.error_title),
                getString(R.string.enter_email_validation_msg)
            )
            return false
        }

        if (!CM.emailValidator(edtEmailId.text.toString())) {
            manageErrorPopup(
                getString(R.string.error_title),
                getString(R.string.enter_valid_email_validation_msg)
            )
            return false
        }

        if (edtPassword.text.toString().trim().isEmpty()) {
            manageErrorPopup(
                getString(R.string.error_title),
                getString(R.string.validate_password_empty_msg)
            )
            return false
        }

        // Length is measured after trimming, so "abc12 " counts as 5 and is rejected. The
        // untrimmed text is what manageUserLoginUsingEmail sends.
        if (edtPassword.text.toString().trim().length < 6) {
            manageErrorPopup(
                getString(R.string.error_title),
                getString(R.string.password_must_contain_6_char)
            )
            return false
        }

        return true
    }

    private fun manageResendOtpTimer(isFromFirstTimeOTP: Boolean) {

        try {
            // Ticks every 1000 ms over 60000 ms. The timer is only built here, and is started only
            // when isFromFirstTimeOTP is true.
            resendTimer = object : CountDownTimer(60000, 1000) { // 60 seconds countdown

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 59400 ms left shows as 59.
                    val seconds = millisUntilFinished / 1000
                    val counterText = "${getString(R.string.resend_otp_in)} $seconds"
                    Log.d("Counter :- ", counterText)
                    txtReSendOtp.text = counterText // Update UI with countdown
                }

                override fun onFinish() {
                    // Ending the countdown switches the next btnSendOtp tap into the resend branch
                    // and brings that button back.
                    isResendOtp = true
                    txtReSendOtp.visibility = View.GONE // Hide countdown text when timer finishes
                    btnSendOtp.visibility = View.VISIBLE
                }
            }
            if (isFromFirstTimeOTP) {
                resendTimer?.start() // Start the countdown
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }

    }

    //Show Common Error Popup
    internal fun manageErrorPopup(title: String, message: String) {
        // All validation and request errors in this class are shown through this one dialog
        // helper.
        CM.showCommonErrorDialog(this, title, message)
    }

    override fun onDestroy() {
        // onFinish runs before cancel, so the same flag and visibility changes as a natural finish
        // are applied before the timer stops.
        resendTimer?.onFinish()
        resendTimer?.cancel()
        super.onDestroy()
    }

}
