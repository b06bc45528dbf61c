/*
 * Runs the model's live home screen, which has two flows that share the documentId, channelToken
 * and liveSessionCharge fields. A live-details listener from LiveController fills those fields and
 * shows the start button only for a session that is new and not yet live. Tapping start asks for
 * camera and microphone permissions, marks that session document as live, and then opens
 * LiveStreamActivity with the stored values. The bottom sheet checks its two inputs, fetches a
 * channel token through the API, and then writes a new session record with that token.
 */
package com.brirero.simranK.mvvm.home.model.fragments

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.brirero.simranK.R
import com.brirero.simranK.firebase.userController.LiveController
import com.brirero.simranK.model.response.LiveSessionModel
import com.brirero.simranK.mvvm.LiveStreamActivity
import com.brirero.simranK.mvvm.home.model.activities.StoryViewActivity
import com.brirero.simranK.network.ApiCallback
import com.brirero.simranK.network.ApiInterface
import com.brirero.simranK.network.ApiParser
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class LiveHomeModelFragment : Fragment(), View.OnClickListener {

    lateinit var llStartLiveView: LinearLayout
    lateinit var llSendLiveNotifyView: LinearLayout
    lateinit var llLiveStories: LinearLayout
    lateinit var liveController: LiveController
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var edtNotificationMessage: EditText
    lateinit var edtNoGemsForLive: EditText
    private lateinit var sendLiveBottomSheetDialog: BottomSheetDialog
    /**
     * Written by the live-details callback for a startable session and by the token response, so
     * it holds whichever of the two wrote last when it is read.
     */
    var channelToken = ""
    var documentId = ""
    /**
     * The gem count of the watched session as text, or empty when noOfGems is null. It is only
     * passed on as an extra.
     */
    private var liveSessionCharge = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_live_home_model, container, false)
        init(view)
        return view
    }

    /**
     * The loader and controller must exist before manageLiveView and the bottom sheet use them.
     * The bottom sheet is built here so the lateinit dialog is ready before any click.
     */
    private fun init(view: View) {
        customLoaderClass = CustomLoaderClass(context!!)
        liveController = LiveController()
        llStartLiveView = view.findViewById(R.id.llStartLiveView)
        llSendLiveNotifyView = view.findViewById(R.id.llSendLiveNotifyView)
        llLiveStories = view.findViewById(R.id.llLiveStories)
        clickListeners()
        manageLiveView()
        liveSendBottomSheet()
    }

    private fun clickListeners() {
        llStartLiveView.setOnClickListener(this)
        llSendLiveNotifyView.setOnClickListener(this)
        llLiveStories.setOnClickListener(this)
    }


    private fun manageLiveView() {
        try {
            // documentId is updated on every callback, even when the start button ends up hidden.
            liveController.getLiveDetails { liveSessionModel, id ->
                documentId = id
                // The check is a strict equality, so state "new" with liveStatus false shows the
                // button. A null liveStatus fails the equality and hides the button.
                if (liveSessionModel.state == "new" && liveSessionModel.liveStatus == false) {
                    channelToken = liveSessionModel.accessToken ?: ""
                    liveSessionCharge = liveSessionModel.noOfGems?.toString() ?: ""
                    llStartLiveView.visibility = View.VISIBLE
                } else {
                    llStartLiveView.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Detaches the live-details listener so its callback stops writing fields and views once the
     * view is gone.
     */
    override fun onDestroyView() {
        liveController.liveDetailsListener?.remove()
        super.onDestroyView()
    }

    override fun onClick(p0: View?) {
        // A null view throws here. Only the three registered ids are handled.
        when (p0!!.id) {
            R.id.llLiveStories -> {
                val intent = Intent(context, StoryViewActivity::class.java)
                startActivity(intent)
            }
            R.id.llSendLiveNotifyView -> {
                sendLiveBottomSheetDialog.show()
            }
            R.id.llStartLiveView -> {
                managePermission()
            }
        }
    }


    private fun managePermission() {
        // upDateLiveStatusData runs only when both CAMERA and RECORD_AUDIO are granted. A denial
        // is just logged.
        TedPermission.with(context).setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                upDateLiveStatusData()
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                Log.d("PERMISSION", "Denied")
            }
        })
            .setDeniedMessage(context!!.getString(R.string.reject_permission_cant_use_service))
            .setPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).check()
    }

    private fun upDateLiveStatusData() {
        // Marks the current document as live and instant while keeping state "new". The activity
        // starts inside the completion callback, so it opens only after the update reports back.
        val map = HashMap<String, Any>()
        map["liveStatus"] = true
        map["instantLive"] = true
        map["state"] = "new"
        liveController.upDateLiveSessionDetails(
            documentId,
            map
        ) {
            val intent = Intent(context, LiveStreamActivity::class.java)
            intent.putExtra("isFromModel", true)
            intent.putExtra("liveSessionId", documentId)
            intent.putExtra("accessToken", channelToken)
            intent.putExtra("liveSessionCharge", liveSessionCharge)
            startActivity(intent)
        }
    }

    private fun liveSendBottomSheet() {
        val layoutInflater = layoutInflater
        // Inflated with no parent because the dialog supplies the container.
        val view = layoutInflater.inflate(R.layout.send_live_view_bottom, null)
        sendLiveBottomSheetDialog = BottomSheetDialog(context!!, R.style.BottomSheetStyle)
        sendLiveBottomSheetDialog.setContentView(view)
        // These views must exist in send_live_view_bottom. A missing id throws at construction
        // time.
        val btnSend = sendLiveBottomSheetDialog.findViewById<AppCompatButton>(R.id.btnSend)!!
        edtNotificationMessage =
            sendLiveBottomSheetDialog.findViewById(R.id.edtNotificationMessage)!!
        edtNoGemsForLive = sendLiveBottomSheetDialog.findViewById(R.id.edtNoGemsForLive)!!
        try {
            btnSend.setOnClickListener {
                CM.hideKeyboard(activity!!)
                // The sheet closes and the loader shows before the request. The loader is later
                // dismissed by either sendLiveNotification's completion or showTokenError.
                if (checkValidation()) {
                    sendLiveBottomSheetDialog.dismiss()
                    customLoaderClass.showDialog()
                    getTokenApiCall()
                }
            }

        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    private fun sendLiveNotification() {
        // Builds the record with the freshly fetched channelToken. All three timestamps come from
        // the same CM.currentDate call pattern. The state "new" and liveStatus false pair is the
        // combination manageLiveView treats as startable.
        val liveSessionModel = LiveSessionModel()
        liveSessionModel.title = edtNotificationMessage.text.toString()
        liveSessionModel.noOfGems = edtNoGemsForLive.text.toString().toInt()
        liveSessionModel.accessTokenGeneratedOn = CM.currentDate()
        liveSessionModel.accessToken = channelToken
        liveSessionModel.createdOn = CM.currentDate()
        liveSessionModel.liveSessionScheduledTime = CM.currentDate()
        liveSessionModel.instantLive = false
        liveSessionModel.liveStatus = false
        liveSessionModel.channelName = ""
        liveSessionModel.uid = ""
        liveSessionModel.state = "new"

        // The inputs are cleared and the loader closed only in the completion callback.
        liveController.addLiveSessionDetails(liveSessionModel) {
            edtNotificationMessage.text.clear()
            edtNoGemsForLive.text.clear()
            customLoaderClass.dismissDialog()
        }
    }

    /**
     * The fields are checked in order, and the first empty one shows its own error and returns
     * false. Whitespace-only input counts as empty because of trim, so "   " fails.
     */
    private fun checkValidation(): Boolean {
        when {
            edtNotificationMessage.text.toString().trim().isEmpty() -> {
                CM.showCommonErrorDialog(
                    activity!!,
                    getString(R.string.error_title),
                    "Please enter notification message"
                )
                return false
            }
            edtNoGemsForLive.text.toString().trim().isEmpty() -> {
                CM.showCommonErrorDialog(
                    activity!!,
                    getString(R.string.error_title),
                    "Please enter no of gems for live"
                )
                return false
            }
            else -> {
                return true
            }
        }
    }

    // Stores the fetched channel token, then creates the live session
    private val tokenApiCallback: ApiCallback = object : ApiCallback {
        // The untyped body is serialised back to JSON with Gson so a JSONObject can read the
        // "token" field. A missing field or a null body throws inside the try and ends in
        // showTokenError.
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Log.e("Response :--- ", "" + response.body().toString())
                    val gson = Gson()
                    val json = gson.toJson(response.body()!!)
                    val st = JSONObject(json)
                    channelToken = st.getString("token")
                    sendLiveNotification()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    showTokenError()
                }
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            showTokenError()
        }
    }

    /**
     * The loader is always dismissed, but the dialog appears only while the fragment still has an
     * activity.
     */
    private fun showTokenError() {
        customLoaderClass.dismissDialog()
        activity?.let {
            CM.showCommonErrorDialog(
                it,
                getString(R.string.error_title),
                "Something went wrong, please try again"
            )
        }
    }

    /**
     * If ApiInterface.create returns null, no request is sent.
     */
    private fun getTokenApiCall() {
        try {
            val apiInterface = ApiInterface.create(context!!)
            if (apiInterface != null) {
                val mCall = apiInterface.token
                ApiParser(context!!).callApiRequest(mCall, tokenApiCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
