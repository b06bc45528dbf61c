/*
 * Keeps the shout-out request and the chosen video URI, uploads the video, then saves a completed
 * shout-out record and tells the activity. setListener must be called first, because it sets the
 * lateinit context and listener and creates the loader. uploadVideo shows the loader and passes
 * the URI to OkHttpApiCall. A non-empty returned url leads to uploadedShoutOutVideo, which builds
 * the record, calls the controller, dismisses the loader, shows a toast and sends
 * videoUploadedEvent.
 */
package com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.simranK.firebase.shoutOut.ShoutOutController
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.network.OkHttpApiCall
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadShoutOutVM : ViewModel() {
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * The listener matches these event strings with ==, so changing a value here breaks the match
     * in the activity.
     */
    var galleryClick: String = "galleryClick"
    var cameraClick: String = "cameraClick"
    var sendClick: String = "sendClick"
    var videoUploadedEvent: String = "videoUploadedEvent"

    lateinit var listener: (String) -> Unit

    var completedShoutOutModel: MutableLiveData<CompletedShoutOutModel> = MutableLiveData(
        CompletedShoutOutModel()
    )
    var shoutOutController = ShoutOutController()

    val okHttpApiCall = OkHttpApiCall()
    var selectedVideoUrl = ""


    fun setListener(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }

    fun uploadVideo() {
        customLoaderClass.showDialog()
        okHttpApiCall.uploadVideo(context, selectedVideoUrl) { url, storage_url ->

            if (url.isNotEmpty()) {
                this.uploadedShoutOutVideo(url, storage_url)

            } else {
                customLoaderClass.dismissDialog()
            }


        }

    }

    fun uploadedShoutOutVideo(videoUrl: String, webVdoUrl: String) {
        // Null fields of the request fall back to "", 0 or false, and vdoUrl and webVdoUrl take
        // the two URLs returned by the upload callback.
        val hash = HashMap<String, Any>()
        hash["completedOn"] = CM.currentDate()
        hash["message"] = completedShoutOutModel.value!!.message ?: ""
        hash["noOfGems"] = completedShoutOutModel.value!!.noOfGems ?: 0
        hash["public"] = completedShoutOutModel.value!!.public ?: false
        hash["requestedBy"] = completedShoutOutModel.value!!.requestedBy ?: ""
        hash["requestedOn"] = completedShoutOutModel.value!!.requestedOn ?: ""
        hash["uid"] = completedShoutOutModel.value!!.uid ?: ""
        hash["userImage"] = completedShoutOutModel.value!!.userImage ?: ""
        hash["vdoUrl"] = videoUrl
        hash["webVdoUrl"] = webVdoUrl
        // The controller calls, the dialog and the toast all run on the main dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            shoutOutController.addCompletedShoutOutList(hash)
            // The request's docId must be non-null here. It is passed to rejectShoutOutRequest
            // only after the completed entry has been added.
            shoutOutController.rejectShoutOutRequest(completedShoutOutModel.value!!.docId!!)
            customLoaderClass.dismissDialog()
            CM.showToast(context, "ShoutOut video uploaded successfully..")

            // The activity reacts to this event by setting its shared flag and finishing.
            listener.invoke(videoUploadedEvent)
        }

    }


}
