/*
 * Lists notifications and offers a form to send a new one, with NotificationListVM holding the
 * data. The activity is itself the (String) -> Unit listener handed to the view model. An
 * adapterNotify event redraws the list. A sendNotificationClick event debounces the tap, validates
 * title and description, builds a NotificationModel and passes it to addNewNotification.
 */
package com.brirero.simranK.mvvm.home.model.activities.notificationList

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.brirero.simranK.R
import com.brirero.simranK.adapter.NotificationListAdapter
import com.brirero.simranK.databinding.ActivityNotificationListBinding
import com.brirero.simranK.model.response.NotificationModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.utils.CM

class NotificationListActivity() : BaseActivity(), (String)-> Unit {

    lateinit var context: Context

    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }

    lateinit var viewModel: NotificationListVM

    /**
     * Time of the last accepted send tap in elapsedRealtime milliseconds; zero means none yet.
     */
    private var lastClickTime: Long = 0

    lateinit var mBindingNotificationListBinding: ActivityNotificationListBinding

    lateinit var notificationListAdapter : NotificationListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ViewDataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_notification_list
        )

        mBindingNotificationListBinding = binding as ActivityNotificationListBinding

        viewModel =
            ViewModelProvider(this, mViewModelProviderFactory).get(
                NotificationListVM::class.java
            )

        mBindingNotificationListBinding.notificationList = viewModel
        mBindingNotificationListBinding.lifecycleOwner = this
        context = this
        // The activity passes itself as the event callback before init starts loading the list.
        viewModel.setListener(context, this)

        setUpToolbar()
        init()

    }

    private fun setUpToolbar() {
        // This screen shows the back button instead of the drawer icon, and the model call view
        // instead of the gems count.
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE

        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        // The adapter must exist before loading starts, because an adapterNotify event calls
        // notifyDataSetChanged on the lateinit adapter.
        manageAdapter()
        viewModel.getNotificationList(true)
    }

    private fun manageAdapter() {
        try {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mBindingNotificationListBinding.rvAllNotificationView.layoutManager = layoutManager
            notificationListAdapter = NotificationListAdapter(context, viewModel.notificationList)
            mBindingNotificationListBinding.rvAllNotificationView.adapter = notificationListAdapter

        }catch (e : java.lang.Exception){
            Log.e("Error :- ", e.message.toString())
        }

    }

    override fun invoke(eventType: String) {
        if (eventType == viewModel.adapterNotify){
            notificationListAdapter.notifyDataSetChanged()
        }else if (eventType == viewModel.sendNotificationClick){
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            // Stored before validation, so a tap that fails validation still blocks the next
            // second. For example, after an accepted tap at 5000 ms, a tap at 5600 ms is ignored
            // (600 < 1000). A tap at 6100 ms is accepted, since the ignored tap did not move the
            // mark.
            lastClickTime = SystemClock.elapsedRealtime()

            if (checkValidation()){
                val notification = NotificationModel()
                // The saved text is untrimmed, although validation trims it.
                notification.title = mBindingNotificationListBinding.edtTitle.text.toString()
                notification.desc = mBindingNotificationListBinding.edtDescription.text.toString()
                notification.sentOn = CM.currentDate()

                viewModel.addNewNotification(notification)
            }
        }
    }

    /**
     * The title is checked before the description and the check stops at the first empty field, so
     * with both empty only the title error appears. Whitespace-only input counts as empty.
     */
    private fun checkValidation() : Boolean {
        val MsgString: String
        val titleString: String
        if (mBindingNotificationListBinding.edtTitle.text.toString().trim().isEmpty()) {
            titleString = getString(R.string.error_title)
            MsgString = getString(R.string.enter_title_validation_msg)
            manageErrorPopup(titleString, MsgString)
            return false
        } else if (mBindingNotificationListBinding.edtDescription.text.toString().trim().isEmpty()) {
            titleString = getString(R.string.error_title)
            MsgString = getString(R.string.enter_description_validation_msg)
            manageErrorPopup(titleString, MsgString)
            return false
        }

        return true
    }

    private fun manageErrorPopup(titleString: String, MsgString: String) {
        CM.showCommonErrorDialog(
            this,
            titleString,
            MsgString
        )
    }

}
