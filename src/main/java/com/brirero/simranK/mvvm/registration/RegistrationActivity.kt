/*
 * Drives new-account sign-up by phone code: a details form is validated, the email is checked
 * against existing accounts, a verification code is sent, and the typed code signs the user in
 * before a profile is written. manageFormView swaps between the details form and the OTP form,
 * while a sixty-second CountDownTimer built in init controls when the resend button appears. After
 * sign-in, insertUserData chains controller callbacks one inside the next, then
 * manageLoggedInUserData stores local data and checkAppVersion picks the next screen. The loader
 * is shown when a network step starts and is dismissed on the failure branches here or when the
 * version check answers. init must run before any click, because the click and send paths
 * dereference the timer it creates.
 */
package com.brirero.simranK.mvvm.registration

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.brirero.simranK.R
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.ChatController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.GiftedGemsModel
import com.brirero.simranK.model.response.NewUserClass
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.UnAuthorizedUserActivity
import com.brirero.simranK.mvvm.home.HomeActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hbb20.CountryCodePicker

import io.paperdb.Paper

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import soup.neumorphism.NeumorphCardView

/**
 * Registration Screen:
 * Threw Phone number using FireBase Authentication where user and app user create account
 * Fill Detail Like Name,Instagram Id,Mobile number, Email ID and Date of birth
 * Email ID uniqueness is checked before the OTP is sent
 * if valid then user or app user redirect to Otp layout and Otp is send to user phone number.
 *
 */

class RegistrationActivity : BaseActivity(), View.OnClickListener {

    lateinit var context: Context
    /**
     * Built once in init with the terms text already loaded; after that it is only shown and
     * dismissed.
     */
    private lateinit var termsBottomSheetDialog: BottomSheetDialog
    lateinit var commonController: CommonController
    lateinit var authController: AuthController
    lateinit var walletController: WalletController
    lateinit var customLoader: CustomLoaderClass
    /**
     * Seeds the date picker with today, in the US locale, and is overwritten with the last birth
     * date that passed the age check.
     */
    private lateinit var dobregisterStart: Calendar
    lateinit var registerDatePickerDialog: DatePickerDialog
    /**
     * Null until manageResendOtpTimer runs in init; the click and send paths dereference it with
     * !!, so they rely on init having run first.
     */
    private var resendTimer: CountDownTimer? = null

    /*
    Defining View Items
     */
    private val llOtpView: LinearLayout by lazy { findViewById(R.id.llOtpView) }
    private val llUserDetailView: LinearLayout by lazy { findViewById(R.id.llUserDetailView) }
    private val txtDateOfBirth: AppCompatTextView by lazy { findViewById(R.id.txtDateOfBirth) }
    private val txtTermConditions: AppCompatTextView by lazy {
        findViewById(R.id.txtTermConditions)
    }
    private val txtReSendOtp: TextView by lazy { findViewById(R.id.txtReSendOtp) }
    private val txtSendNumber: TextView by lazy { findViewById(R.id.txtSendNumber) }
    private val edtOTP: EditText by lazy { findViewById(R.id.edtOTP) }
    private val edtName: EditText by lazy { findViewById(R.id.edtName) }
    private val edtInstaId: EditText by lazy { findViewById(R.id.edtInstaId) }
    private val edtEmailId: EditText by lazy { findViewById(R.id.edtEmailId) }
    private val edtPassword: EditText by lazy { findViewById(R.id.edtPassword) }
    private val edtMobile: EditText by lazy { findViewById(R.id.edtMobile) }
    private val btnReSendOtp: NeumorphCardView by lazy { findViewById(R.id.btnReSendOtp) }
    private val btnSendOtp: NeumorphCardView by lazy { findViewById(R.id.btnSendOtp) }
    private val btnProceed: NeumorphCardView by lazy { findViewById(R.id.btnProceed) }
    private val btnBackToLogin: NeumorphCardView by lazy { findViewById(R.id.btnBackToLogin) }
    private val btnEditDetails: NeumorphCardView by lazy { findViewById(R.id.btnEditDetails) }
    private val countryCodePicker: CountryCodePicker by lazy {
        findViewById(
            R.id.countryCodePicker
        )
    }
    private val cbTermsAndCondition: CheckBox by lazy {
        findViewById(R.id.cbTermsAndCondition)
    }

