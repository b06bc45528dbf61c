/*
 * Adds a product in two steps. getSelectedImageLink uploads the image at selectedFile as a
 * multipart request, and the callback stores the resulting public URL in uploadFileUrl and signals
 * uploadImageLink. uploadNewProduct saves a ShopContentModel through HomeController, hides the
 * loader and signals newProductUploaded. setListener must run first, because context, listener and
 * the loader are lateinit and every step uses them.
 */
package com.brirero.simranK.mvvm.home.model.activities.addNewProduct

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brirero.simranK.firebase.userController.HomeController
import com.brirero.simranK.model.response.ShopContentModel
import com.brirero.simranK.network.ApiCallback
import com.brirero.simranK.network.ApiInterface
import com.brirero.simranK.network.ApiParser
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.gson.Gson

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class NewProductVM : ViewModel() {

    /**
     * Event keys passed to listener; the receiver tells events apart by comparing against these
     * exact strings.
     */
    var galleryClick = "galleryClick"
    var cameraClick = "cameraClick"
    var sendClick = "sendClick"
    var uploadImageLink = "uploadImageLink"
    var newProductUploaded = "newProductUploaded"

    lateinit var context : Context
    lateinit var listener: (value: String) -> Unit

    /**
     * Read as a file system path when getSelectedImageLink builds the request.
     */
    var selectedFile:String = ""
    var uploadFileUrl:String = ""

    lateinit var customLoaderClass: CustomLoaderClass

    fun setListener(ctx: Context, listener: (value: String) -> Unit) {
        this.listener = listener
        this.context = ctx
        // The loader is created only here, so showing or hiding it before setListener throws an
        // uninitialized property error.
        customLoaderClass= CustomLoaderClass(context)

    }

    var homeController : HomeController = HomeController()

    fun getSelectedImageLink(){
        try {
            // Flipped here and flipped back when the call completes or fails.
            Constants.isForToken = !Constants.isForToken

            // On success the callback leaves this dialog showing; only uploadNewProduct and the
            // failure paths dismiss it.
            customLoaderClass.showDialog()

            val actualImage = File(selectedFile)

            val requestFile: RequestBody =
                actualImage.asRequestBody("image/*".toMediaTypeOrNull())
            val imageBody = MultipartBody.Part.createFormData("file", actualImage.name, requestFile)

            val apiInterface = ApiInterface.create(context)

            val call: Call<Any> = apiInterface.getImageUrl(imageBody)

            ApiParser(context).callApiRequest(
                call, imageUrlApiCallback
            )
        }catch (ex:Exception){
            // Restores the flag and hides the loader when building or sending the request throws.
            Constants.isForToken = !Constants.isForToken
            customLoaderClass.dismissDialog()
            Log.e("ERROR", ex.message.toString())
            ex.printStackTrace()
        }
    }

    // Builds the public image URL from the id returned by the upload
    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    // Restored before parsing, so a parse error caught below still leaves the flag
                    // restored.
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", response.body().toString())

                    val gson = Gson()
                    val res = gson.toJson(response.body()!!)

                    val resObject = JSONObject(res)

                    val resultDto = resObject.getJSONObject("result")

                    // For example, an id of 42 gives IMAGE_BASE_URL followed by "42/public". A
                    // body without result or id throws, and uploadFileUrl keeps its old value.
                    uploadFileUrl = Constants.IMAGE_BASE_URL + resultDto.getString("id") + "/public"

                    Log.e("IMAGE URL--> ", uploadFileUrl)

                    // Only this path signals the listener; on a null response or failure the
                    // loader is just hidden.
                    listener.invoke(uploadImageLink)
                }catch (e : java.lang.Exception){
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

    fun uploadNewProduct(productModel: ShopContentModel){
        try {
            // Runs on the main thread, so the dismiss, toast and listener call touch the UI
            // directly once homeController.uploadNewProduct returns.
            viewModelScope.launch(Dispatchers.Main) {
                homeController.uploadNewProduct(productModel)
                customLoaderClass.dismissDialog()
                CM.showToast(context, "Product uploaded successfully!")
                listener.invoke(newProductUploaded)
            }
        }catch (ex:Exception){
            Log.e("ERROR", ex.message.toString())
        }
    }

}
