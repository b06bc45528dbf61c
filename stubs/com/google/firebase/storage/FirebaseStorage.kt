// Stand-in for Cloud Storage for Firebase (firebase-storage), which no registry here serves: uploads are kept under the app's files folder and handed back as file:// download URIs.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import java.io.File

class FirebaseStorage private constructor() {
    val reference = StorageReference("")

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared
    }
}

class StorageReference internal constructor(private val path: String) {
    private val file: File
        get() = File(File(FirebaseApp.app!!.applicationContext.filesDir, "firebase-storage"), path)

    fun child(pathString: String) = StorageReference((path.split("/") + pathString.split("/")).filter { it.isNotEmpty() }.joinToString("/"))

    /**
     * A plain, already completed Task is returned instead of Firebase's UploadTask, so there are
     * no progress, pause or cancel calls.
     */
    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = try {
        file.parentFile!!.mkdirs()
        val input = FirebaseApp.app!!.applicationContext.contentResolver.openInputStream(uri)
            ?: throw FirebaseException("Could not open $uri")
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        Tasks.forResult(UploadTask.TaskSnapshot(this))
    } catch (e: Exception) {
        Tasks.forException(if (e is FirebaseException) e else FirebaseException("An unknown error occurred, please check the HTTP result code and inner exception for server response. ${e.message}"))
    }

    val downloadUrl: Task<Uri>
        get() = if (file.exists()) Tasks.forResult(Uri.fromFile(file))
        else Tasks.forException(FirebaseException("Object does not exist at location."))
}

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val storage: StorageReference)
}
