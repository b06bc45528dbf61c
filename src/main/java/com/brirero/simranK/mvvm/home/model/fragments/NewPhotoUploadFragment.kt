/*
 * Lets the user pick a photo from the gallery or camera, preview it, and publish it with a title,
 * description and gem count. Publishing has two steps. First, the image file is uploaded as
 * multipart to get an id, which becomes a public image URL. Then a photo record containing that
 * URL is written through PhotoController. The fields selectedFile and uploadFileUrl carry data
 * between these steps, the loader dialog stays open across both, and Constants.isForToken is
 * flipped before the upload request and flipped again when it answers.
 */
package com.brirero.simranK.mvvm.home.model.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.brirero.simranK.R
import com.brirero.simranK.firebase.userController.PhotoController
import com.brirero.simranK.network.ApiCallback
import com.brirero.simranK.network.ApiInterface
import com.brirero.simranK.network.ApiParser
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.services.PermissionHandler
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.getPath
import com.google.gson.Gson

import java.io.File
import java.util.HashMap

import org.json.JSONObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Response

class NewPhotoUploadFragment : Fragment(), View.OnClickListener {
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var photoController: PhotoController

    /* Widgets */
    lateinit var edtTitle: EditText
    lateinit var edtDescription: EditText
    lateinit var edtGemsForItem: EditText
    lateinit var imgLatest: ImageView
    lateinit var txtNoVideoSelected: TextView
    lateinit var btnPublish: Button
    lateinit var btnGallery: Button
    lateinit var btnCamera: Button

