/*
 * Lets a user pick a banner image from the gallery or take one with the camera, preview it, upload
 * it, and browse or delete earlier banners shown in a three-column grid. The activity is its own
 * event listener: it passes itself to the view model through setListener, and invoke compares each
 * incoming string with event names held by the view model. Both image sources store a file path in
 * viewModel.selectedFile and call manageImagePreview. An upload click sends that path on only if
 * it is non-empty. The uploadNewBanner event then builds the banner record and clears the
 * selection.
 */
package com.brirero.simranK.mvvm.home.model.activities.uploadBanner

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brirero.simranK.R
import com.brirero.simranK.adapter.UploadBannerAdapter
import com.brirero.simranK.databinding.ActivityAddBannerBinding
import com.brirero.simranK.mvvm.BaseActivity
import com.brirero.simranK.services.PermissionHandler
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.getPath
import java.io.File
import java.util.HashMap

class UploadBannerActivity : BaseActivity(), (String) -> Unit {
    lateinit var mBindingUploadBannerActivity: ActivityAddBannerBinding
    lateinit var viewModel: UploadBannerVM
    lateinit var context: Context
    lateinit var uploadAdapter: UploadBannerAdapter
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }
    private val REQUEST_CODE: Int = 13
    /**
     * Both launchers are registered in the init block, while the activity is being constructed,
     * which keeps the registration ahead of the STARTED state that the activity result API
     * requires.
     */
    var resultLauncher: ActivityResultLauncher<Intent>
    var resultCameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var filePhoto: File

    init {
        resultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    try {
                        val imageUri = result.data?.data
                        // If the result carries no URI, the !! throws inside the try, so a failed
                        // pick is only logged and the preview stays unchanged.
                        val inputStream = context.contentResolver.openInputStream(imageUri!!)
                        val selectedImage = inputStream.use { BitmapFactory.decodeStream(it) }
                        // The preview uses the decoded bitmap, but the upload later reads this
                        // file path from the view model.
                        viewModel.selectedFile = imageUri.getPath(context)
                        manageImagePreview(selectedImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        resultCameraLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data

                    try {
                        // filePhoto is the same file whose FileProvider URI was handed to the
                        // camera in the cameraClick branch. That branch must run before this
                        // callback, or the lateinit property is unset.
                        val selectedImage =
                            MediaStore.Images.Media.getBitmap(contentResolver, Uri.fromFile(File(filePhoto.path)))
                        viewModel.selectedFile = filePhoto.path.toString()
                        manageImagePreview(selectedImage)
                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
    }


    override fun invoke(eventType: String) {
        when (eventType) {
            viewModel.adapterNotify -> {
                uploadAdapter.notifyDataSetChanged()
            }
            viewModel.uploadBannerClick -> {
                // An empty path means nothing has been picked yet, or the last pick was already
                // uploaded and cleared below. In either case the user gets an error dialog.
                if (viewModel.selectedFile.length > 0) {
                    viewModel.getSelectedImageLink()
                } else {
                    CM.showCommonErrorDialog(
                        this,
                        resources.getString(R.string.app_name),
                        resources.getString(R.string.please_select_banner)
                    )
                }
            }
            viewModel.uploadNewBanner -> {
                // The record takes viewModel.uploadFileUrl as it stands when this event arrives,
                // so that URL must already be set by then.
                var map = HashMap<String, Any>()
                map["bannerType"] = "image"
                map["bannerUrl"] = viewModel.uploadFileUrl
                map["uploadTime"] = CM.currentDate()

                viewModel.uploadNewBanner(map)
                // Clearing the path and restoring the placeholder stops the same image from being
                // uploaded again by a second click.
                viewModel.selectedFile = ""

                mBindingUploadBannerActivity.txtNoBanner.visibility = View.VISIBLE
                mBindingUploadBannerActivity.imgLatest.visibility = View.GONE
            }
            viewModel.galleryClick -> {
                // The gallery launcher is handed over, so the image picker is launched from the
                // permission flow. The two false flags are passed as they are.
                PermissionHandler().permissionBlock(
                    context,
                    this,
                    resultLauncher,
                    false,
                    false
                )
            }
            viewModel.cameraClick -> {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                filePhoto = CM.getPhotoFile(Constants.FILE_NAME, context)
                // The camera app receives a content URI for the private file rather than the raw
                // path. The authority string must match a provider the app declares.
                val providerFile = FileProvider.getUriForFile(this, "com.brirero.simranK.provider", filePhoto)

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, providerFile)
                // If no app can handle the capture intent, nothing is launched and the user gets
                // no message.
                if (takePictureIntent.resolveActivity(packageManager) != null) {
                    resultCameraLauncher.launch(takePictureIntent)
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingUploadBannerActivity = DataBindingUtil.setContentView(this, R.layout.activity_add_banner)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory)[UploadBannerVM::class.java]
        mBindingUploadBannerActivity.uploadBanner = viewModel
        mBindingUploadBannerActivity.lifecycleOwner = this
        // context must be set before setListener and init(), since the adapter and launcher
        // callbacks read it.
        context = this
        viewModel.setListener(context, this)

        // Writes a value shared app-wide through Constants before the rest of the screen is set
        // up.
        Constants.selectedShoutOutTab = 1

        setUpToolbar()
        init()
    }


    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        // The back icon closes this screen. The drawer icon is hidden so that back is the only
        // navigation shown.
        imgBack.setOnClickListener { finish() }
    }

    private fun init() {
        // The adapter must exist before the list is requested, because an adapterNotify event
        // calls notifyDataSetChanged on the lateinit uploadAdapter.
        manageAdapter()
        viewModel.getUploadedBannerList()
    }

    private fun manageImagePreview(selectedImage: Bitmap) {
        mBindingUploadBannerActivity.txtNoBanner.visibility = View.GONE
        mBindingUploadBannerActivity.imgLatest.visibility = View.VISIBLE
        mBindingUploadBannerActivity.imgLatest.setImageBitmap(selectedImage)
    }

    private fun manageAdapter() {
        try {
            val manager = GridLayoutManager(context, 3)
            mBindingUploadBannerActivity.rvBannersView.layoutManager = manager
            // The adapter receives viewModel.bannerList, and the adapterNotify event refreshes it
            // from that list.
            uploadAdapter = UploadBannerAdapter(
                context,
                viewModel.bannerList
            ) { position: Int, value: String ->
                CM.confirmationPopup(
                    this,
                    resources.getString(R.string.app_name),
                    resources.getString(R.string.delete_banner_msg)
                ) {
                    // The position from the click is used to look up the banner's docId in
                    // viewModel.bannerList once the user confirms the dialog.
                    viewModel.deleteBanner(viewModel.bannerList[position].docId)

                }
            }
            mBindingUploadBannerActivity.rvBannersView.adapter = uploadAdapter
        } catch (e: Exception) {
            // Any exception during the grid or adapter setup is only logged, which leaves
            // uploadAdapter unset for later notify calls.
            Log.e("Error :- ", e.message.toString())
        }
    }
}
