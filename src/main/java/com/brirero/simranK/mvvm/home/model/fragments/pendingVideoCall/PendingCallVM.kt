/*
 * Drives a screen of pending video call requests. It loads pages of requests from
 * VideoCallController into pendingCallList and reports changes to the UI by invoking the listener
 * with a string key. setListener must run first, because it assigns the listener, context and
 * loader that the other methods use. Completing a request copies that row into a map and passes it
 * to completedCall with the row's callId. Starting a call fetches a token over the API, stores it,
 * then records it and a CallModel built from the row at selectedPosition before sending
 * startVideoCallNotify.
 */
package com.brirero.simranK.mvvm.home.model.fragments.pendingVideoCall

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brirero.simranK.firebase.videoCall.VideoCallController
import com.brirero.simranK.model.response.CallModel
import com.brirero.simranK.model.response.PendingVideoCallModel
import com.brirero.simranK.network.ApiCallback
import com.brirero.simranK.network.ApiInterface
import com.brirero.simranK.network.ApiParser
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class PendingCallVM : ViewModel() {

    var videoCallController = VideoCallController()
    var pendingCallList: ArrayList<PendingVideoCallModel> = arrayListOf()
    var selectedPosition: Int = 0

    /**
     * Set only when a page returns a non-null cursor; null until the first such page.
     */
    var lastDocument: DocumentSnapshot? = null
    lateinit var listener: ((String) -> Unit)
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var context: Context

    var notifyAdapter = "notifyAdapter"
    var startVideoCallNotify = "startVideoCallNotify"
    var callCompletedNotify = "callCompletedNotify"

    /**
     * A null cursor means a first load: the loader is shown and the callback replaces the list. A
     * non-null cursor appends the next page to the existing rows.
     */
    fun getPendingCallData(lastDocument: DocumentSnapshot?) {
        if (lastDocument == null) {
            customLoaderClass.showDialog()
        }

        VideoCallController().getPendingVideoCallList(lastDocument) { contentList, lastDoc ->
            if (lastDocument == null) {
                pendingCallList.clear()
            }
            // Only a non-null cursor overwrites the field, so a final page that returns null keeps
            // the previous cursor for later calls.
            lastDoc?.let { this.lastDocument = it }
            pendingCallList.addAll(contentList)
            customLoaderClass.dismissDialog()

            listener.invoke(notifyAdapter)
        }
    }

    /**
     * The loader shown here stays up until a later dismissDialog call, such as the one in the page
     * callback.
     */
    fun setListener(context: Context, stringVoidFunction: (String) -> Unit) {
        listener = stringVoidFunction
        this.context = context
        customLoaderClass = CustomLoaderClass(context)
        customLoaderClass.showDialog()
    }

    /**
     * pos must be a valid index into pendingCallList. Each copied field is force-unwrapped, so a
     * null field throws here, after the loader is already shown. The map sets status to false and
     * stamps both requestedAt and callEndedAt with the current date.
     */
    fun videoCallPlaced(pos: Int) {
        customLoaderClass.showDialog()
        val param: MutableMap<String, Any> = HashMap()

        param.put("requestedAt", CM.currentDate())
        param.put("date", pendingCallList.get(pos).date!!)
        param.put("name", pendingCallList.get(pos).name!!)
        param.put("email", pendingCallList.get(pos).email!!)
        param.put("mins", pendingCallList.get(pos).mins!!)
        param.put("noOfGems", pendingCallList.get(pos).noOfGems!!)
        param.put("phone", pendingCallList.get(pos).phone!!)
        param.put("specialReqMsg", pendingCallList.get(pos).specialReqMsg!!)
        param.put("status", false)
        param.put("callEndedAt", CM.currentDate())
        param.put("time", pendingCallList.get(pos).time!!)
        param.put("uid", pendingCallList.get(pos).uid!!)
        param.put("userpic", pendingCallList.get(pos).userpic!!)

        viewModelScope.launch(Dispatchers.Main) {

            // The pending list's listener drops the deleted request from the list itself
            videoCallController.completedCall(param, pendingCallList.get(pos).callId)

            // The flag, loader dismissal and notify all run after the completedCall call, inside
            // the same coroutine.
            Constants.isCallCompeted = true

            customLoaderClass.dismissDialog()

            listener.invoke(notifyAdapter)

        }
    }


    var channelToken: String = "";


    /**
     * Starts the token flow. The loader shown here is dismissed either by startVideoCall's
     * coroutine or by the callback's failure branches.
     */
    fun getTokenApiCall() {
        try {
            customLoaderClass.showDialog();
            val apiInterface = ApiInterface.Factory.create(context)
            apiInterface?.let {
                val call: Call<Any> = it.token
                ApiParser(context).callApiRequest(call, tokenApiCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val tokenApiCallback: ApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    val gson = Gson()
                    // The body is serialized back to JSON so that the "token" key can be read. A
                    // null body or a missing key throws, and the catch block dismisses the loader.
                    val strResponse: String = gson.toJson(response.body()!!)
                    val jsonResponse = JSONObject(strResponse)
                    channelToken = jsonResponse.getString("token")
                    // The token is kept both in channelToken, which startVideoCall reads, and in
                    // the shared Constants holder.
                    Constants.videoCallAccessToken = channelToken

                    startVideoCall()
                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    e.printStackTrace()
                }
            } else {
                customLoaderClass.dismissDialog()
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            customLoaderClass.dismissDialog()
        }
    }

    /**
     * Reads the row at selectedPosition, so the caller must set that index before getTokenApiCall.
     */
    private fun startVideoCall(){
        try {
            val param: MutableMap<String, Any> = HashMap()
            param.put("accesstoken", channelToken)
            param.put("channelName", "")
            param.put("livestarttime", CM.currentDate())
            param.put("status", true)
            param.put("uid", "")

            val callModel = CallModel()
            callModel.call_end = false;
            callModel.call_request_id = pendingCallList.get(selectedPosition).callId
            callModel.call_time = CM.currentDate();
            callModel.call_token = channelToken;
            callModel.channel_name = "demochannel";
            callModel.has_model_join = true;
            callModel.has_user_join = false;
            callModel.rejected_by_user = false;
            callModel.user_id = pendingCallList.get(selectedPosition).uid
            callModel.user_name = pendingCallList.get(selectedPosition).name

            viewModelScope.launch(Dispatchers.Main) {

                videoCallController.addVideoCallAccessToken(param)
                // vdoCallID is filled from the addVideoCall result before the model is published
                // to Constants.currentVideoCallDetail.
                callModel.vdoCallID = videoCallController.addVideoCall(callModel).data
                Constants.currentVideoCallDetail = callModel

                customLoaderClass.dismissDialog()

                listener.invoke(startVideoCallNotify)
            }
        } catch (e: java.lang.Exception) {
            Log.e("ERROR :- ", "${e.message}")
        }
    }

}
