/*
 * Holds an in-memory list of notifications fetched through CommonController and tells the screen
 * through a string-keyed listener when the list changes. setListener must run before the other
 * methods, since it sets the lateinit listener, context and loader. getNotificationList clears the
 * list, fetches on the main dispatcher, refills it and emits adapterNotify. addNewNotification
 * saves one notification and then reloads the list without showing a second loader.
 */
package com.brirero.simranK.mvvm.home.model.activities.notificationList

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.model.response.NotificationModel
import com.brirero.simranK.services.CustomLoaderClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationListVM:ViewModel() {

    lateinit var listener: (String) -> Unit
    /**
     * Cleared and refilled in place on each load, so an adapter holding this same list sees the
     * new items.
     */
    val notificationList = ArrayList<NotificationModel>()
    lateinit var context: Context
    var adapterNotify:String = "adapterNotify"
    var sendNotificationClick = "sendNotificationClick"
    var commonController = CommonController()
    lateinit var customLoaderClass:CustomLoaderClass
    fun setListener(ctx:Context,listener: (String) -> Unit) {
            this.listener = listener
            context = ctx
        customLoaderClass = CustomLoaderClass(context)
        }


        /**
         * Call setListener first, because the loader, listener and context are lateinit.
         */
        fun getNotificationList(showLoader:Boolean) {
            try {

                if (showLoader){
                    customLoaderClass.showDialog()
                }
                // Cleared before the fetch starts, so the list reads empty until the coroutine
                // refills it.
                notificationList.clear()
                this.viewModelScope.launch(Dispatchers.Main) {
                    val getCompletedNotificationList = commonController.getCompletedNotificationList()
                    // A null data value adds nothing, leaving the list empty.
                    notificationList.addAll(getCompletedNotificationList.data?:ArrayList())

                    customLoaderClass.dismissDialog()
                    listener(adapterNotify)
                }
            } catch (e: Exception) {
                Log.e("ERROR :- ", e.message.toString())
            }
        }

    fun addNewNotification(notificationModel: NotificationModel) {
        try {
            customLoaderClass.showDialog()
            this.viewModelScope.launch(Dispatchers.Main) {
                // Runs before the reload in the same coroutine.
                commonController.addNewNotificationList(notificationModel)
                // Reload the list; the loader is dismissed once it arrives
                getNotificationList(false)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

}
