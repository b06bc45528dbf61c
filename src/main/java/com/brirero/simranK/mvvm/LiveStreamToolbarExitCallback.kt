package com.brirero.simranK.mvvm

/**
 * Handles exiting the live stream via toolbar.
 */
class LiveStreamToolbarExitCallback(private val activity: LiveStreamActivity) : (String) -> Unit {

    override fun invoke(p1: String) {
        // The screen closes only when the status update calls back, not before.
        activity.liveController.updateLiveUserStatus(activity.liveSessionId, "exit", LiveStreamToolbarFinishCallback(activity))
    }

}
