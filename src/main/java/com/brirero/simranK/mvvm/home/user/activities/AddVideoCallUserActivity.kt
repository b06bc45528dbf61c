/*
 * Lets a user book a video call for a chosen date and time, paid in gems, with an optional special
 * dress request that adds its own gem price. onCreate reads the prices and minutes from the
 * launching intent, sets up the toolbar and builds date and time pickers that start at the current
 * moment. onResume reloads the gem balance from Paper storage into currentGemsCounts, which every
 * later balance check reads. Submitting compares the total cost with that balance, then either
 * asks the user to confirm the purchase or sends them to recharge. A confirmed purchase writes the
 * reduced wallet first, then the call request, then a transaction record that points at the
 * request's document id.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.firebase.videoCall.VideoCallController
import com.brirero.simranK.model.response.VideoCallModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import io.paperdb.Paper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddVideoCallUserActivity : BaseActivity() {
    lateinit var context: Context
    lateinit var videoCallController: VideoCallController
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var walletController: WalletController
    private val cardSelectDate : CardView by lazy { findViewById(R.id.cardSelectDate) }
    private val cardSelectTime : CardView by lazy { findViewById(R.id.cardSelectTime) }
    private val cardSelectButton : CardView by lazy { findViewById(R.id.cardSelectButton) }
    private val cardSpecialDressRequest : CardView by lazy { findViewById(R.id.cardSpecialDressRequest) }
    private val txtDate : TextView by lazy { findViewById(R.id.txtDate) }
    private val txtTime : TextView by lazy { findViewById(R.id.txtTime) }
    private val txtGemsCountVideo : TextView by lazy { findViewById(R.id.txtGemsCountVideo) }
    internal val cbRequest : AppCompatCheckBox by lazy { findViewById(R.id.cbRequest) }
    internal val edtMessage : AppCompatEditText by lazy { findViewById(R.id.edtMessage) }
    lateinit var registerDatePickerDialog: DatePickerDialog
    /**
     * Filled from intent extras in loadBundle and parsed with toInt only when the user submits, so
     * a missing or non-numeric extra fails at that point, not at startup.
     */
    var selectedMin : String = ""
    var selectedCallGems : String = ""
    var selectedSpecialDressGems : String = ""
    /**
     * Elapsed-realtime stamp of the last accepted submit tap, used to drop repeat taps.
     */
    var lastClickTime: Long = 0
    /**
     * Captured once when the activity is constructed, so hour and minute below seed the time
     * picker with that moment, not with the moment the picker opens.
     */
    val mcurrentTime : Calendar = Calendar.getInstance()
    val hour : Int = mcurrentTime[Calendar.HOUR_OF_DAY]
    val minute : Int = mcurrentTime[Calendar.MINUTE]
    lateinit var mTimePicker : TimePickerDialog
    /**
     * Formats the default date and time text shown on launch; the time listener formats picked
     * times with its own formatter.
     */
    val df = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    val time = SimpleDateFormat("hh:mm a", Locale.getDefault())
    /**
     * Set only by updateWalletValue and read by the cost check and by manageCallDataAndTime to
     * work out the remaining balance.
     */
    private var currentGemsCounts = 0

    private val imgDrawer   : AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack   : AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val txtGemsCount   : TextView by lazy { findViewById(R.id.txtGemsCount) }
    private val llModelCallView : LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView : LinearLayout by lazy { findViewById(R.id.llGemsCountView) }
    /**
     * Holds the chosen call day; created in init, updated by the date listener and read by the
     * time listener, so init must run before either picker can fire.
     */
    private lateinit var dobregisterStart : Calendar
    /**
     * Zero-pads day and month into year-month-day order before handing the string to
     * CM.convertDate; month is zero-based, so month index 2 and day 5 become "-03-05".
     */
    private var registerDatePickerListenerDialog = DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
        var day = selectedDay.toString()
        if (day.toInt() < 10)
            day = "0$selectedDay"
        val date = "$selectedYear-${
            if ((selectedMonth + 1) < 10) "0${selectedMonth + 1}" else "${selectedMonth + 1}"
        }-$day"
        txtDate.text = CM.convertDate(date)
        // Stores the picked day so the time check compares against it; changing the date does not
        // re-check a time that was already picked.
        dobregisterStart.set(Calendar.YEAR, selectedYear)
        dobregisterStart.set(Calendar.MONTH, selectedMonth)
        dobregisterStart.set(Calendar.DAY_OF_MONTH, selectedDay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_video_call_user)
        // Assigned before init, which passes context to the loader and the pickers.
        context = this@AddVideoCallUserActivity
        // Must run before init, because init shows selectedSpecialDressGems in txtGemsCountVideo.
        loadBundle()
        setUpToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and again after returning from RechargeGemsActivity, so the balance
        // reflects any recharge.
        updateWalletValue()
    }
    private fun loadBundle(){
        try {
            if (intent.hasExtra("selectedCallGems")){
                // The !! throws if the key is present with a null value; the catch below only
                // prints the trace and leaves the empty default.
                selectedCallGems = intent.getStringExtra("selectedCallGems")!!
            }
            if (intent.hasExtra("selectedMin")){
                selectedMin = intent.getStringExtra("selectedMin")!!
            }
            if (intent.hasExtra("selectedSpecialDressGems")){
                selectedSpecialDressGems = intent.getStringExtra("selectedSpecialDressGems")!!
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Swaps the shared toolbar into its back-button form with the gem count visible; back simply
     * closes the screen.
     */
    private fun setUpToolbar(){
        llModelCallView.visibility = View.GONE
        llGemsCountView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
    }



    private fun init() {
        walletController = WalletController()
        videoCallController = VideoCallController()
        customLoaderClass = CustomLoaderClass(context)
        txtGemsCountVideo.text = selectedSpecialDressGems
        // Starts as today, so the picked time is validated against today until a date is chosen.
        dobregisterStart = Calendar.getInstance(Locale.US)
        val cYear = dobregisterStart.get(Calendar.YEAR)
        val cMonth = dobregisterStart.get(Calendar.MONTH)
        val cDay = dobregisterStart.get(Calendar.DAY_OF_MONTH)
        registerDatePickerDialog = DatePickerDialog(
            context, registerDatePickerListenerDialog, cYear, cMonth, cDay
        )
        val mTimePickerDialogListener =
            TimePickerDialog.OnTimeSetListener { view, hour, minute ->
                val datetime = Calendar.getInstance()
                datetime.set(Calendar.HOUR_OF_DAY,hour)
                datetime.set(Calendar.MINUTE,minute)
                datetime.set(Calendar.SECOND,0)
                datetime.set(Calendar.MILLISECOND,0)
                // Moves the picked hour and minute onto the chosen day, giving one full date-time
                // to compare with now.
                datetime.set(dobregisterStart.get(Calendar.YEAR), dobregisterStart.get(Calendar.MONTH), dobregisterStart.get(Calendar.DAY_OF_MONTH))
                val nowTime = Calendar.getInstance()
                // Seconds and milliseconds are zeroed on both sides, so the current minute still
                // counts as valid: at 10:30:45 picking 10:30 compares 10:30:00 with 10:30:00 and
                // is accepted.
                nowTime.set(Calendar.SECOND,0)
                nowTime.set(Calendar.MILLISECOND,0)
                // A past time shows an error and returns, leaving the previous txtTime text
                // unchanged.
                if (datetime.before(nowTime)) {
                    CM.showCommonErrorDialog(this, getString(R.string.error_title), "Please select a future time.")
                    return@OnTimeSetListener
                }
                val time = SimpleDateFormat("hh:mm a")
                txtTime.text = "${time.format(datetime.time)}"
            }
        // The false argument selects a 12-hour clock view, matching the "hh:mm a" text.
        mTimePicker = TimePickerDialog(this, mTimePickerDialogListener, hour, minute, false)

        //set current date and time

        val now: Date = Calendar.getInstance().time
        val currentDate: String = df.format(now)
        val currentTime: String = time.format(now)
        txtDate.text = currentDate
        txtTime.text = currentTime
        // Blocks days before today in the date picker; same-day past times are caught by the time
        // listener instead.
        registerDatePickerDialog.datePicker.minDate = System.currentTimeMillis()

        clickListeners()

    }

    private fun clickListeners() {
        // Shows the message box only while a special dress request is selected.
        cbRequest.setOnCheckedChangeListener { compoundButton, b ->
            if (b){
                edtMessage.visibility = View.VISIBLE
            } else {
                edtMessage.visibility = View.GONE
            }
        }

        cardSpecialDressRequest.setOnClickListener {
            // Toggling isChecked here also fires the checkbox listener above, which sets the same
            // visibility again.
            Handler(Looper.getMainLooper()).postDelayed({
                cbRequest.isChecked = !cbRequest.isChecked
                if (cbRequest.isChecked){
                    edtMessage.visibility = View.VISIBLE
                } else {
                    edtMessage.visibility = View.GONE
                }
            },100)
        }

        cardSelectButton.setOnClickListener {
            // Ignores a tap that comes within 1000 ms of the last accepted one, for example at 400
            // ms after it.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // The rest of the submit flow runs inside the callback given to
            // CM.checkUserNotBlocked.
            CM.checkUserNotBlocked(context,this){
                if (cbRequest.isChecked){
                    // A message made only of spaces counts as empty because of trim.
                    if (edtMessage.text.toString().trim().isNotEmpty()){
                        checkWalletBalForVideoCall()
                    } else {
                        CM.showCommonErrorDialog(this, getString(R.string.error_title), "Please enter special dress request.")
                    }
                } else {
                    checkWalletBalForVideoCall()
                }
            }
        }

        cardSelectDate.setOnClickListener {
            registerDatePickerDialog.show()
        }
        cardSelectTime.setOnClickListener {
            mTimePicker.show()
        }
    }

    /**
     * Adds the dress price to the call price only when the request is checked; with a call price
     * of 50, a dress price of 20 and a balance of 60, the total is 70 and the user is told 10 more
     * gems are needed.
     */
    internal fun checkWalletBalForVideoCall() {
        try {
            var gemsCount = selectedCallGems.toInt()
            var specialReqMsg = ""
            if (cbRequest.isChecked) {
                gemsCount += selectedSpecialDressGems.toInt()
                specialReqMsg = edtMessage.text.toString()
            }
            // The comparison is inclusive, so a balance exactly equal to the cost is enough.
            if (currentGemsCounts >= gemsCount){
                CM.showPurchaseContentDialog(this,
                    "Buy for ",
                    gemsCount.toString()
                ) {
                    manageCallDataAndTime(gemsCount, specialReqMsg)
                }
            } else {
                val pendingGemsCount = gemsCount - currentGemsCounts
                val string = resources.getString(R.string.insufficient_gems)
                CM.showPendingGemsAlertDialog(
                    this, string, currentGemsCounts.toString(), pendingGemsCount.toString()
                ) {
                    startActivity(Intent(context, RechargeGemsActivity::class.java))
                }
            }
        }catch (e : Exception){
            Log.e("ERROR ",e.message.toString())
        }
    }
    /**
     * Builds the request from the stored user details and the on-screen values, then chains wallet
     * update, request write and transaction write through callbacks.
     */
    private fun manageCallDataAndTime(gemsCount: Int, specialReqMsg : String) {
        try {
            customLoaderClass.showDialog()
            val userDetail = AuthController().getUserDetail()
            val videoCallModel = VideoCallModel()
            videoCallModel.email = userDetail.email
            videoCallModel.name = userDetail.name
            videoCallModel.phone = userDetail.mobile
            videoCallModel.requestedAt = CM.currentDate()
            // Date and time are stored as their displayed text, not as a timestamp.
            videoCallModel.date = txtDate.text.toString()
            videoCallModel.noOfGems = gemsCount
            videoCallModel.specialReqMsg = specialReqMsg
            // A non-numeric selectedMin throws here and lands in the catch, which dismisses the
            // loader.
            videoCallModel.mins = selectedMin.toInt()
            videoCallModel.status = false
            videoCallModel.time = txtTime.text.toString()
            videoCallModel.uid = userDetail.idUser
            videoCallModel.userpic = userDetail.urlAvatar
            videoCallModel.platform = "Android"
            videoCallModel.version = Constants.versinCode

            // Uses the cached balance from the last updateWalletValue, not a fresh read.
            val remainingGems = currentGemsCounts - gemsCount
            walletController.updateUserWallet(remainingGems) {
                updateWalletValue()
                val firebaseUser = UserWalletModel()
                firebaseUser.transaction_gems = gemsCount
                firebaseUser.transaction_gems_string = "-$gemsCount"
                firebaseUser.transaction_time = CM.currentDate()
                firebaseUser.transaction_type_id = "8"
                firebaseUser.transaction_type_name = "video_call_request"
                firebaseUser.user_id = userDetail.idUser
                firebaseUser.user_name = userDetail.name
                firebaseUser.user_email = userDetail.email
                firebaseUser.platform = "Android"
                firebaseUser.version = Constants.versinCode

                // The request's document id comes back in this callback and is needed as the
                // transaction's reference, so the transaction is written only after it.
                videoCallController.addRequestVideoCall(videoCallModel) { videoDocId ->
                    firebaseUser.transaction_ref_id = videoDocId
                    // The empty callback means the loader and success dialog do not wait for the
                    // transaction write.
                    walletController.addUserTransactionOfUser(firebaseUser) {
                    }
                    customLoaderClass.dismissDialog()
                    CM.showCommonSuccessDialog(
                        this,
                        getString(R.string.success),
                        getString(R.string.video_request_added),
                        getString(R.string.okay)
                    ) {
                        finish()
                    }
                }
            }
        }catch (e : Exception){
            customLoaderClass.dismissDialog()
            Log.e("ERROR ",e.message.toString())
        }
    }



    /**
     * Shows the stored "walletCount" text as-is, and separately parses it for the balance: "120.0"
     * becomes 120, while empty or non-numeric text gives 0.
     */
    private fun updateWalletValue() {
        val walletValue = Paper.book().read("walletCount", "")
        if (walletValue != null) {
            txtGemsCount.text = walletValue
        } else {
            txtGemsCount.text = "0"
        }
        val walletCountPaperValue = Paper.book().read("walletCount", "")
        currentGemsCounts = walletCountPaperValue?.toDoubleOrNull()?.toInt() ?: 0
    }
}
