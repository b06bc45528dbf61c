/*
 * Gathers a video, a thumbnail image, a title, a description and a gems count, then builds the
 * upload payload for the view model. The view model sends event strings to invoke. For the four
 * media events, invoke records the choice in selectedButtonClick and starts PermissionHandler with
 * one of the two launchers. The launcher callbacks read selectedButtonClick to decide whether a
 * result is the video or the thumbnail, store its path in the view model and show a preview.
 * Publishing validates the form and starts the thumbnail step in the view model; the payload is
 * built only when apiCalledEvent arrives later. newVideoUploadVM is assigned in onViewCreated, so
 * every callback depends on that having run.
 */
package com.brirero.simranK.mvvm.home.model.fragments.newVideoUpload

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.simranK.R
import com.brirero.simranK.databinding.FragmentNewVideoUploadBinding
import com.brirero.simranK.mvvm.BaseFragment
import com.brirero.simranK.services.PermissionHandler
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.getPath
import com.bumptech.glide.Glide
import java.io.File

/**
 * The fragment is its own click callback. setListener hands it to the view model, which calls
 * invoke with one of its event strings.
 */
class NewVideoUploadFragment : BaseFragment(), (String) -> Unit {
    private lateinit var mFragmentVideoBinding: FragmentNewVideoUploadBinding
    lateinit var newVideoUploadVM: NewVideoUploadVM
    lateinit var rootView: View
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. This launcher serves both gallery video
     * and gallery thumbnail picks.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val data = result.data
                // If the picker returns no intent, data!! throws, the catch below swallows it, and
                // nothing is stored or shown.
                val selectedImageUri = data!!.data
                if (newVideoUploadVM.selectedButtonClick == newVideoUploadVM.galleryClick) {
                    // The gallery video is kept as a URI string, while the gallery thumbnail goes
                    // through getPath. This branch previews through Glide instead of
                    // manageImagePreview, so selectedButtonClick is not reset here.
                    newVideoUploadVM.selectedVideoFile=selectedImageUri.toString()

                    mFragmentVideoBinding.imgLatest.visibility = View.VISIBLE
                    mFragmentVideoBinding.txtNoVideoSelected.visibility = View.GONE
                    Glide.with(requireContext()).asBitmap().load(selectedImageUri).into(mFragmentVideoBinding.imgLatest)

                } else if (newVideoUploadVM.selectedButtonClick == newVideoUploadVM.galleryThumbnailClick) {
                    val imageStream = requireContext().contentResolver.openInputStream(selectedImageUri!!)
                    // use closes the stream once decoding finishes.
                    val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }
                    newVideoUploadVM.selectedThumbnailFile=getPath(selectedImageUri,requireContext())
                    manageImagePreview(selectedImage,false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * The result intent is not read. The image is reloaded from the file at Constants.filePhoto,
     * so the camera must have written to that file.
     */
    var resultCameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data



            try {
                // If the file is missing or unreadable, control goes to the catch: no path is
                // stored and no preview appears.
                val bmp = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, Uri.fromFile(File(Constants.filePhoto.path)))
                if (newVideoUploadVM.selectedButtonClick == newVideoUploadVM.cameraClick) {
                    // Camera captures store a plain file path, but gallery videos store a content
                    // URI string, so selectedVideoFile can hold either form.
                    newVideoUploadVM.selectedVideoFile = Constants.filePhoto.path.toString()

                    manageImagePreview(bmp,true)
                } else if (newVideoUploadVM.selectedButtonClick == newVideoUploadVM.cameraThumbnailClick) {
                    newVideoUploadVM.selectedThumbnailFile = Constants.filePhoto.path.toString()
                    manageImagePreview(bmp,false)
                }

            } catch (e1: Exception) {
                try {

                    e1.printStackTrace()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mFragmentVideoBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_new_video_upload,
                container,
                false
        )
        rootView = mFragmentVideoBinding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment through the base class factory.
        newVideoUploadVM = ViewModelProvider(
                this, mViewModelProviderFactory
        )[NewVideoUploadVM::class.java]
        mFragmentVideoBinding.uploadNewVideo = newVideoUploadVM
        // Passes this fragment as the listener so that view model events reach invoke.
        newVideoUploadVM.setListener(requireContext(), this)
        init()
    }

