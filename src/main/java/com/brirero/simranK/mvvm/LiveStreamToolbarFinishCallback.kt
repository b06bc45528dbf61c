/*
 * Runs after the exit status update and closes the live stream activity.
 */
package com.brirero.simranK.mvvm

class LiveStreamToolbarFinishCallback(private val activity: LiveStreamActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.finish()
    }

}
