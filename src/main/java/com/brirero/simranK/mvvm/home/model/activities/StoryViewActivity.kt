/*
 * Shows a three-column grid of stories from StoryController and lets the user pick one new image
 * from the gallery or camera, preview it, and upload it. Both picker results come back through
 * launchers registered at construction; each callback fills the preview and stores the chosen URI
 * in selectedFile. The upload button sends that URI, clears the preview, and then reloads the
 * grid. The loader dialog opened for an upload is closed by the reload that follows it.
 */
package com.brirero.simranK.mvvm.home.model.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.StoryListAdapter
import com.brirero.simranK.firebase.modelController.StoryController
import com.brirero.simranK.model.response.StoryModel
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.services.PermissionHandler
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants

class StoryViewActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var context: Context
    /**
     * The lazy view lookups resolve on first access, so none may be touched before setContentView
     * in onCreate.
     */
    private val imgNewStory: ImageView by lazy { findViewById(R.id.imgNewStory) }
    private val rvAllStoryView: RecyclerView by lazy {findViewById(R.id.rvAllStoryView) }
    private val btnUploadStory: AppCompatButton by lazy { findViewById(R.id.btnUploadStory) }
    private val btnGallery: AppCompatButton by lazy { findViewById(R.id.btnGallery) }
    private val btnCamera: AppCompatButton by lazy { findViewById(R.id.btnCamera) }
    private val txtNoStorySelected: AppCompatTextView by lazy { findViewById(R.id.txtNoStorySelected) }

    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }

    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    /**
     * The adapter is built with this same list object, so later refreshes change its contents
     * instead of assigning a new list.
     */
    lateinit var storyContentList: ArrayList<StoryModel>
    lateinit var storyListAdapter: StoryListAdapter
    /**
     * Holds the image picked from the gallery or camera. It is null when nothing is waiting to
     * upload, which makes the upload button do nothing.
     */
    var selectedFile: Uri? = null
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    lateinit var resultCameraLauncher: ActivityResultLauncher<Intent>
    lateinit var customLoader: CustomLoaderClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_view)
        // This must be set before init(), because the loader, the adapter and both launcher
        // callbacks read context.
        context = this

        setToolbar()
        init()
    }

    /**
     * Reuses the shared toolbar with only the back arrow visible.
     */
    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.GONE
        txtGemsCount.visibility = View.GONE

    }

    private fun init() {
        storyContentList = ArrayList()
        customLoader = CustomLoaderClass(context)
        manageAdapter()
        getStoryData()
        clickListeners()
    }

    private fun manageAdapter() {
        val layoutManager = GridLayoutManager(context, 3)
        rvAllStoryView.layoutManager = layoutManager
        // The delete callback first asks for confirmation, then deletes by the storyId at the
        // given position. It only shows a toast and does not reload the grid.
        storyListAdapter = StoryListAdapter(context, storyContentList, false) { position, storingId ->
            CM.confirmationPopup(
                this@StoryViewActivity,
                getString(R.string.app_name), getString(R.string.delete_story_msg)
            ) {
                val storyController = StoryController()
                storyController.deleteStory(storyContentList[position].storyId!!) {

                    Toast.makeText(context, "Story deleted successfully!", Toast.LENGTH_SHORT)
                        .show()

                }
            }
        }
        rvAllStoryView.adapter = storyListAdapter

    }

    private fun getStoryData() {
        // The check avoids opening a second dialog when an upload already opened one. For example,
        // an upload shows the loader, its callback calls this method, and the dialog stays single
        // until the list arrives.
        if (!customLoader.isLoaderRunning()) {
            customLoader.showDialog()
        }
        val storyController = StoryController()
        storyController.getStoryList {
            // The list is cleared and refilled so the adapter, which holds this list, sees the new
            // rows.
            this@StoryViewActivity.storyContentList.clear()
            this@StoryViewActivity.storyContentList.addAll(it)
            storyListAdapter.notifyDataSetChanged()
            customLoader.dismissDialog()


        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {

            R.id.btnCamera -> {
                // Clears any URI left from an earlier capture, so the camera callback cannot load
                // a stale photo. On devices below API 24 this branch only clears the URI and
                // launches nothing.
                Constants.imageUri = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    PermissionHandler().permissionBlock(
                        context,
                        this@StoryViewActivity,
                        resultCameraLauncher,
                        isCameraPermission = true,
                        isVideo = false
                    )
                }
            }

            R.id.btnGallery -> {
                // The gallery result comes back through resultLauncher, which is registered in the
                // init block.
                PermissionHandler().permissionBlock(
                    context,
                    this@StoryViewActivity,
                    resultLauncher,
                    isCameraPermission = false,
                    isVideo = false
                )
            }

            R.id.btnUploadStory -> {
                if (selectedFile != null) {
                    customLoader.showDialog()
                    val storyController = StoryController()
                    // The preview is reset once the upload callback fires, which it also does when
                    // the upload fails.
                    storyController.getImageDownloadLink(selectedFile!!) {
                        imgNewStory.setImageBitmap(null)
                        imgNewStory.visibility = View.GONE
                        txtNoStorySelected.visibility = View.VISIBLE
                        selectedFile = null
                        getStoryData()
                    }
                }
            }

            R.id.imgBack -> {
                finish()
            }
        }
    }

    /**
     * Swaps the "no story selected" text for the preview image. Both launcher callbacks call it
     * before decoding.
     */
    private fun manageNewImageView() {
        txtNoStorySelected.visibility = View.GONE
        imgNewStory.visibility = View.VISIBLE
    }


    private fun clickListeners() {
        // These four views route to onClick, and imgNewStory has no click handling.
        btnUploadStory.setOnClickListener(this)
        btnGallery.setOnClickListener(this)
        btnCamera.setOnClickListener(this)
        imgBack.setOnClickListener(this)
    }

    /**
     * registerForActivityResult has to be called before the activity is started, so both launchers
     * are registered while the activity is being constructed. Their callbacks only run later,
     * after onCreate has set context.
     */
    init {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    try {
                        // The preview is made visible before decoding. If decoding throws, the
                        // view is shown while selectedFile keeps its previous value.
                        manageNewImageView()

                        val uri = data!!.data
                        // use closes the input stream after decoding. A missing intent, a missing
                        // URI or a null stream throws and lands in the catch below.
                        var bitmap: Bitmap = context.contentResolver.openInputStream(
                            uri!!
                        )!!.use { BitmapFactory.decodeStream(it) }

                        imgNewStory.setImageBitmap(bitmap)
                        CM.getRealPathFromUri(context, uri)
                        // The selection is only kept once the image was loaded
                        selectedFile = uri

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


        resultCameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        manageNewImageView()
                        // Reads the shared Constants.imageUri, which was nulled before launch. If
                        // it is still null or unreadable, the catch block runs and selectedFile is
                        // left unchanged.
                        var bitmap = MediaStore.Images.Media.getBitmap(
                            contentResolver,
                            Constants.imageUri
                        )
                        // Applies CM.autoRotate to the bitmap loaded from the capture URI before
                        // it is shown.
                        bitmap = CM.autoRotate(Constants.imageUri!!,bitmap,context)
                        imgNewStory.setImageBitmap(bitmap)
                        selectedFile = Constants.imageUri

                    } catch (e: Exception) {
                        // The nested try exists because e.message can be null, and then the !! in
                        // Log.e throws again.
                        try {
                            e.printStackTrace()
                            Log.e("ERROR ", e.message!!)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
    }

}