    /**
     * Matches by equals against the view model's event constants and ignores any other string.
     * Each media branch sets selectedButtonClick before launching, so the shared launcher
     * callbacks can route the result.
     */
    override fun invoke(clickEvent: String) {
        if (clickEvent.equals(newVideoUploadVM.galleryThumbnailClick)) {
            newVideoUploadVM.selectedButtonClick = newVideoUploadVM.galleryThumbnailClick
            // The flag pairs differ per event: gallery thumbnail (false,false), camera thumbnail
            // (true,false), camera (true,true), gallery video (false,true).
            PermissionHandler().permissionBlock(
                    context = requireContext(),
                    activity = requireActivity(),
                    resultLauncher = resultLauncher,
                    isCameraPermission = false,
                    isVideo = false
            )
        } else if (clickEvent.equals(newVideoUploadVM.cameraThumbnailClick)) {
            newVideoUploadVM.selectedButtonClick = newVideoUploadVM.cameraThumbnailClick
            PermissionHandler().permissionBlock(
                    context = requireContext(),
                    activity = requireActivity(),
                    resultLauncher = resultCameraLauncher,
                    isCameraPermission = true,
                    isVideo = false
            )

        } else if (clickEvent.equals(newVideoUploadVM.cameraClick)) {
            newVideoUploadVM.selectedButtonClick = newVideoUploadVM.cameraClick
            PermissionHandler().permissionBlock(
                    context = requireContext(),
                    activity = requireActivity(),
                    resultLauncher = resultCameraLauncher,
                    isCameraPermission = true,
                    isVideo = true
            )

        } else if (clickEvent.equals(newVideoUploadVM.galleryClick)) {
            newVideoUploadVM.selectedButtonClick = newVideoUploadVM.galleryClick
            PermissionHandler().permissionBlock(
                    context = requireContext(),
                    activity = requireActivity(),
                    resultLauncher = resultLauncher,
                    isCameraPermission = false,
                    isVideo = true
            )
        } else if (clickEvent.equals(newVideoUploadVM.publishVideoClick)) {
            // Publishing uploads nothing directly. getThumbnailImageLink starts the chain that
            // later emits apiCalledEvent.
            if(checkValidation()) {
                newVideoUploadVM.getThumbnailImageLink()
            }
        }else if(clickEvent.equals(newVideoUploadVM.clearAllFieldValue)){
            // This only resets the widgets. The file paths held in the view model stay as they
            // were.
            mFragmentVideoBinding.edtTitle.text?.clear()
            mFragmentVideoBinding.edtDescription.text?.clear()
            mFragmentVideoBinding.edtGemsForItem.text?.clear()
            mFragmentVideoBinding.cbPortraitMode.isChecked=false

            mFragmentVideoBinding.txtNoVideoSelected.visibility=View.VISIBLE
            mFragmentVideoBinding.txtNoThumbnailSelected.visibility=View.VISIBLE
            mFragmentVideoBinding.imgLatest.visibility=View.GONE
            mFragmentVideoBinding.imgLatestThumbnail.visibility=View.GONE
        }else if(clickEvent.equals(newVideoUploadVM.apiCalledEvent)){
            // Form fields are read when apiCalledEvent arrives, not when publish is clicked, so
            // edits made in between are sent. The counters always start at 0.
            val map= hashMapOf<String,Any>()
            map["createdAt"]=CM.currentDate()
            map["desc"]=mFragmentVideoBinding.edtDescription.text.toString()
            map["isPortrait"]=mFragmentVideoBinding.cbPortraitMode.isChecked
            map["likeCounter"]=0
            map["monitizeState"]=""
            // toInt throws on non-numeric text or on values outside the Int range. checkValidation
            // checks that the field holds a valid Int.
            map["noOfGems"]=mFragmentVideoBinding.edtGemsForItem.text.toString().trim().toInt()
            map["thumbUrl"]=newVideoUploadVM.uploadThumbnailImageUrl
            map["title"]=mFragmentVideoBinding.edtTitle.text.toString()
            map["vdoUrl"]=newVideoUploadVM.uploadFileVideoUrl
            map["viewCount"]=0
            map["webVdoUrl"]=newVideoUploadVM.uploadWebVideoUrl
            // The second argument is always an empty string here.
            newVideoUploadVM.uploadVideo(
                map,
                ""
            )
        }



    }
    /**
     * Checks run in order and show only the first failing message. The method returns true only
     * when all checks pass. For gems, "12" passes, while "1.5", "abc" and "99999999999" (beyond
     * Int) all give null from toIntOrNull and trigger the invalid-number popup. Whether a video or
     * thumbnail was chosen is not checked.
     */
    private fun checkValidation():Boolean{
        var title=mFragmentVideoBinding.edtTitle.text.toString().trim()
        var description=mFragmentVideoBinding.edtDescription.text.toString().trim()
        var gems=mFragmentVideoBinding.edtGemsForItem.text.toString().trim()
        if(title.isEmpty())
            commonErrorPopup(getString(R.string.error_title), "Please enter title")
            else if(description.isEmpty())
            commonErrorPopup(getString(R.string.error_title), "Please enter description")
        else if(gems.isEmpty())
            commonErrorPopup(getString(R.string.error_title), "Please enter gems")
        else if(gems.toIntOrNull() == null)
            commonErrorPopup(getString(R.string.error_title), "Please enter a valid number of gems")
        else
            return true
        return false
    }
    /**
     * Clearing selectedButtonClick means a later result cannot be routed until a button is pressed
     * again. isVideo picks the video preview pair or the thumbnail pair.
     */
    private fun manageImagePreview(bmp: Bitmap, isVideo: Boolean) {
        newVideoUploadVM.selectedButtonClick = ""
        if (isVideo) {
            mFragmentVideoBinding.imgLatest.visibility = View.VISIBLE
            mFragmentVideoBinding.txtNoVideoSelected.visibility = View.GONE
            mFragmentVideoBinding.imgLatest.setImageBitmap(bmp)
        } else {
            mFragmentVideoBinding.imgLatestThumbnail.visibility = View.VISIBLE
            mFragmentVideoBinding.txtNoThumbnailSelected.visibility = View.GONE
            mFragmentVideoBinding.imgLatestThumbnail.setImageBitmap(bmp)
        }
    }
    /**
     * requireActivity throws if the fragment is not attached.
     */
    fun commonErrorPopup(title:String,message:String) {
        CM.showCommonErrorDialog(requireActivity(), title,message)
    }
    /**
     * Called once from onViewCreated; the body is empty.
     */
    fun init() {}
}
