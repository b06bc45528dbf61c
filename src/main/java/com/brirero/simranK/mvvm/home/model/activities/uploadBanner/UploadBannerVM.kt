/*
 * Drives a banner management screen by keeping the current banner list, deleting or adding entries
 * through HomeController, and uploading a picked image file to get its public URL. Results reach
 * the screen only through the listener, which is invoked with one of the tag strings declared
 * below. Each change (upload or delete) refetches the list, and that refetch is where the loader
 * is dismissed.
 */
package com.brirero.simranK.mvvm.home.model.activities.uploadBanner

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.simranK.firebase.userController.HomeController
import com.brirero.simranK.model.response.BannerModel
import com.brirero.simranK.network.ApiCallback
import com.brirero.simranK.network.ApiInterface
import com.brirero.simranK.network.ApiParser
import com.brirero.simranK.services.CustomLoaderClass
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

/**
 * Call setListener before any other method, because listener, context and customLoaderClass are
 * lateinit and every path below uses them.
 */
class UploadBannerVM : ViewModel() {

    lateinit var listener: ((data: String) -> Unit)
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass

    /**
     * Shows the loader right away, and it stays visible until a fetch or an error path dismisses
     * it.
     */
    fun setListener(context1: Context, listener: ((data: String) -> Unit)) {
        this.listener = listener
        this.context = context1
        customLoaderClass = CustomLoaderClass(context1)
        customLoaderClass.showDialog()
    }

    /**
     * These tags are the only values passed to listener, so the screen tells events apart by
     * string equality.
     */
    var cameraClick = "cameraClick"
    var galleryClick = "galleryClick"
    var uploadBannerClick = "uploadBannerClick"
    var adapterNotify = "adapterNotify"
    var uploadNewBanner = "uploadNewBanner"

    var bannerList = ArrayList<BannerModel>()

    var selectedFile = ""
    /**
     * This is filled by the image upload callback and holds the URL of the last uploaded image.
     */
    var uploadFileUrl = ""

    var homeController = HomeController()

    fun getUploadedBannerList() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val res = homeController.getHomeBannerList()
                // Clearing before adding makes each fetch replace the list rather than append to
                // it; a null data field leaves the list empty.
                bannerList.clear()
                res.data?.let { bannerList.addAll(it) }
                // This is the shared end point of every successful fetch, upload and delete, so
                // the loader is closed here and the adapter is told to redraw.
                customLoaderClass.dismissDialog()
                listener.invoke(adapterNotify)
            }
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
        }
    }

    fun uploadNewBanner(uploadBannerMap: MutableMap<String, Any>) {
        try {
            viewModelScope.launch(Dispatchers.Main) {

                homeController.uploadBannerFromList(uploadBannerMap)

                // The refetch makes the list reflect the new banner and also dismisses the loader.
                getUploadedBannerList()
            }
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
        }
    }

    fun deleteBanner(docId: String) {
        try {

            // The loader is not dismissed in this method; the refetch below closes it.
            customLoaderClass.showDialog()
            viewModelScope.launch (Dispatchers.Main){
                homeController.deleteBannerFromList(docId)
                getUploadedBannerList()
            }

        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
        }
    }

    fun getSelectedImageLink() {

        try {
            customLoaderClass.showDialog()
            // The flag is flipped before the request, and onFailure or a non-null response flips
            // it back to its earlier value.
            Constants.isForToken = !Constants.isForToken

            // selectedFile must already hold a local path; it is sent as a multipart part named
            // "file" with its own file name.
            val file = File(selectedFile)
            val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())
            val fileBodyNew = MultipartBody.Part.createFormData(
                "file",
                file.name,
                fileBody
            )

            val callGetImageUrl =
                ApiInterface.create(context).getImageUrl(fileBodyNew)

            ApiParser(context).callApiRequest(callGetImageUrl, imageUrlApiCallback)

        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }
    }

//    api call

    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {

            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", response.body().toString())
                    // The body is typed as Any, so it is serialized back to JSON to be read. For
                    // example, result.id "abc" gives IMAGE_BASE_URL + "abc/public".
                    val jsonString = Gson().toJson(response.body()!!)
                    val responseObject = JSONObject(jsonString)
                    val imageId = responseObject.getJSONObject("result").getString("id")
                    uploadFileUrl = (Constants.IMAGE_BASE_URL + imageId + "/public")
                    Log.e("IMAGE URL--> ", uploadFileUrl)
                    // The loader is left open on success so that the banner upload that follows
                    // can keep it visible.
                    listener.invoke(uploadNewBanner)
                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    e.printStackTrace()
                }
            } else {
                customLoaderClass.dismissDialog()
            }

        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Constants.isForToken = !Constants.isForToken
            customLoaderClass.dismissDialog()
        }
    }

}