    /**
     * Holds the day-month-year text of the last date that passed the 18-year check and stays empty
     * if none did.
     */
    var selectedDateOfBirth = ""
    /**
     * Empty until sendVerificationCode reports no error; its value is handed to
     * loginUserWithMobile together with the typed code.
     */
    var verificationId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        context = this
        // context must be set before init, because the loader, the date picker and the bottom
        // sheet are all built from it.
        init()
    }

    //set the device token
    override fun onResume() {
        super.onResume()
        // A fresh AuthController is used on every resume, so the device token is set again each
        // time the screen returns to the front.
        AuthController().setDeviceToken()
    }

    /**
     * Initialize class objects
     */
    fun init() {
        commonController = CommonController()
        authController = AuthController()
        walletController = WalletController()
        customLoader = CustomLoaderClass(context)
        clickListeners()
        termsAndConditionBottomSheet()
        dobregisterStart = Calendar.getInstance(Locale.US)
        val cYear = dobregisterStart.get(Calendar.YEAR)
        val cMonth = dobregisterStart.get(Calendar.MONTH)
        val cDate = dobregisterStart.get(Calendar.DATE)
        // The listener property is initialized at construction, before onCreate calls init, so it
        // is already set here; the picker opens on today's year, month and day.
        registerDatePickerDialog = DatePickerDialog(
            context,
            registerDatePickerListenerDialog,
            cYear,
            cMonth,
            cDate
        )
        // Caps the selectable date at the current moment so no future birth date can be chosen;
        // the 18-year rule is enforced separately in the listener.
        registerDatePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        // Only creates the timer; it starts counting when an OTP send succeeds.
        manageResendOtpTimer()
    }

    /**
     * Click listeners for Click Events
     */
    private fun clickListeners() {
        txtDateOfBirth.setOnClickListener(this)
        btnProceed.setOnClickListener(this)
        txtTermConditions.setOnClickListener(this)
        btnSendOtp.setOnClickListener(this)
        btnReSendOtp.setOnClickListener(this)
        btnBackToLogin.setOnClickListener(this)
        btnEditDetails.setOnClickListener(this)
        llUserDetailView.setOnClickListener(this)
        llOtpView.setOnClickListener(this)
        // The country picker is wired apart from onClick and only logs the view; the chosen code
        // is read from selectedCountryCodeWithPlus whenever a number is built.
        countryCodePicker.setOnClickListener {
            Log.d("Selected Value", it.toString())
        }
    }

    /**
     * Calculate the Years
     */
    private fun getUserYears(Year: Int, Month: Int, Day: Int): Int {
        val birthDate = Calendar.getInstance()
        // Month is zero-based as delivered by DatePickerDialog, which matches Calendar's own month
        // numbering.
        birthDate.set(Year, Month, Day, 0, 0)
        val today = Calendar.getInstance()
        // Subtracts calendar years, then removes one if the birthday has not yet come this year:
        // with today on month 5 day 14 and a birth on month 5 day 15 eighteen years earlier, 18
        // becomes 17, so the listener rejects the date.
        var age = today[Calendar.YEAR] - birthDate[Calendar.YEAR]
        if (birthDate[Calendar.MONTH] > today[Calendar.MONTH] ||
            birthDate[Calendar.MONTH] == today[Calendar.MONTH] && birthDate[Calendar.DAY_OF_MONTH] > today[Calendar.DAY_OF_MONTH]
        ) age--
        return age
    }

    /**
     * Handle the Click Listener for different Item clicks
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBackToLogin -> finish()
            R.id.btnEditDetails -> {
                edtOTP.text.clear()
                // Calling onFinish directly hides the countdown text and shows the resend button
                // again, then cancel stops further ticks, so a later send starts from a clean
                // state.
                resendTimer!!.onFinish()
                resendTimer!!.cancel()
                manageFormView(false)
            }
            R.id.btnProceed -> {
                CM.hideKeyboard(this)
                // Only checks that something non-blank was typed; whether the code is right is
                // decided by loginUserWithMobile.
                if (edtOTP.text.toString().trim().isNotEmpty()) {

                    // The loader stays up through the whole sign-in and profile chain and is
                    // dismissed by whichever step ends it.
                    customLoader.showDialog()
                    registerUserViaPhoneNumber()
                } else {
                    val errorTitle = getString(R.string.error_title)
                    manageErrorPopup(errorTitle, "Please enter otp code")
                }
            }
            R.id.btnReSendOtp -> {
                customLoader.showDialog()
                // The button is hidden while the resend is in flight; the number is built the same
                // way as in sendOtpToUserNumber, so the same phone is targeted.
                btnReSendOtp.visibility = View.GONE
                val phoneNumber = countryCodePicker.selectedCountryCodeWithPlus + " " + edtMobile.text.toString().trim()
                authController.resendOtp(phoneNumber, this)
            }
            R.id.btnSendOtp -> {
                CM.hideKeyboard(this)
                edtMobile.clearFocus()
                // Validation runs before the loader appears, so a failed rule shows only its error
                // popup.
                if (checkValidation()) {
                    customLoader.showDialog()
                    // The email check comes before the OTP send, so no code is sent for an address
                    // that is already in use.
                    checkEmailAlreadyExist()
                }
            }
            R.id.txtDateOfBirth -> {
                CM.hideKeyboard(this)
                registerDatePickerDialog.show()
            }
            R.id.txtTermConditions -> {
                termsBottomSheetDialog.show()
            }
        }
    }

    /**
     * Verified userEmail is exist or not
     */
    private fun checkEmailAlreadyExist() {
        authController.checkEmailAlreadyExist(edtEmailId.text.toString()) { isExist ->
            if (!isExist)
                sendOtpToUserNumber()
            else {
                customLoader.dismissDialog()
                val msg =
                    edtEmailId.text.toString() + " " + resources.getString(R.string.already_email_used)
                val errorTitle = getString(R.string.error_title)
                manageErrorPopup(errorTitle, msg)
            }
        }
    }

    /**
     * true shows the OTP form and hides the details form, false does the reverse, so exactly one
     * of the two is visible after any call.
     */
    private fun manageFormView(isVisible: Boolean) {
        if (isVisible) {
            llOtpView.visibility = View.VISIBLE
            llUserDetailView.visibility = View.GONE
        } else {
            llOtpView.visibility = View.GONE
            llUserDetailView.visibility = View.VISIBLE
        }
    }

    /**
     * OPT verified via phone Number
     */
    private fun registerUserViaPhoneNumber() {
        val otp = edtOTP.text.toString()
        // The first callback value is a string that counts as success when non-empty; userId is
        // the signed-in account's id and keys every record created next.
        authController.loginUserWithMobile(otp, verificationId, this) { isSuccess, userId ->
            if (isSuccess.isNotEmpty()) {
                // The login flag is written as soon as sign-in succeeds, before the profile
                // exists, and is written again in manageLoggedInUserData.
                Paper.book().write("isUserLogin", true)
                createNewUser(userId)
            } else {
                customLoader.dismissDialog()
            }
        }
    }

    /**
     * Collect the entered user details and store them for the given userId
     */
    private fun createNewUser(userId: String) {
        val emailAddress = edtEmailId.text.toString()
        val userName = edtName.text.toString()
        val instaGramId = edtInstaId.text.toString()
        // As with the number sent for verification, edtMobile.text is trimmed here, so the
        // stored mobile matches the verified number.
        val mobileNo = countryCodePicker.selectedCountryCodeWithPlus + " " + edtMobile.text.toString().trim()
        // The date of birth is read from the text view, which the picker fills only for dates that
        // passed the 18-year check.
        insertUserData(
            emailAddress, userName, instaGramId,
            txtDateOfBirth.text.toString(), userId, mobileNo
        )
    }

    /**
     * Set the User data to newUserClass and save or insert on attribute and re -set the UserData
     */
    private fun insertUserData(
        emailAddress: String,
        userName: String,
        instaGramId: String,
        dateOfBirth: String,
        userId: String,
        mobileNo: String
    ) {
        val newUserClass = NewUserClass()
        newUserClass.idUser = userId
        newUserClass.name = userName
        newUserClass.email = emailAddress
        newUserClass.instagramId = instaGramId
        newUserClass.dob = dateOfBirth
        newUserClass.mobile = mobileNo
        newUserClass.notificationStatus = true
        newUserClass.accountCreatedOn = CM.currentDate()
        // first() relies on checkValidation having rejected a blank name; the name is not trimmed
        // here, so the key is its first character as typed.
        newUserClass.searchKey = userName.first().toString()
        newUserClass.urlAvatar =
            "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/placeholder_image.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN"
        // Each step runs only inside the previous step's callback, so the order is strict:
        // profile, user detail, gifted gems, the newChats document and then the newHnSChats
        // document. Only an empty result from addNewUserData dismisses the loader; the later
        // callbacks continue whatever their result.
        authController.addNewUserData(newUserClass, this) { newUserResult ->
            if (newUserResult.isNotEmpty()) {
                authController.setUserDetail { result ->
                    commonController.trackGiftedGemsForTheUser(userId) {
                        ChatController().createDocumentForNewUser(
                            newUserClass,
                            "newChats",
                            userId
                        ) { isCreated ->
                            ChatController().createDocumentForNewUser(
                                newUserClass,
                                "newHnSChats",
                                userId
                            ) { onResult ->
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        manageLoggedInUserData()
                                    }, 300
                                )
                            }
                        }
                    }
                }
            } else {
                customLoader.dismissDialog()
            }
        }
    }

    /**
     * Manage the Edittext validation
     */
    private fun checkValidation(): Boolean {
        // Rules are checked in a fixed order and only the first failing one is reported, with
        // false returned. true means every field is filled, the email passes CM.emailValidator and
        // the terms box is ticked.
        if (edtName.text.toString().trim().isEmpty()) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.enter_name_validation_msg)
            manageErrorPopup(title, message)
            return false
        } else if (edtInstaId.text.toString().trim().isEmpty()) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.enter_insta_validation_msg)
            manageErrorPopup(title, message)
            return false
        } else if (edtMobile.text.toString().trim().isEmpty()) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.please_enter_mobile)
            manageErrorPopup(title, message)
            return false
        } else if (edtEmailId.text.toString().trim().isEmpty()) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.enter_email_validation_msg)
            manageErrorPopup(title, message)
            return false
        } else if (CM.emailValidator(edtEmailId.text.toString()) == false) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.enter_valid_email_validation_msg)
            manageErrorPopup(title, message)
            return false
        } else if (txtDateOfBirth.text.toString().trim().isEmpty()) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.selct_DOB_validation_msg)
            manageErrorPopup(title, message)
            return false
        } else if (cbTermsAndCondition.isChecked == false) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.select_terms_condition)
            manageErrorPopup(title, message)
            return false
        }
        return true
    }

    /**
     * Save the login flag and the gift list locally, then load the wallet, device token and app version
     */
    internal fun manageLoggedInUserData() {
        // The policy callback is empty, so the rest of the setup runs without waiting for its
        // result.
        authController.getContentAsPerPolicy {}
        Paper.book().write("isUserLogin", true)

        // Builds a fixed list ordered by the second argument, from 10 up to 500, with each entry
        // tied to a raw resource, and stores it under the gifList key; the list is rebuilt on
        // every call.
        val GiftedList = ArrayList<GiftedGemsModel>()
        GiftedList.add(GiftedGemsModel("Jump Hug", 10, R.raw.jumphug))
        GiftedList.add(GiftedGemsModel("Cute Kiss Puppy", 10, R.raw.cutekisspuppy))
        GiftedList.add(GiftedGemsModel("Bunny Love You", 20, R.raw.bunnyloveyou))
        GiftedList.add(GiftedGemsModel("Anime Puchi", 20, R.raw.animepuchi))
        GiftedList.add(GiftedGemsModel("Teddy Kiss", 20, R.raw.teddykiss))
        GiftedList.add(GiftedGemsModel("Romantic Candles", 30, R.raw.romanticcandles))
        GiftedList.add(GiftedGemsModel("Virtual Hug", 30, R.raw.virtualhug))
        GiftedList.add(GiftedGemsModel("Be Mine", 30, R.raw.bemine))
        GiftedList.add(GiftedGemsModel("Lips Kiss", 30, R.raw.lipskiss))
        GiftedList.add(GiftedGemsModel("Dragon Breath", 30, R.raw.dragonbreath))
        GiftedList.add(GiftedGemsModel("Heart Kiss", 40, R.raw.heartkiss))
        GiftedList.add(GiftedGemsModel("Beautiful Soul", 40, R.raw.beautifulsoul))
        GiftedList.add(GiftedGemsModel("Smitten", 50, R.raw.smitten))
        GiftedList.add(GiftedGemsModel("All my Love", 50, R.raw.allmylove))
        GiftedList.add(GiftedGemsModel("Bear Hug", 50, R.raw.bearhug))
        GiftedList.add(GiftedGemsModel("Hand Hold", 60, R.raw.handhold))
        GiftedList.add(GiftedGemsModel("Kisses Me to You", 70, R.raw.kissesmetoyou))
        GiftedList.add(GiftedGemsModel("Love Your Everything", 90, R.raw.loveyoureverything))
        GiftedList.add(GiftedGemsModel("Cute Kiss", 100, R.raw.cutekiss))
        GiftedList.add(GiftedGemsModel("I Love You Art", 100, R.raw.iloveyouart))
        GiftedList.add(GiftedGemsModel("Romantic Couple", 100, R.raw.romanticcouple))
        GiftedList.add(GiftedGemsModel("Love arrow", 100, R.raw.lovearrow))
        GiftedList.add(GiftedGemsModel("Hearts OverDose", 200, R.raw.heartsoverdose))
        GiftedList.add(GiftedGemsModel("Sexy Kiss X", 250, R.raw.sexykiss))
        GiftedList.add(GiftedGemsModel("Phoneix Medallian", 350, R.raw.phoneixmedallian))
        GiftedList.add(GiftedGemsModel("Ice Heart", 500, R.raw.iceheart))
        GiftedList.add(GiftedGemsModel("Hot Sexy Superbabe", 500, R.raw.hotsexysuperbabe))
        Paper.book().write("gifList", GiftedList)
        // After another 300 ms main-looper delay, the wallet total, the device token and the
        // version check run one inside the other, so checkAppVersion runs only after both earlier
        // callbacks return.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val userID = authController.getUserUID()
                walletController.getWalletTotalCount {
                    commonController.setUserDeviceToken(userID) {
                        checkAppVersion()
                    }
                }
            }, 300
        )
    }

    /**
     * Get the App version data and open the home screen or the update screen
     */
    internal fun checkAppVersion() {
        val versionNo = Constants.versinCode // current version no.
        // A null response only dismisses the loader and leaves the user on this screen.
        commonController.getAppVersionDetails { responseModel ->
            if (responseModel != null) {
                val recentVersion = responseModel.minVersion.toString()
                // When the installed version is at least the minVersion from the response,
                // HomeActivity opens and this screen finishes. Otherwise UnAuthorizedUserActivity
                // receives the message and the app URL as extras, and this screen is not finished
                // on that branch.
                if (CM.isVersionAtLeast(versionNo, recentVersion)) {
                    val intent =
                        Intent(context, HomeActivity::class.java)
                    CM.startActivity(intent, this)
                    customLoader.dismissDialog()
                    finish()
                } else {
                    customLoader.dismissDialog()
                    val intent =
                        Intent(context, UnAuthorizedUserActivity::class.java)
                    intent.putExtra(
                        "isFromAuth",
                        responseModel.message
                    )
                    intent.putExtra(
                        "appUrl",
                        responseModel.appURL
                    )
                    CM.startActivity(intent, this)
                }
            } else {
                customLoader.dismissDialog()
            }
        }
    }

    /**
     * Set the DataPicket Dialog Listener using DatePicker Dailog
     */
    private var registerDatePickerListenerDialog: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { view, selectedYear, selectedMonth, selectedDay ->
            try {
                // Pads the day and the one-based month to two digits: day 5 with month index 2
                // gives 05-03 followed by the year.
                val dayText = if (selectedDay < 10) "0$selectedDay" else selectedDay.toString()
                val month = selectedMonth + 1
                val monthText = if (month < 10) "0$month" else month.toString()
                val dateForRTC = "$dayText-$monthText-$selectedYear"
                Log.e("18 +  ", getUserYears(selectedYear, selectedMonth, selectedDay).toString())

                // Only ages of 18 or more fill the field and update dobregisterStart; younger
                // picks show the age error and leave any earlier value in place.
                if (getUserYears(selectedYear, selectedMonth, selectedDay) >= 18) {
                    txtDateOfBirth.text = dateForRTC
                    selectedDateOfBirth = txtDateOfBirth.text.toString()
                    Log.e("Date of Birth ", selectedDateOfBirth)
                    dobregisterStart[Calendar.YEAR] = selectedYear
                    dobregisterStart[Calendar.MONTH] = selectedMonth
                    dobregisterStart[Calendar.DATE] = selectedDay
                    dobregisterStart[Calendar.YEAR] = selectedYear
                    dobregisterStart[Calendar.MONTH] = selectedMonth
                    dobregisterStart[Calendar.DATE] = selectedDay
                } else {
                    val title = getString(R.string.error_title)
                    val message = getString(R.string.year_validation_msg)
                    manageErrorPopup(title, message)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    /**
     * Define the Control of BottomSheet View
     */

    private fun termsAndConditionBottomSheet() {
        val inflater = layoutInflater
        // Inflated without a parent; setContentView then places it in the dialog's sheet
        // container, which is why view.parent can be cast to View and given a BottomSheetBehavior.
        val view = inflater.inflate(R.layout.terms_and_condition_view_bottom, null)
        termsBottomSheetDialog = BottomSheetDialog(context)
        termsBottomSheetDialog.setContentView(view)
        val getParent = view.parent as View
        val behavior = BottomSheetBehavior.from(getParent)
        var MyHeight = CM.getDeviceFullHeight(this) // Use for Full Screen
        // A peek height equal to the full device height makes the sheet open at full height
        // instead of part way.
        behavior.peekHeight = MyHeight
        // The !! assumes the inflated layout contains both ids; if either view were missing, init
        // would throw here.
        val txtClose = termsBottomSheetDialog.findViewById<TextView>(R.id.txtClose)!!
        val txtFileView = termsBottomSheetDialog.findViewById<TextView>(R.id.txtFileView)!!
        txtClose.setOnClickListener {
            termsBottomSheetDialog.dismiss()
        }
        try {
            val `is` = resources.openRawResource(R.raw.terms)
            val byteOutput = ByteArrayOutputStream()
            // Copies the raw terms resource one byte at a time until read returns -1; toString
            // then decodes the bytes with the platform default charset.
            try {
                var i = `is`.read()
                while (i != -1) {
                    byteOutput.write(i)
                    i = `is`.read()
                }
                `is`.close()
            } catch (e: IOException) {
                Log.e("Error", e.message.toString())
                e.printStackTrace()
            }
            // If reading failed part way, whatever bytes were already copied are still shown.
            txtFileView.text = byteOutput.toString()
        } catch (e: IOException) {
            Log.e("Error", e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Send the OTP to the entered number; on success keep the verification id and show the OTP form
     */
    private fun sendOtpToUserNumber() {
        try {
            // Joins the country code with plus, a space and the trimmed number, for example +91
            // 9876543210, the same shape that resend and createNewUser build.
            val phoneNumber = countryCodePicker.selectedCountryCodeWithPlus + " " +
                    edtMobile.text.toString().trim()
            val otpSendMessage = getString(R.string.verification_code_sent) + "\n " + phoneNumber
            txtSendNumber.text = otpSendMessage
            // The countdown text is shown and the resend button hidden before the request returns,
            // so the user cannot resend while the first send is pending.
            txtReSendOtp.visibility = View.VISIBLE
            btnReSendOtp.visibility = View.GONE
            authController.sendVerificationCode(phoneNumber, this) { `object`, error ->
                if (error.isEmpty()) {
                    customLoader.dismissDialog()
                    verificationId = `object`
                    manageFormView(true)
                    txtReSendOtp.visibility = View.VISIBLE
                    resendTimer!!.cancel()
                    resendTimer!!.start()
                } else {
                    customLoader.dismissDialog()
                    // The callback can arrive after the activity is gone, so the popup is skipped
                    // once the activity is destroyed.
                    if (!isDestroyed) {
                        val errorTitle = getString(R.string.error_title)
                        manageErrorPopup(errorTitle, error)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Manage the Resend OTP Timer
     */
    private fun manageResendOtpTimer() {
        try {
            // Counts 60000 ms in 1000 ms ticks; each tick shows the whole seconds left by integer
            // division, so 42500 ms remaining shows 42 after the resend label.
            resendTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val resendOtpIn = getString(R.string.resend_otp_in) + " " +
                            millisUntilFinished / 1000
                    Log.d("Counter :- ", resendOtpIn)
                    txtReSendOtp.text = resendOtpIn
                }

                // Runs when the count ends or when btnEditDetails and onDestroy call it directly,
                // and swaps the countdown text for the resend button.
                override fun onFinish() {
                    txtReSendOtp.visibility = View.GONE
                    btnReSendOtp.visibility = View.VISIBLE
                }
            }
        } catch (ex: java.lang.Exception) {
            Log.e("ERROR :- ", ex.message.toString())
        }
    }

    /**
     * Manage the error pop up bottom dialog
     */
    private fun manageErrorPopup(title: String, message: String) {
        // Each error popup on this screen goes through this one call, so changing the dialog here
        // changes every message shown.
        CM.showCommonErrorDialog(this, title, message)
    }

    override fun onDestroy() {
        // The null check covers a destroy that happens before init created the timer; onFinish
        // restores the views and cancel stops any further ticks.
        if (resendTimer != null) {
            resendTimer!!.onFinish()
            resendTimer!!.cancel()
        }
        super.onDestroy()
    }
}
