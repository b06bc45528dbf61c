/*
 * Screen for editing an existing photo's title, description and gem count, and for making that
 * photo the promoted content. onCreate sets up the toolbar, then loadBundle copies the intent
 * extras into latestContentModel, then init fills the fields from that model, so loadBundle must
 * run before init. The Update button runs checkValidation and then updatePhoto, which sends a
 * field map to PublishImageVideoController and shows a success dialog or an error popup. The
 * Promote button builds a PromotedContentModel from the same model and hides itself once it is
 * stored.
 */
package com.brirero.simranK.mvvm.home.model.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.brirero.simranK.R
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.modelController.PublishImageVideoController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.model.response.PromotedContentModel
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.Resource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdatePhotoDetailActivity : AppCompatActivity() {
    lateinit var customLoader: CustomLoaderClass
    private val edtTitle by lazy { findViewById<EditText>(R.id.edtTitle) }
    private val edtDescription by lazy { findViewById<EditText>(R.id.edtDescription) }
    private val edtGemsForItem by lazy { findViewById<EditText>(R.id.edtGemsForItem) }
    private val btnUpdate by lazy { findViewById<Button>(R.id.btnPublish) }
    private val btnPromote by lazy { findViewById<Button>(R.id.btnPromote) }
    private val imgLatest by lazy { findViewById<ImageView>(R.id.imgLatest) }
    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val llGemsCountView by lazy { findViewById<LinearLayout>(R.id.llGemsCountView) }
    lateinit var context: Context
    var isFromImage = true
    /**
     * Empty model that is kept when the intent carries no "imageData" extra.
     */
    var latestContentModel = LatestContentModel()
    var commonController = CommonController()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_photo_detail)
        context = this
        setUpToolbar()
        loadBundle()
        init()
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Each extra is read only when present, and any exception is caught and printed, so the
     * defaults (isFromImage true, empty model) remain.
     */
    fun loadBundle() {
        try {
            if (intent.hasExtra("image")) {
                isFromImage = intent.getBooleanExtra("image", false)
            }
            if (intent.hasExtra("imageData")) {
                // The cast throws if the extra is not a LatestContentModel, and the catch below
                // absorbs it.
                val data = intent.getSerializableExtra("imageData") as LatestContentModel
                latestContentModel = data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun manageUserDetail() {
        edtTitle.setText(latestContentModel.title)
        edtDescription.setText(latestContentModel.desc)
        edtGemsForItem.setText(latestContentModel.noOfGems.toString())
        // Glide shows the placeholder drawable until the photo URL has loaded into imgLatest.
        Glide.with(context).load(latestContentModel.photoUrl)
            .apply(RequestOptions().placeholder(R.drawable.place_holder)).into(imgLatest)

        // Hide the promote button when this photo is already the promoted content
        lifecycleScope.launch(Dispatchers.Main){
            val data: Resource<String> = commonController.getPromotedContent()
            // The promoted id is turned into text with toString, so the button is hidden only when
            // that text equals this photo's photoId.
            if (data.data.toString()==latestContentModel.photoId){
                btnPromote.visibility = View.INVISIBLE
            }
        }
    }

    fun init() {
        // The loader is created here, before the click listeners exist, because updatePhoto calls
        // showDialog on it.
        customLoader = CustomLoaderClass(context)
        manageUserDetail()
        onClickListener()
    }

    private fun onClickListener() {
        btnUpdate.setOnClickListener {
            if (checkValidation()) {
                // The flag is set as soon as validation passes, before the update result is known.
                Constants.isPhotoDetailUpdated = true
                updatePhoto()
            }
        }
        btnPromote.setOnClickListener {
            val promotedContentModel = PromotedContentModel()
            promotedContentModel.createdAt = CM.currentDate()
            promotedContentModel.desc = latestContentModel.desc
            promotedContentModel.itemTitle = latestContentModel.title
            promotedContentModel.noOfGems = latestContentModel.noOfGems
            // A missing photoId or photoUrl is stored as an empty string.
            promotedContentModel.itemId=latestContentModel.photoId ?: ""
            promotedContentModel.itemPhotoUrl=latestContentModel.photoUrl ?: ""
            // Comment and like counts are stored as text.
            promotedContentModel.noOfComments= latestContentModel.comment.toString()
            promotedContentModel.noOfLikes= latestContentModel.likeCounter.toString()
            // These two values mark the promoted item as a photo with no video.
            promotedContentModel.tag="photo"
            promotedContentModel.vdoUrl="none"

            // Runs on the main thread, and the button is hidden and the popup shown once
            // setPromotedContent returns.
            lifecycleScope.launch(Dispatchers.Main){

                commonController.setPromotedContent(promotedContentModel)
                btnPromote.visibility = View.INVISIBLE
                commonErrorPopup(getString(R.string.app_name),"Content Promoted successfully!")

            }
        }
    }

    /**
     * The loader stays up until the controller callback runs, and the callback then chooses the
     * dialog from the result string.
     */
    private fun updatePhoto() {

        customLoader.showDialog()
        val title = edtTitle.text.toString().trim()
        val description = edtDescription.text.toString().trim()
        val gemsForPhoto = edtGemsForItem.text.toString().trim()

        val data = HashMap<String, Any>()
        // toInt does not throw here because checkValidation already rejected any text that
        // toIntOrNull cannot parse, for example " 12 " trims to "12" and becomes 12.
        data["noOfGems"] = gemsForPhoto.toInt()
        data["title"] = title
        data["desc"] = description
        data["photoUrl"] = latestContentModel.photoUrl.toString()
        // Both !! operators throw NullPointerException when the model has no createdAt or
        // likeCounter, as with the empty default model.
        data["createdAt"] = latestContentModel.createdAt!!
        data["likeCounter"] = latestContentModel.likeCounter!!
        data["monitizeState"] = ""
        PublishImageVideoController().updatePhotoDetails(latestContentModel, data) {
            customLoader.dismissDialog()
            // Only the exact string "Success" counts as success, and any other value leads to the
            // generic error popup.
            if (it == "Success") {
                CM.showCommonSuccessDialog(
                    this,
                    getString(R.string.success),
                    "Photo Details are Updated",
                    getString(R.string.okay)
                ) {
                    // finish is passed to the success dialog as its action, so the screen closes
                    // through that dialog and not right after the update.
                    finish()
                }
            } else {
                commonErrorPopup(
                    getString(R.string.error_title),
                    "Something went wrong!."
                )
            }
        }


    }

    /**
     * The checks run in order and stop at the first failure, so only one popup appears, for
     * example a title of spaces trims to "" and gives "Please enter title".
     */
    private fun checkValidation(): Boolean {
        val title = edtTitle.text.toString().trim()
        val description = edtDescription.text.toString().trim()
        val gemsForPhoto = edtGemsForItem.text.toString().trim()

        return when {
            title.isEmpty() -> {
                commonErrorPopup(getString(R.string.error_title), "Please enter title")
                false
            }
            description.isEmpty() -> {
                commonErrorPopup(getString(R.string.error_title), "Please enter description")
                false
            }
            gemsForPhoto.isEmpty() -> {
                commonErrorPopup(getString(R.string.error_title), "Please enter gems")
                false
            }
            // Text such as "12a" parses to null and is rejected, while "-5" parses and passes.
            gemsForPhoto.toIntOrNull() == null -> {
                commonErrorPopup(getString(R.string.error_title), "Please enter a valid number of gems")
                false
            }
            else -> {
                true
            }
        }

    }

    /**
     * Shared by validation, promotion and the update callback to show errors through CM.
     */
    fun commonErrorPopup(title: String, message: String) {
        CM.showCommonErrorDialog(this, title, message)
    }
}
