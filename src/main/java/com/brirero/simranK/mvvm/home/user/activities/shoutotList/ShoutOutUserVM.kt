/*
 * Loads a user's shout-outs in three status groups through ShoutOutController and tells the screen
 * which group changed. setListener must run first, since it supplies the callback, the context and
 * the loader dialog that getShoutOutList uses. getShoutOutList then fetches statuses 0, 1 and 2 in
 * turn on the main dispatcher. It refills one list per status and invokes the callback with that
 * list's key after each, so the screen can refresh one adapter at a time.
 */
package com.brirero.simranK.mvvm.home.user.activities.shoutotList

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.simranK.firebase.shoutOut.ShoutOutController
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.services.CustomLoaderClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShoutOutUserVM : ViewModel() {

        /**
         * Receives one of the three key strings below; it is set only by setListener, so using it
         * before that call throws.
         */
        lateinit var listener: (String) -> Unit
        var pendingNotifyAdapter: String = "pendingNotifyAdapter"
        var completedNotifyAdapter: String = "completedNotifyAdapter"
        var rejectedNotifyAdapter: String = "rejectedNotifyAdapter"
        lateinit var context: Context
        lateinit var customLoaderClass: CustomLoaderClass
        var shoutOutController: ShoutOutController = ShoutOutController()
        var userPendingRejectedShoutOutList = ArrayList<CompletedShoutOutModel>()
        var userPendingShoutOutList = ArrayList<CompletedShoutOutModel>()
        var userCompletedShoutOutList = ArrayList<CompletedShoutOutModel>()
        var userRejectedShoutOutList = ArrayList<CompletedShoutOutModel>()

        fun setListener(ctx: Context, listener: (String) -> Unit) {
            this.listener = listener
            context = ctx
            // The loader is built from the given context here; getShoutOutList shows it before
            // fetching and dismisses it afterwards.
            customLoaderClass = CustomLoaderClass(context)
        }

        // get user shout outs
        fun getShoutOutList() {
            try {
                userPendingRejectedShoutOutList.clear()
                customLoaderClass.showDialog()
                // The fetches run one after another inside this coroutine, so the pending key
                // always arrives before the completed key, and the completed key before the
                // rejected key.
                viewModelScope.launch(Dispatchers.Main) {
                    // pending shout out
                    val dataList = shoutOutController.getShoutOutUserList(0 /* pending */)
                    userPendingShoutOutList.clear()
                    if (dataList.data != null) {
                        userPendingShoutOutList.addAll(dataList.data!!)
                    }
                    // Reversed in place, so the last item the controller returned is shown first.
                    userPendingShoutOutList.reverse()
                    listener.invoke(pendingNotifyAdapter)

                    // complete shout out
                    val dataList2 =
                        shoutOutController.getShoutOutUserList(1 /* completed shout out */)
                    userCompletedShoutOutList.clear()
                    if (dataList2.data != null) {
                        userCompletedShoutOutList.addAll(dataList2.data!!)
                    }
                    userCompletedShoutOutList.reverse()
                    listener.invoke(completedNotifyAdapter)

                    // rejected shout out
                    val dataList3 =
                        shoutOutController.getShoutOutUserList(2 /* rejected shout out */)
                    userRejectedShoutOutList.clear()
                    if (dataList3.data != null) {
                        userRejectedShoutOutList.addAll(dataList3.data!!)
                    }
                    userRejectedShoutOutList.reverse()
                    listener.invoke(rejectedNotifyAdapter)
                    // Dismissed only after the rejected fetch, so the dialog stays up across all
                    // three fetches.
                    customLoaderClass.dismissDialog()
                }
            } catch (e: Exception) {
                Log.e("ERROR :- ", e.message.toString())
            }
        }

    }
