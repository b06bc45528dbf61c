/*
 * Picks one permission from the camera flag and the API level, hands it to TedPermission, and on
 * grant calls one of two private launchers. Both launchers send their intent through the caller's
 * ActivityResultLauncher, so the result arrives in that launcher's callback. A denial is only
 * logged; the denied-message text goes to TedPermission to show.
 */
package com.brirero.simranK.services

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.brirero.simranK.R
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission

/**
 * Asks the runtime permissions for the camera or the gallery, then opens it through
 * resultLauncher. A camera capture is written to a new file: Constants.filePhoto holds the file
 * and Constants.imageUri its FileProvider Uri, which the result handlers read back.
 */
class PermissionHandler {

    fun permissionBlock(
        context: Context,
        activity: Activity,
        resultLauncher: ActivityResultLauncher<Intent>,
        isCameraPermission: Boolean,
        isVideo: Boolean
    ) {
        // The camera flag decides first, so a camera request asks only for CAMERA whatever isVideo
        // is. From API 33 (TIRAMISU) on, reading media needs READ_MEDIA_VIDEO or
        // READ_MEDIA_IMAGES. Older versions ask READ_EXTERNAL_STORAGE for both kinds.
        val permissions = when {
            isCameraPermission -> arrayOf(Manifest.permission.CAMERA)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                arrayOf(if (isVideo) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_MEDIA_IMAGES)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        TedPermission.with(context).setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                // Runs only after every requested permission is granted. On denial nothing is
                // launched.
                if (isCameraPermission) openCamera(activity, resultLauncher, isVideo)
                else openGallery(resultLauncher, isVideo)
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                Log.d("PERMISSION", "Denied")
            }
        })
            .setDeniedMessage(context.getString(R.string.reject_permission_cant_use_service))
            .setPermissions(*permissions).check()
    }

    private fun openGallery(resultLauncher: ActivityResultLauncher<Intent>, isVideo: Boolean) {
        val media = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val intent = Intent(Intent.ACTION_PICK)
        // The MIME type follows the same isVideo choice as the collection Uri, so the picker lists
        // only videos or only images.
        intent.setDataAndType(media, if (isVideo) "video/*" else "image/*")
        resultLauncher.launch(intent)
    }

    private fun openCamera(activity: Activity, resultLauncher: ActivityResultLauncher<Intent>, isVideo: Boolean) {
        // currentTimeMillis gives each capture a new name, such as IMG_<millis>.jpg, so an earlier
        // capture is not overwritten.
        val fileName = if (isVideo) "VID_${System.currentTimeMillis()}.mp4" else "IMG_${System.currentTimeMillis()}.jpg"
        Constants.filePhoto = CM.getPhotoFile(fileName, activity)
        // The authority must match the app's declared FileProvider. The Uri goes out as
        // EXTRA_OUTPUT, so the camera app writes the capture to that file instead of returning a
        // thumbnail.
        Constants.imageUri = FileProvider.getUriForFile(activity, "com.brirero.simranK.provider", Constants.filePhoto)
        val intent = Intent(if (isVideo) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Constants.imageUri)
        // Grants the camera app write and read access to the content Uri for this request.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        resultLauncher.launch(intent)
    }
}
