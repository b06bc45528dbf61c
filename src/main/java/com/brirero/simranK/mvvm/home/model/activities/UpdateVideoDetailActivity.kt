/*
 * Lets the user edit an existing content item's title, description, gem count and portrait flag,
 * and optionally promote it. onCreate binds the layout to a NewVideoUploadVM and registers this
 * activity as its string-event listener. It then copies the item from the intent into the view
 * model's latestContentModel, requests promotion state and fills the form. View-model events and
 * clicks come back through invoke, where publishing sends a validated field map keyed by the
 * item's vdoId and promoting builds a PromotedContentModel. loadBundle must run before
 * manageUserDetail because the form reads latestContentModel.
 */
package com.brirero.simranK.mvvm.home.model.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.simranK.R
import com.brirero.simranK.custom.CustomVideoPlayerActivity
import com.brirero.simranK.databinding.ActivityUpdateVideoDetailBinding
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.model.response.PromotedContentModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import android.widget.LinearLayout
import java.io.Serializable

/**
 * Implementing (String) -> Unit lets the activity itself be handed to setListener as the event
 * callback.
 */
class UpdateVideoDetailActivity : BaseActivity(), (String) -> Unit {
    lateinit var modelBinding: ActivityUpdateVideoDetailBinding
    lateinit var newVideoUploadVM: NewVideoUploadVM
    lateinit var context: Context
    /**
     * These views are looked up on first access, which happens in setUpToolbar after the content
     * view is set.
     */
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }
    /**
     * Stays true unless the intent carries an "image" extra, in which case it takes that extra's
     * value.
     */
    var isFromImage = true

    /**
     * Branch values are view-model properties compared by equality, so the first matching event
     * wins and unknown strings are ignored.
     */
    override fun invoke(clickEvent: String) {
        when (clickEvent) {
            newVideoUploadVM.promoteVideoClick -> {
                val promoteModel = PromotedContentModel()
                promoteModel.createdAt = CM.currentDate()
                promoteModel.desc = newVideoUploadVM.latestContentModel.desc
                promoteModel.itemTitle = newVideoUploadVM.latestContentModel.title
                promoteModel.noOfGems = newVideoUploadVM.latestContentModel.noOfGems
                // A null vdoId or thumbUrl becomes an empty string.
                promoteModel.itemId = newVideoUploadVM.latestContentModel.vdoId ?: ""
                promoteModel.itemPhotoUrl = newVideoUploadVM.latestContentModel.thumbUrl ?: ""
                promoteModel.noOfComments = newVideoUploadVM.latestContentModel.comment.toString()
                promoteModel.noOfLikes = newVideoUploadVM.latestContentModel.likeCounter.toString()
                promoteModel.tag = "photo"
                promoteModel.vdoUrl = "none"
                newVideoUploadVM.promoteVideo(promoteModel)
            }
            // Here this event only shows a success dialog, and the form keeps its values.
            newVideoUploadVM.clearAllFieldValue -> {
                commonErrorPopup(getString(R.string.app_name), "Video Details are updated successfully!")
            }
            newVideoUploadVM.hidePromoteButton -> {
                modelBinding.btnPromote.visibility = View.INVISIBLE
            }
            newVideoUploadVM.promoteVideoSuccess -> {
                modelBinding.btnPromote.visibility = View.INVISIBLE
                commonErrorPopup(getString(R.string.app_name), "Content Promoted successfully!")
            }
            newVideoUploadVM.publishVideoClick -> {
                // Validation guarantees the gems text parses as an Int, so the toInt below cannot
                // throw.
                if (checkValidation()) {
                    // The flag is set as soon as validation passes, before any upload result
                    // arrives.
                    Constants.isVideoDetailUpdated = true
                    val map = HashMap<String, Any>()
                    // Throws if the loaded item has no createdAt.
                    map["createdAt"] = newVideoUploadVM.latestContentModel.createdAt!!
                    map["desc"] = modelBinding.edtDescription.text.toString()
                    map["isPortrait"] = modelBinding.cbPortraitMode.isChecked
                    // Null counters are sent as 0.
                    map["likeCounter"] = newVideoUploadVM.latestContentModel.likeCounter ?: 0
                    map["monitizeState"] = ""
                    // Whitespace is trimmed first, so " 25 " is stored as 25.
                    map["noOfGems"] = modelBinding.edtGemsForItem.text.toString().trim().toInt()
                    map["thumbUrl"] = newVideoUploadVM.latestContentModel.thumbUrl ?: ""
                    map["title"] = modelBinding.edtTitle.text.toString()
                    map["vdoUrl"] = newVideoUploadVM.latestContentModel.vdoUrl ?: ""
                    map["viewCount"] = newVideoUploadVM.latestContentModel.viewCount ?: 0
                    map["webVdoUrl"] = newVideoUploadVM.latestContentModel.webVdoUrl ?: ""
                    newVideoUploadVM.uploadVideo(
                        map, newVideoUploadVM.latestContentModel.vdoId ?: ""
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_video_detail)

        modelBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_video_detail)
        // The view model comes from the factory supplied by BaseActivity and is scoped to this
        // activity.
        newVideoUploadVM = ViewModelProvider(this, mViewModelProviderFactory).get(NewVideoUploadVM::class.java)
        modelBinding.uploadNewVideo = newVideoUploadVM
        modelBinding.lifecycleOwner = this
        context = this@UpdateVideoDetailActivity
        // View-model events reach invoke only after this registration, so it comes before
        // loadBundle triggers any requests.
        newVideoUploadVM.setListener(context, this)

        Constants.selectedShoutOutTab = 1
        setUpToolbar()
        // loadBundle fills latestContentModel that init then displays, so this order must hold.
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

    fun loadBundle() {
        try {
            // Each extra is read only when present, so missing extras keep the defaults.
            if (intent.hasExtra("image")) {
                isFromImage = intent.getBooleanExtra("image", false)
            }
            if (intent.hasExtra("imageData")) {
                // A wrong extra type throws here, which the catch below absorbs, leaving the
                // default model and skipping getPromoteVideo.
                newVideoUploadVM.latestContentModel = intent.getSerializableExtra("imageData") as LatestContentModel
            }
            newVideoUploadVM.getPromoteVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun manageUserDetail() {
        modelBinding.edtTitle.setText(newVideoUploadVM.latestContentModel.title)
        modelBinding.edtDescription.setText(newVideoUploadVM.latestContentModel.desc)
        // The gem count is shown as text and is parsed back in checkValidation.
        modelBinding.edtGemsForItem.setText(newVideoUploadVM.latestContentModel.noOfGems.toString())
        // A null portrait flag shows as unchecked.
        modelBinding.cbPortraitMode.isChecked = newVideoUploadVM.latestContentModel.checkPortrait ?: false
        // The item's URLs are copied into the view model's upload fields, with nulls stored as
        // empty strings.
        newVideoUploadVM.uploadWebVideoUrl = newVideoUploadVM.latestContentModel.webVdoUrl ?: ""
        newVideoUploadVM.uploadFileVideoUrl = newVideoUploadVM.latestContentModel.vdoUrl ?: ""
        newVideoUploadVM.uploadThumbnailImageUrl = newVideoUploadVM.latestContentModel.thumbUrl ?: ""

        // The same thumbnail is loaded into two image views, each showing the placeholder until
        // the image arrives.
        Glide.with(context)
            .load(newVideoUploadVM.latestContentModel.thumbUrl)
            .apply(RequestOptions().placeholder(R.drawable.place_holder))
            .into(modelBinding.imgLatestThumbnail)

        Glide.with(context)
            .load(newVideoUploadVM.latestContentModel.thumbUrl)
            .apply(RequestOptions().placeholder(R.drawable.place_holder))
            .into(modelBinding.imgLatest)
        // Tapping the preview opens the player with the item's video URL and portrait flag.
        modelBinding.imgLatest.setOnClickListener {
            val isPortraitVideo = newVideoUploadVM.latestContentModel.checkPortrait
            val intent = Intent(context, CustomVideoPlayerActivity::class.java)
            intent.putExtra("videoURL", newVideoUploadVM.latestContentModel.vdoUrl)
            // The cast picks the Serializable putExtra overload so a nullable Boolean can be
            // passed, including null.
            intent.putExtra("isPortrait", isPortraitVideo as Serializable?)
            startActivity(intent)
        }
    }

    fun init() {
        manageUserDetail()
    }

    /**
     * Shows both error and success messages, with the title chosen by the caller.
     */
    fun commonErrorPopup(title: String, message: String) {
        CM.showCommonErrorDialog(this, title, message)
    }

    /**
     * Fields are checked in order and only the first failure gets a dialog. For example, a title
     * of "  " trims to empty and gives "Please enter title", while gems of "abc" or "" fail
     * toIntOrNull. Negative numbers such as "-5" pass.
     */
    private fun checkValidation(): Boolean {
        val title = modelBinding.edtTitle.text.toString().trim()
        val description = modelBinding.edtDescription.text.toString().trim()
        val gems = modelBinding.edtGemsForItem.text.toString().trim()
        if (title.isEmpty()) {
            commonErrorPopup(getString(R.string.error_title), "Please enter title")
            return false
        } else if (description.isEmpty()) {
            commonErrorPopup(getString(R.string.error_title), "Please enter description")
            return false
        } else if (gems.toIntOrNull() == null) {
            commonErrorPopup(getString(R.string.error_title), "Please enter gems")
            return false
        }
        return true
    }
}
