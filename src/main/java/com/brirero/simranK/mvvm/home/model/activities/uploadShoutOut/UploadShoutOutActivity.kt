/*
 * Lets the user pick a video for a completed shout-out request, previews it, and hands it to the
 * view model for upload. onCreate binds the layout, gets the view model and registers the activity
 * as its listener, and init then reads the request from the intent. Because the activity is itself
 * a (String)->Unit, the view model's event strings arrive in invoke. Gallery and camera events
 * pass resultLauncher to PermissionHandler, whose result fills selectedVideoUrl. Send starts the
 * upload only after a video has been picked, and the uploaded event sets a shared flag and closes
 * the screen.
 */
package com.brirero.simranK.mvvm.home.model.activities.uploadShoutOut

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.simranK.R
import com.brirero.simranK.databinding.ActivityUploadShoutOutBinding
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.services.PermissionHandler
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.bumptech.glide.Glide

/**
 * The function-type supertype lets the activity be passed directly to setListener as the event
 * callback.
 */
class UploadShoutOutActivity : BaseActivity(),(String)->Unit {
    lateinit var viewModel: UploadShoutOutVM
    lateinit var mBindingActivity: ActivityUploadShoutOutBinding
    lateinit var context: Context
    private val BUFFER_SIZE = 2 * 1024

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingActivity = DataBindingUtil.setContentView(
            this, R.layout.activity_upload_shout_out
        )
        viewModel = ViewModelProvider(
            this, mViewModelProviderFactory
        ).get(UploadShoutOutVM::class.java)
        mBindingActivity.uploadShoutOutVM = viewModel
        mBindingActivity.lifecycleOwner = this
        context = this
        // Must run before any click or upload, because it sets the view model's lateinit context,
        // listener and loader.
        viewModel.setListener(context, this)

        context = this
        init()

    }

    private fun init() {
        // Without this extra, the view model keeps its default empty CompletedShoutOutModel, and
        // the title stays as laid out.
        if (intent.hasExtra("shoutOutObj")) {
            viewModel.completedShoutOutModel.value =
                intent.getSerializableExtra("shoutOutObj") as CompletedShoutOutModel

            // The value was assigned just above, so the non-null assertion holds here, and
            // requestedBy is appended straight after the string resource.
            val title = getString(R.string.select_shoutout_video) + viewModel.completedShoutOutModel.value!!.requestedBy
            mBindingActivity.txtTitle.text = title
        }
    }

    var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registration runs while the activity is being constructed, which the Activity Result API
     * requires to happen before the activity is started.
     */
    init {
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data

                    //show the preview of the selected video

                    try {
                        mBindingActivity.txtNoVideoSelected.visibility = View.GONE
                        mBindingActivity.imgUploadedView.visibility = View.VISIBLE

                        data!!.let {

                            val uri = it.data
                            // The stored URI string is what the send click checks: a non-empty
                            // value means a video was chosen.
                            viewModel.selectedVideoUrl = uri.toString()
                            Log.e("Video URL ", uri.toString())
                            // Loads the chosen URI as a still bitmap, so the preview shows an
                            // image rather than playing the video.
                            Glide
                                .with(context)
                                .asBitmap()
                                .load(uri)
                                .into(mBindingActivity.imgUploadedView)
                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }


    override fun invoke(event: String) {
        //gallery click
        if (event == viewModel.galleryClick) {
            // Gallery and camera differ only in the fourth argument, and both deliver their result
            // to resultLauncher.
            PermissionHandler().permissionBlock(context, this, resultLauncher, false, true)

            //camera click
        } else if (event == viewModel.cameraClick) {
            PermissionHandler().permissionBlock(context, this, resultLauncher, true, true)

            //send click
        } else if (event == viewModel.sendClick) {
            // An empty string, the view model's initial value, means no video was chosen, so an
            // error dialog is shown instead.
            if (viewModel.selectedVideoUrl.length > 0) {
                viewModel.uploadVideo()
            } else {
                CM.showCommonErrorDialog(
                    this,
                    getString(R.string.error_title),
                    getString(R.string.please_video_to_upload)
                )
            }

            // video uploaded event
        } else if (event == viewModel.videoUploadedEvent) {
            // The flag is set before finish so that whatever reads Constants after this screen
            // closes sees that the upload completed.
            Constants.isShoutOutVideoUploaded = true
            finish()
        }

    }


}