    /**
     * Path of the chosen image; an empty string means nothing is selected, which checkValidation
     * rejects. Both launchers set it and clearAllField resets it.
     */
    var selectedFile = ""
    /**
     * Filled from the upload response just before uploadNewPhoto reads it into the record.
     */
    var uploadFileUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_new_photo_upload, container, false)
        // Runs before the view is returned, so every lateinit widget is bound before any click can
        // reach onClick.
        init(view)
        return view
    }

    /* Get widgets id's from xml and initilize listener(s) */
    fun init(view: View) {
        customLoaderClass = CustomLoaderClass(requireContext())
        photoController = PhotoController()

        edtTitle = view.findViewById(R.id.edtTitle)
        edtDescription = view.findViewById(R.id.edtDescription)
        edtGemsForItem = view.findViewById(R.id.edtGemsForItem)
        imgLatest = view.findViewById(R.id.imgLatest)
        txtNoVideoSelected = view.findViewById(R.id.txtNoVideoSelected)
        btnPublish = view.findViewById(R.id.btnPublish)
        btnGallery = view.findViewById(R.id.btnGallery)
        btnCamera = view.findViewById(R.id.btnCamera)

        onClickListener()
    }

    private fun onClickListener() {
        btnPublish.setOnClickListener(this)
        btnGallery.setOnClickListener(this)
        btnCamera.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnPublish -> {
                // Only starts the image upload; the photo record itself is written later from the
                // upload callback.
                if (checkValidation()) getSelectedImageLink()
            }
            R.id.btnGallery -> {
                val permissionHandler = PermissionHandler()
                // Gallery and camera both go through PermissionHandler and differ only in the
                // launcher and the third argument (false here, true for camera).
                permissionHandler.permissionBlock(
                    context!!,
                    activity!!,
                    resultLauncher,
                    false,
                    false
                )
            }
            R.id.btnCamera -> {
                val permissionHandler = PermissionHandler()
                permissionHandler.permissionBlock(
                    context!!,
                    activity!!,
                    resultCameraLauncher,
                    true,
                    false
                )
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            try {
                // Any failure here (no data, null URI, unreadable stream) is only printed, leaving
                // selectedFile and the preview unchanged.
                val imageUri = data!!.data
                val imageStream = requireContext().contentResolver.openInputStream(imageUri!!)
                // use closes the stream once decoding finishes.
                val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }
                // The preview uses the decoded bitmap, but the upload later reads this file path.
                selectedFile = getPath(imageUri, requireContext())
                manageImagePreview(selectedImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var resultCameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            try {
                // The camera image is read from the file at Constants.filePhoto rather than from
                // the result intent.
                val selectedImage = MediaStore.Images.Media.getBitmap(
                    requireContext().contentResolver,
                    Uri.fromFile(File(Constants.filePhoto.path))
                )
                selectedFile = Constants.filePhoto.path.toString()
                manageImagePreview(selectedImage)
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
    }

    private fun checkValidation(): Boolean {
        val title = edtTitle.text.toString().trim()
        val desc = edtDescription.text.toString().trim()
        val gems = edtGemsForItem.text.toString().trim()
        // Checks run in order (image, title, description, gems) and stop at the first failure, so
        // only one popup appears; trim makes whitespace-only input count as empty.
        if (selectedFile.isEmpty()) {
            commonErrorPopup(getString(R.string.error_title), "Please select image")
            return false
        } else if (title.isEmpty()) {
            commonErrorPopup(getString(R.string.error_title), "Please enter title")
            return false
        } else if (desc.isEmpty()) {
            commonErrorPopup(getString(R.string.error_title), "Please enter description")
            return false
        } else if (gems.isEmpty()) {
            commonErrorPopup(getString(R.string.error_title), "Please enter gems")
            return false
        }
        return true
    }

    private fun manageImagePreview(selectedImage: Bitmap) {
        txtNoVideoSelected.visibility = View.GONE
        imgLatest.visibility = View.VISIBLE
        imgLatest.setImageBitmap(selectedImage)
    }

    fun getSelectedImageLink() {
        try {
            customLoaderClass.showDialog()
            // onFailure and a non-null onResponse flip this flag back after the request answers.
            Constants.isForToken = !Constants.isForToken
            val file = File(selectedFile)
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val apiInterface = context?.let { ApiInterface.Factory.create(it) }
            val call = apiInterface?.getImageUrl(body)
            // ApiParser runs the call and reports to imageUrlApiCallback, which drives the rest of
            // the publish flow.
            context?.let { ApiParser(it) }?.callApiRequest(call!!, imageUrlApiCallback)
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR", "" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * On the success path the loader is left open for uploadNewPhoto; on every other path here it
     * is dismissed.
     */
    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", "" + response.body())
                    val gson = Gson()
                    // The body is re-serialized with Gson so it can be read as JSON and result.id
                    // extracted.
                    val jsonElement = gson.toJson(response.body()!!)
                    val jsonObject = JSONObject(jsonElement).getJSONObject("result")
                    val id = jsonObject.getString("id")
                    // For example, id "abc" gives IMAGE_BASE_URL + "abc/public".
                    uploadFileUrl = Constants.IMAGE_BASE_URL + id + "/public"
                    Log.e("IMAGE URL--> ", uploadFileUrl)

                    // The loader stays visible until the publish callback dismisses it.
                    uploadNewPhoto()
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

    /* Upload new photo record */
    private fun uploadNewPhoto() {
        try {
            // Builds the record to publish: the like counter starts at 0 and monitizeState starts
            // as an empty string.
            val body: MutableMap<String, Any> = HashMap()
            body["createdAt"] = CM.currentDate()
            body["desc"] = edtDescription.text.toString()
            body["likeCounter"] = 0
            body["monitizeState"] = ""
            // toInt throws for non-numeric or out-of-Int-range text. The catch below then
            // dismisses the loader and no record is written, because validation only checks that
            // the field is non-empty.
            body["noOfGems"] = edtGemsForItem.text.toString().toInt()
            body["photoUrl"] = uploadFileUrl
            body["title"] = edtTitle.text.toString()

            // Either result dismisses the loader and clears the form, so a failed publish also
            // discards the entered values.
            photoController.publishNewPhoto(body) { isSuccess ->
                if (isSuccess) {
                    customLoaderClass.dismissDialog()
                    CM.showToast(context, getString(R.string.photo_published))
                } else {
                    customLoaderClass.dismissDialog()
                    CM.showToast(context, "Something went wrong. Please try again later!")
                }
                clearAllField()
            }
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            e.printStackTrace()
        }
    }

    fun commonErrorPopup(title: String, message: String) {
        // Shows the shared error dialog on the host activity with the given title and message.
        CM.showCommonErrorDialog(activity!!, title, message)
    }

    /* Clear all text/value var */
    private fun clearAllField() {
        // Resets the form to its pre-selection state; with selectedFile empty, the next publish
        // fails validation until a new image is chosen.
        edtTitle.text.clear()
        edtGemsForItem.text.clear()
        edtDescription.text.clear()
        selectedFile = ""
        uploadFileUrl = ""
        txtNoVideoSelected.visibility = View.VISIBLE
        imgLatest.visibility = View.GONE
    }
}
