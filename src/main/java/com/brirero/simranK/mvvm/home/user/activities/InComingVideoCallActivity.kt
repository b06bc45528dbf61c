/*
 * Shows an incoming video call screen with hang-up and pick-up buttons, both driven by one
 * VideoCallController created in init. At start it asks the controller for the incoming call's
 * data and closes itself once that data reports call_end. Hang-up resets the shared call detail
 * and access token in Constants, then closes. Pick-up answers the call, requests an access token,
 * then asks for camera, microphone and phone-state permissions before opening
 * CurrentVideoCallActivity. onDestroy removes the incoming-call listener held by the controller.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.brirero.simranK.R
import com.brirero.simranK.firebase.videoCall.VideoCallController
import com.brirero.simranK.model.response.CallModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.CurrentVideoCallActivity
import com.brirero.simranK.utils.Constants
import com.google.gson.Gson
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import soup.neumorphism.NeumorphImageButton
import java.util.ArrayList

class InComingVideoCallActivity : BaseActivity()
{
    private val imgCallCut : NeumorphImageButton by lazy {
        findViewById(R.id.imgCallCut)
    }
    private val imgCallPickUp : NeumorphImageButton by lazy {
        findViewById(R.id.imgCallPickUp)
    }
    /**
     * Assigned in init from onCreate, so any use before onCreate throws an uninitialized lateinit
     * error.
     */
    lateinit var videoCallController: VideoCallController
    lateinit var context: Context
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_coming_video_call)
        context=this
        init()
    }
    private fun init()
    {
        videoCallController= VideoCallController()
        getInComingCallDetail()
        clickListeners()
    }
    private fun clickListeners()
    {
        imgCallCut.setOnClickListener{
            Log.e("Click","0000")
            // Only a true result clears the state and closes the screen, while false or null
            // leaves it open.
            videoCallController.disconnectVideoCall {
                if (it==true)
                {
                    Constants.currentVideoCallDetail= CallModel()
                    Constants.videoCallAccessToken=""
                    finish()
                }
            }
        }
        imgCallPickUp.setOnClickListener {
            videoCallController.pickUpVideoCall {
                if (it==true)
                {
                    // Permissions are requested only inside the token callback, so the next screen
                    // never opens before that callback runs.
                    videoCallController.videoCallAccessToken {
                        managePermission()
                    }
                }
            }
        }
    }
    internal fun managePermission() {
        TedPermission.with(context)
                .setPermissionListener(object : PermissionListener {
                    override fun onPermissionGranted() {
                        val intent = Intent(context, CurrentVideoCallActivity::class.java)
                        // Passing false tells CurrentVideoCallActivity that this call was answered
                        // from the incoming screen.
                        intent.putExtra("isFromModel",false)
                        startActivity(intent)
                        finish()
                    }

                    // On denial this screen stays open, and TedPermission shows the denied message
                    // set below.
                    override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                        Log.d("PERMISSION","Denied")
                    }

                })
                .setDeniedMessage(context.getString(R.string.reject_permission_cant_use_service))
                .setPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE
                )
                .check()
    }
    private fun getInComingCallDetail()
    {
        try {
            videoCallController.getInComingVideoCall {
                if (it!=null)
                {
                    Log.e("Call Data :- ",Gson().toJson(it))
                    // call_end is compared with true, so a null value keeps the screen open.
                    if (it.call_end==true)
                    {
                        finish()
                    }
                }
            }
        }
        catch (e: Exception)
        {
            Log.e("ERROR : ",e.message.toString())
        }
    }
    override fun onDestroy() {
        // Requires inComingCallListener to be set by this point, since the non-null assertion
        // throws otherwise.
        videoCallController.inComingCallListener!!.remove()
        super.onDestroy()
    }
}
