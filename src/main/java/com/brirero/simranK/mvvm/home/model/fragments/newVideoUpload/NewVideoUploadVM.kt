/*
 * Drives the video publishing screen by uploading a picked thumbnail image, then the picked video
 * file, then saving or updating the video record, and it also checks and sets promoted content.
 * The chain runs from getThumbnailImageLink to imageUrlApiCallback to getVideoUrl. When it
 * succeeds, the listener receives apiCalledEvent, and the screen is then expected to call
 * uploadVideo with the record map. setListener must run before every other method, because
 * context, customLoaderClass and listener are lateinit. The selected paths and uploaded URLs are
 * shared state across this chain, and they are reset after a successful save.
 */
package com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brirero.simranK.R
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.VideoController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.model.response.PromotedContentModel
import com.brirero.simranK.network.ApiCallback
import com.brirero.simranK.network.ApiInterface
import com.brirero.simranK.network.ApiParser
import com.brirero.simranK.network.OkHttpApiCall
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.gson.Gson

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class NewVideoUploadVM : ViewModel() {

    lateinit var context: Context
    val okHttpApiCall = OkHttpApiCall()
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * Receives one of the event string fields below, and the screen tells events apart by
     * comparing the string.
     */
    lateinit var listener: (String) -> Unit

    /**
     * Each event value equals its own field name, so the screen should compare against these
     * fields rather than against literals.
     */
    var cameraClick = "cameraClick"
    var galleryClick = "galleryClick"
    var cameraThumbnailClick = "cameraThumbnailClick"
    var galleryThumbnailClick = "galleryThumbnailClick"
    var publishVideoClick = "publishVideoClick"
    var apiCalledEvent = "apiCalledEvent"
    var clearAllFieldValue = "clearAllFieldValue"
    var promoteVideoClick = "promoteVideoClick"
    var promoteVideoSuccess = "promoteVideoSuccess"
    var hidePromoteButton = "hidePromoteButton"

    /**
     * The selected paths hold local files picked by the user, and the upload fields hold the URLs
     * returned for them.
     */
    var selectedThumbnailFile: String = ""
    var uploadThumbnailImageUrl: String = ""
    var selectedVideoFile: String = ""
    var uploadFileVideoUrl: String = ""
    var uploadWebVideoUrl: String = ""
    var selectedButtonClick: String = ""
    /**
     * Its vdoId is compared with the promoted content id in getPromoteVideo.
     */
    var latestContentModel = LatestContentModel()

    var videoController: VideoController = VideoController()
    var commonController: CommonController = CommonController()

    /**
     * Calling any other method first throws UninitializedPropertyAccessException, since the
     * lateinit fields set here would still be unassigned.
     */
    fun setListener(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        this.context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }

    fun getThumbnailImageLink() {
        try {
            customLoaderClass.showDialog()
            // Toggles the shared isForToken flag for this request, and each branch of
            // imageUrlApiCallback toggles it back once the call ends.
            Constants.isForToken = !Constants.isForToken
            val file = File(selectedThumbnailFile)
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData(
                "file",
                file.name,
                requestFile
            )
            val api = ApiInterface.Factory_2.create(context)
            val call: Call<Any> =
                api.getImageUrl(body)
            ApiParser(context).callApiRequest(call, imageUrlApiCallback)
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Expects a body shaped like {"result":{"id":...}}. An id of "abc" yields IMAGE_BASE_URL +
     * "abc/public". On success the loader is left showing, because the video upload continues.
     */
    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", response.body().toString())
                    val gson = Gson()
                    val json: String = gson.toJson(response.body()!!)
                    val jsonObject = JSONObject(json)
                    val jsonObject1 = jsonObject.getJSONObject("result")
                    val id = jsonObject1.getString("id")
                    uploadThumbnailImageUrl = Constants.IMAGE_BASE_URL + id + "/public"
                    Log.e("IMAGE URL--> ", uploadThumbnailImageUrl)
                    // The video upload starts only after the thumbnail URL is known, so both URLs
                    // are set before apiCalledEvent fires.
                    getVideoUrl()
                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    e.printStackTrace()
                }
            } else {
                Constants.isForToken = !Constants.isForToken
                customLoaderClass.dismissDialog()
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Constants.isForToken = !Constants.isForToken
            customLoaderClass.dismissDialog()
        }
    }

    /**
     * An empty url counts as failure and only dismisses the loader. On success the loader stays up
     * until uploadVideo finishes.
     */
    fun getVideoUrl() {
        okHttpApiCall.uploadVideo(context, selectedVideoFile) { url, webUrl ->
            if (url != "") {
                uploadFileVideoUrl = url
                uploadWebVideoUrl = webUrl
                listener.invoke(apiCalledEvent)
            } else {
                customLoaderClass.dismissDialog()
            }
        }
    }

    /**
     * An empty videoDocumentId creates a new record, and a non-empty one updates that document.
     */
    fun uploadVideo(newVideoMap: Map<String, Any>, videoDocumentId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // An existing document id means the video is being edited, otherwise it is new
                if (videoDocumentId.isNotEmpty()) {
                    // The loader is shown only for updates, because on a new upload it is still
                    // showing from the thumbnail and video upload chain.
                    customLoaderClass.showDialog()
                    videoController.updateVideo(newVideoMap, videoDocumentId)
                } else {
                    videoController.uploadNewVideo(newVideoMap)
                }

                if (videoDocumentId.isEmpty()) {
                    // The published toast appears only for new videos, not for edits.
                    CM.showToast(context, context.getString(R.string.video_published))
                }
                // Clears every path and URL so the next publish starts empty. The
                // clearAllFieldValue event then tells the screen to reset its inputs.
                selectedThumbnailFile = ""
                selectedVideoFile = ""
                uploadFileVideoUrl = ""
                uploadWebVideoUrl = ""
                uploadThumbnailImageUrl = ""
                customLoaderClass.dismissDialog()
                listener.invoke(clearAllFieldValue)
            } catch (e: Exception) {
                // The inner try covers the toast and logging, so a failure there still dismisses
                // the loader instead of escaping the coroutine.
                try {
                    customLoaderClass.dismissDialog()
                    CM.showToast(context, "Something went wrong. Please try again later!")
                    Log.e("ERROR :- ", e.message.toString())
                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    e.printStackTrace()
                }
            }
        }
    }

    fun getPromoteVideo() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val response = commonController.getPromotedContent()
                // A match means this video is already the promoted one, so the screen is told to
                // hide its promote button. With no match, nothing is sent.
                if (response.data.toString() == latestContentModel.vdoId) {
                    listener.invoke(hidePromoteButton)
                }
            } catch (e: Exception) {
                customLoaderClass.dismissDialog()
                CM.showToast(context, "Something went wrong. Please try again later!")
                Log.e("ERROR :- ", e.message.toString())
            }
        }
    }

    fun promoteVideo(promotedContentModel: PromotedContentModel) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                customLoaderClass.showDialog()
                commonController.setPromotedContent(promotedContentModel)
                // Sent only when setPromotedContent returns without throwing. A failure dismisses
                // the loader and shows a toast instead.
                listener.invoke(promoteVideoSuccess)
            } catch (e: Exception) {
                customLoaderClass.dismissDialog()
                CM.showToast(context, "Something went wrong. Please try again later!")
                Log.e("ERROR :- ", e.message.toString())
            }
        }
    }
}
