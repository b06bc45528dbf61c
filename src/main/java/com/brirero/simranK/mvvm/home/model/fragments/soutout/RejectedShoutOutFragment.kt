/*
 * Reuses the pending tab's layout, list and loading flow, changing only the source to the rejected
 * shout-out list.
 */
package com.brirero.simranK.mvvm.home.model.fragments.soutout

import com.brirero.simranK.firebase.shoutOut.ShoutOutController

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class RejectedShoutOutFragment : PendingShoutOutFragment() {
    override suspend fun loadShoutOuts() = ShoutOutController().getRejectedShoutOutList()
}
