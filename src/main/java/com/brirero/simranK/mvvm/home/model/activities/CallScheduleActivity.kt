/*
 * Lets the user choose a date and time for a video call and saves them against the call id passed
 * in the launching intent. onCreate reads the id, trims the toolbar down to a back button, then
 * builds a date dialog and a time dialog that open on the current moment, and shows that moment in
 * the two text views. The dialogs' listeners rewrite those text views. The confirm card reads the
 * displayed strings back into a map and sends it to VideoCallController, closing the screen from
 * its callback.
 */
package com.brirero.simranK.mvvm.home.model.activities

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.brirero.simranK.R
import com.brirero.simranK.firebase.videoCall.VideoCallController
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.utils.CM

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class CallScheduleActivity : BaseActivity() {
    private val cardSelectDate by lazy { findViewById<CardView>(R.id.cardSelectDate) }
    private val cardSelectTime by lazy { findViewById<CardView>(R.id.cardSelectTime) }
    private val cardSelectButton by lazy { findViewById<CardView>(R.id.cardSelectButton) }

    private val txtDate by lazy { findViewById<TextView>(R.id.txtDate) }
    private val txtTime by lazy { findViewById<TextView>(R.id.txtTime) }

    lateinit var registerDatePickerDialog: DatePickerDialog
    private lateinit var dobregisterStart: Calendar
    var selectedStartDate = ""

    lateinit var context: Context
    lateinit var mTimePicker: TimePickerDialog
    var selectedCallId: String = ""

    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val llGemsCountView by lazy { findViewById<LinearLayout>(R.id.llGemsCountView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_schedule)

        context = this

        loadBundle()
        setUpToolbar()
        init()
    }

    private fun loadBundle() {
        try {
            if (intent.hasExtra("callId")) {
                // If the extra exists but holds null, the `!!` throws; the catch swallows it and
                // the id keeps its previous value.
                selectedCallId = intent.getStringExtra("callId")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.GONE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun init() {

        // The date dialog opens on today's date; the date listener later writes the chosen date
        // back into this Calendar.
        dobregisterStart = Calendar.getInstance(Locale.US)
        registerDatePickerDialog = DatePickerDialog(
            context,
            registerDatePickerListenerDialog,
            dobregisterStart[Calendar.YEAR],
            dobregisterStart[Calendar.MONTH],
            dobregisterStart[Calendar.DAY_OF_MONTH]
        )

        // The final `true` gives a 24-hour picker, but the result is shown with the 12-hour `time`
        // pattern, so picking 14:05 displays "02:05 PM". `hour` and `minute` come from the
        // properties below, which were filled in when the activity object was built, before
        // onCreate ran.
        mTimePicker = TimePickerDialog(
            this,
            { _, i, i1 ->
                // Show the picked time in the same format as the initial value
                val selected = Calendar.getInstance()
                selected[Calendar.HOUR_OF_DAY] = i
                selected[Calendar.MINUTE] = i1
                txtTime?.text = time.format(selected.time)
            },
            hour,
            minute,
            true
        )

        // One timestamp is formatted twice so the initial date and time text refer to the same
        // instant.
        val c = Calendar.getInstance().time
        val currentDate = df.format(c)
        val currentTime = time.format(c)

        txtDate?.text = currentDate
        txtTime?.text = currentTime

        // Only today or later dates can be picked.
        registerDatePickerDialog.datePicker.minDate = System.currentTimeMillis()

        clickListeners()
    }

    private fun clickListeners() {
        cardSelectButton.setOnClickListener {
            manageCallDataAndTime()
        }

        cardSelectDate.setOnClickListener {
            registerDatePickerDialog.show()
        }

        cardSelectTime.setOnClickListener {
            mTimePicker.show()
        }
    }

    private fun manageCallDataAndTime() {
        // The values sent are exactly the text currently on screen, in whatever format it was last
        // written. The "status" value is always true.
        val callMap: MutableMap<String, Any> = HashMap()
        callMap["time"] = txtTime.text.toString()
        callMap["date"] = txtDate.text.toString()
        callMap["status"] = true

        // The toast and finish happen only inside the callback handed to the controller, so the
        // screen stays open until that callback runs.
        VideoCallController().updateVideoCallDateAndTime(selectedCallId, callMap) {
            Toast.makeText(context, "Video call date & time updated!", Toast.LENGTH_SHORT).show()
            this@CallScheduleActivity.finish()
        }
    }

    /**
     * These property initializers run at construction time, so `hour` and `minute` hold the time
     * the activity was created, not the time the dialog is shown.
     */
    val mcurrentTime: Calendar = Calendar.getInstance()
    val hour: Int = mcurrentTime.get(Calendar.HOUR_OF_DAY)
    val minute: Int = mcurrentTime.get(Calendar.MINUTE)

    val df: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    val time: SimpleDateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

    /**
     * DatePicker months are 0-based, and the local names are swapped: `formatedMonth` holds the
     * zero-padded day and `formatedDay` holds the padded month and then the whole string. For
     * example, month index 2 and day 7 give "-03-07" after the year.
     */
    private var registerDatePickerListenerDialog =
        DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            var selectedMonth = selectedMonth

            val formatedMonth = if (selectedDay < 10) {
                "0$selectedDay"
            } else {
                selectedDay.toString()
            }

            selectedMonth += 1
            var formatedDay = if (selectedMonth < 10) {
                "0$selectedMonth"
            } else {
                selectedMonth.toString()
            }
            formatedDay = "$selectedYear-$formatedDay-$formatedMonth"

            // The "yyyy-MM-dd" string goes through CM.convertDate, and that result is both
            // displayed and later saved as "date".
            txtDate.text = CM.convertDate(formatedDay)
            selectedStartDate = txtDate?.text.toString()
            Log.e("Date of Birth ", "" + selectedStartDate)


            dobregisterStart[Calendar.YEAR] = selectedYear
            // One is subtracted because `selectedMonth` was already incremented above, and
            // Calendar.MONTH is 0-based.
            dobregisterStart[Calendar.MONTH] = selectedMonth - 1
            dobregisterStart[Calendar.DAY_OF_MONTH] = selectedDay
        }
}
