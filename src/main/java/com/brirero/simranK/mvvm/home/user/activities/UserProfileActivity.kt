/*
 * Shows and edits the signed-in user's profile. It fills the name, Instagram id, email, mobile and
 * date-of-birth fields from the user object that AuthController returns, and saves only the name
 * and Instagram id back through it. A new avatar is picked through a permission-gated activity
 * result, and its path is kept in selectedFile. On save, that file is uploaded as multipart first,
 * the returned id is turned into an image URL, and only then does updateUserDetails run with that
 * URL. The toolbar shows a gem count read from Paper storage. Coroutines on uiScope are cancelled
 * in onDestroy.
 */
package com.brirero.simranK.mvvm.home.user.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView

import com.brirero.simranK.R
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.NewUserClass
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.network.ApiCallback
import com.brirero.simranK.network.ApiInterface
import com.brirero.simranK.network.ApiParser
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.services.PermissionHandler
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.getPath
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson

import io.paperdb.Paper

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class UserProfileActivity : BaseActivity(), View.OnClickListener {


    /**
     * These views are looked up lazily, so none may be touched before setContentView runs in
     * onCreate.
     */
    private val edtName by lazy { findViewById<EditText>(R.id.edtName) }
    private val edtInstaId by lazy { findViewById<EditText>(R.id.edtInstaId) }
    private val edtEmail by lazy { findViewById<EditText>(R.id.edtEmail) }
    private val edtMobile by lazy { findViewById<EditText>(R.id.edtMobile) }
    private val edtDateOfBirth by lazy { findViewById<EditText>(R.id.edtDateOfBirth) }
    private val btnSaveChanges by lazy { findViewById<Button>(R.id.btnSaveChanges) }
    private val btnChangeDp by lazy { findViewById<Button>(R.id.btnChangeDp) }
    private val imgUserProfile by lazy { findViewById<ImageView>(R.id.imgUserProfile) }

    lateinit var context: Context

    /**
     * Runs on the main dispatcher so the post-save code can touch views. It is cancelled in
     * onDestroy, which stops a delayed refresh from running after the screen is gone.
     */
    val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Stays an empty NewUserClass if getUserDetail returns null, because manageUserData only
     * assigns it for a non-null user.
     */
    var userDetails = NewUserClass()

    lateinit var authController: AuthController
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * An empty string means no new avatar was picked. resultLauncher sets it and a successful
     * update clears it.
     */
    var selectedFile = ""
    /**
     * Filled by imageUrlApiCallback just before it calls updateUserDetails, and cleared after the
     * update succeeds.
     */
    var newImageUploadUrl = ""

    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val imgGems by lazy { findViewById<ImageView>(R.id.imgGems) }
    internal val txtGemsCount by lazy { findViewById<TextView>(R.id.txtGemsCount) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        context = this
        // Both calls come after setContentView because they read the lazy views.
        setToolbar()
        init()

    }

    override fun onResume() {
        super.onResume()
        // The empty callback means this only runs the blocked-user check on every resume.
        CM.checkUserNotBlocked(context , this){}
        manageWalletCount()
    }

    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }

    private fun manageWalletCount() {
        // The callback ignores any callback argument and shows whatever is stored under the
        // "walletCount" Paper key.
        WalletController().getWalletCountOnly {
            txtGemsCount.text = Paper.book().read("walletCount")
        }
    }

    private fun setToolbar() {
        llModelCallView.visibility = View.VISIBLE
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    private fun init() {

        authController = AuthController()
        customLoaderClass = CustomLoaderClass(context)

        btnSaveChanges.setOnClickListener(this)
        btnChangeDp.setOnClickListener(this)
        manageUserData()
    }

    internal fun manageUserData() {
        // If no user is returned, the fields keep their current text.
        val userObj = authController.getUserDetail()

        if (userObj != null) {
            userDetails = userObj
            edtName.setText(userObj.name)
            edtInstaId.setText(userObj.instagramId)
            edtEmail.setText(userObj.email)
            edtMobile.setText(userObj.mobile)
            edtDateOfBirth.setText(userObj.dob)

            // A null or empty avatar URL falls back to the placeholder drawable. Both branches
            // circle-crop the image.
            if (!userObj.urlAvatar.isNullOrEmpty()) {
                Glide.with(context)
                    .load(userObj.urlAvatar)
                    .skipMemoryCache(false)
                    .circleCrop()
                    .into(imgUserProfile)
            } else Glide.with(context)
                .load(R.drawable.placeholder_image)
                .skipMemoryCache(false)
                .circleCrop()
                .into(imgUserProfile)
        }
    }

    override fun onClick(view: View?) {
        // Both buttons act only inside the not-blocked callback. Clicks on other view ids do
        // nothing.
        CM.checkUserNotBlocked(context, this) {
            when (view!!.id) {
                R.id.btnChangeDp -> {
                    // Passing resultLauncher makes the picked image return to that launcher's
                    // callback below.
                    PermissionHandler().permissionBlock(context, this, resultLauncher, false, false)
                }
                R.id.btnSaveChanges -> {
                    CM.hideKeyboard(this)
                    edtName.clearFocus()
                    edtInstaId.clearFocus()

                    if (checkValidation()) {
                        // The loader shown here is dismissed by the coroutine in
                        // updateUserDetails, or by either upload callback on error.
                        customLoaderClass.showDialog()

                        // With no picked file, the upload is skipped and the fields are saved
                        // directly.
                        if (selectedFile.isEmpty()) {
                            updateUserDetails()
                        } else {
                            getSelectedImageLink()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the name, then the Instagram id, after trimming, so whitespace-only text fails. Only
     * the first failure shows a dialog. Email, mobile and date of birth are not checked.
     */
    internal fun checkValidation(): Boolean {
        if (edtName.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(
                this,
                getString(R.string.error_title),
                "Please enter user name"
            )
            return false
        } else if (edtInstaId.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(this, getString(R.string.error_title), "Please enter insta id")
            return false
        }
        return true
    }

    internal fun updateUserDetails() {
        val profileDetailsMap: HashMap<String, Any> = HashMap()

        // urlAvatar is sent only when a file was picked. In that case the upload callback has
        // already set newImageUploadUrl.
        if (selectedFile.isNotEmpty()) {
            profileDetailsMap["urlAvatar"] = newImageUploadUrl
        }
        // The saved values are not trimmed, even though validation trims them.
        profileDetailsMap["name"] = edtName.text.toString()
        profileDetailsMap["instagramId"] = edtInstaId.text.toString()

        authController.updateUserDetails(profileDetailsMap) {
            // Clearing both stops the next save from uploading the same image again.
            newImageUploadUrl = ""
            selectedFile = ""

            authController.setUserDetail {}

            //Wallet Controller
            uiScope.launch {
                delay(500)


                // The text currently shown in the gem counter is what gets passed to the wallet
                // update.
                WalletController().updateUserDetailsInWallet(txtGemsCount.text.toString()) {

                }


                // Runs half a second after setUserDetail is called and re-reads getUserDetail to
                // refill the fields.
                manageUserData()
                customLoaderClass.dismissDialog()
                CM.showCommonErrorDialog(
                    this@UserProfileActivity,
                    "Star Studio",
                    "User data updated successfully!"
                )
            }
        }
    }

    internal fun getSelectedImageLink() {
        try {
            // The flag is flipped before the request and flipped again in onFailure, or when a
            // non-null response arrives.
            Constants.isForToken = !Constants.isForToken
            val file = File(selectedFile)
            val requestBodyStudio = file.asRequestBody("image/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestBodyStudio)
            val apiService = ApiInterface.Factory.create(context)
            val call = apiService.getImageUrl(body)
            // The result arrives in imageUrlApiCallback, not here.
            ApiParser(context).callApiRequest(call, imageUrlApiCallback)
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }
    }

    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", response.body().toString())
                    val gson = Gson()
                    // The body is serialized back to JSON with Gson so it can be read as a
                    // JSONObject. For example, a result.id of "abc" gives IMAGE_BASE_URL +
                    // "abc/public".
                    val jsonElement = gson.toJson(response.body()!!)
                    val jsonObject = JSONObject(jsonElement)
                    val uploadedFileId = jsonObject.getJSONObject("result").getString("id")
                    val imageUrl = Constants.IMAGE_BASE_URL + uploadedFileId + "/public"
                    Log.e("IMAGE URL--> ", imageUrl)

                    newImageUploadUrl = imageUrl
                    updateUserDetails()

                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    e.printStackTrace()
                }
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Log.e("Error", call.toString())
            Constants.isForToken = !Constants.isForToken
            customLoaderClass.dismissDialog()
        }

    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {

                val data = result.data
                try {
                    val selectedImageUri = data!!.data
                    // Shows the picked URI at once, before Glide replaces it with the
                    // circle-cropped file.
                    imgUserProfile.setImageURI(selectedImageUri)

                    val strings = arrayOf(MediaStore.Images.Media.DATA)
                    val contentResolver = context.contentResolver
                    // Queries the MediaStore DATA column for this URI. Without a content resolver,
                    // the cursor is null and so is the path.
                    val cursor: Cursor? = if (contentResolver != null) {
                        contentResolver.query(selectedImageUri!!, strings, null, null, null)
                    } else {
                        null
                    }
                    // The finally block closes the cursor even if reading the column throws.
                    val selectedImagePath: String? = try {
                        cursor?.moveToFirst()
                        //Get the column index of MediaStore.Images.Media.DATA
                        val columnIndex = cursor?.getColumnIndex(strings[0])
                        columnIndex?.let { cursor?.getString(it) }
                    } finally {
                        cursor?.close()
                    }

                    // A null path passes a null model to Glide.
                    Glide.with(context)
                        .load(if (selectedImagePath != null) File(selectedImagePath) else null)
                        .apply(RequestOptions.circleCropTransform())
                        .into(imgUserProfile)

                    // The upload uses this path from getPath, not the cursor path above.
                    selectedFile = getPath(selectedImageUri!!, context)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
}
