/*
 * Loads completed, pending and rejected shout-outs through ShoutOutController and keeps each in
 * its own list. Each fetch runs in viewModelScope on the main dispatcher, adds the resource's data
 * to its list, then tells the screen through the listener with one of two string signals.
 * Rejecting a request shows the loader, sends the reject, shows a toast with the outcome, then
 * reloads the pending and rejected lists; the pending reload closes the loader.
 */
package com.brirero.simranK.mvvm.home.model.activities.shoutout

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brirero.simranK.firebase.shoutOut.ShoutOutController
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the shout-out lists by status. setListener must run before any other call, because
 * listener, context and customLoaderClass are lateinit.
 */
class ShoutOutVM : ViewModel(){
    lateinit var context: Context
    lateinit var listener: ((String) -> Unit)
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * The listener gets either notifyDataAndAdapter or notifyAdapter. Only the pending reload
     * after a reject sends notifyDataAndAdapter, and every other fetch sends notifyAdapter.
     */
    var notifyDataAndAdapter = "notifyDataAdapter"
    var notifyAdapter = "notifyAdapter"
    var shoutOutMainList = ArrayList<CompletedShoutOutModel>()
    var completedShoutOutMainList = ArrayList<CompletedShoutOutModel>()
    var pendingShoutOutMainList = ArrayList<CompletedShoutOutModel>()
    var rejectedShoutOutMainList = ArrayList<CompletedShoutOutModel>()

    var shoutOutController : ShoutOutController = ShoutOutController()

    /**
     * Builds customLoaderClass from ctx, and calling it again replaces the loader, context and
     * listener.
     */
    fun setListener(ctx: Context, listener:((String) -> Unit)) {
        this.listener = listener
        this.context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }

     /**
      * Shows the loader once for all three fetches. The completed fetch dismisses it, and pending
      * is passed false so it does not dismiss the loader a second time.
      */
     fun getAllShoutOutData(){
         customLoaderClass.showDialog()
         getCompletedShoutOutData()
         getPendingShoutOutData(false)
         getRejectedShoutOutData()
    }
    private fun getCompletedShoutOutData(){
        try {
            // The list is cleared at once, before the coroutine starts, so anything reading it
            // before the fetch returns sees it empty.
            completedShoutOutMainList.clear()
            viewModelScope.launch(Dispatchers.Main) {
                val resourceType : Resource<ArrayList<CompletedShoutOutModel>> = shoutOutController.getCompletedShoutOutList()
                // When data is null the list stays empty, but the loader is still dismissed and
                // the listener still notified.
                resourceType.data?.let {
                    completedShoutOutMainList.addAll(it)
                }
                customLoaderClass.dismissDialog()
                listener.invoke(notifyAdapter)
            }
        }catch (e:Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    private fun getPendingShoutOutData(updateView:Boolean){
        try {
            pendingShoutOutMainList.clear()
            viewModelScope.launch(Dispatchers.Main) {
                val resourceType : Resource<ArrayList<CompletedShoutOutModel>> = shoutOutController.getPendingShoutOutList()
                resourceType.data?.let {
                    pendingShoutOutMainList.addAll(it)
                }
                // After a reject, updateView is true, so this sends notifyDataAndAdapter and
                // dismisses the loader shown in rejectShoutOutRequest. From getAllShoutOutData it
                // is false, so it only notifies.
                if (updateView) {
                    listener.invoke(notifyDataAndAdapter)
                    customLoaderClass.dismissDialog()
                } else {
                    listener.invoke(notifyAdapter)
                }
            }
        }catch (e:Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    private fun getRejectedShoutOutData(){
        try {
            rejectedShoutOutMainList.clear()
            viewModelScope.launch(Dispatchers.Main) {
                val resourceType : Resource<ArrayList<CompletedShoutOutModel>> = shoutOutController.getRejectedShoutOutList()
                resourceType.data?.let {
                    rejectedShoutOutMainList.addAll(it)
                }
                // This fetch never dismisses the loader and relies on another fetch to do it.
                listener.invoke(notifyAdapter)

            }
        }catch (e:Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    fun rejectShoutOutRequest(docId :String){
        try {
            customLoaderClass.showDialog()
            viewModelScope.launch(Dispatchers.Main) {
                val resourceType : Resource<String> = shoutOutController.rejectShoutOutRequest(docId)
                // Any resource that is not Resource.Success shows its message text in the toast
                // instead.
                CM.showToast(context, if (resourceType is Resource.Success) "Request has been rejected!" else resourceType.message.toString())
                // Both lists reload whether the reject succeeded or not.
                getPendingShoutOutData(true)
                getRejectedShoutOutData()

            }
        }catch (e:Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }
}
