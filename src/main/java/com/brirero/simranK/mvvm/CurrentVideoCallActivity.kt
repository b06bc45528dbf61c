package com.brirero.simranK.mvvm

import android.os.Bundle
import android.view.View
import com.brirero.simranK.databinding.ActivityCurrentVideoCallBinding
import com.brirero.simranK.firebase.videoCall.VideoCallController
import com.brirero.simranK.model.response.CallModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants

/**
 * 1:1 video call screen (Constants.currentVideoCallDetail is the call). No video SDK is wired, so
 * mute and camera flip only keep their state on the buttons. Ending marks the call ended and
 * deletes it; the fan's screen also closes when the call ends on the other side.
 */
class CurrentVideoCallActivity : BaseActivity() {
    private lateinit var binding: ActivityCurrentVideoCallBinding
    lateinit var videoCallController: VideoCallController
    private var isFromModel: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrentVideoCallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isFromModel = intent.getBooleanExtra("isFromModel", false)
        videoCallController = VideoCallController()
        binding.groupModel.visibility = if (isFromModel) View.VISIBLE else View.GONE
        if (!isFromModel) {
            videoCallController.getInComingVideoCall {
                if (it == null || it.call_end == true) {
                    finish()
                }
            }
        }
        clickListeners()
    }

    private fun clickListeners() {
        binding.imgMute.setOnClickListener(CM::toggleCallButton)
        binding.imgCameraFlip.setOnClickListener(CM::toggleCallButton)
        binding.imgCloseCall.setOnClickListener { endCall() }
    }

    // The screen closes whatever the result, and the shared call details are reset
    private fun endCall() {
        videoCallController.deleteVideoCallEntry {
            Constants.currentVideoCallDetail = CallModel()
            Constants.videoCallAccessToken = ""
            finish()
        }
    }

    override fun onBackPressed() {
        endCall()
    }

    override fun onDestroy() {
        videoCallController.removeInComingCallListener()
        super.onDestroy()
    }
}
