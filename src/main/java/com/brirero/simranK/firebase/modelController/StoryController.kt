/*
 * Reads, adds and deletes documents in the Firestore "story" collection and uploads story
 * thumbnails to Firebase Storage. Reading comes in two forms, a suspend function returning
 * Resource and a callback version. Both sort by storyUploadTime ascending and copy each document
 * id into storyId. Adding an image story is a chain: getImageDownloadLink uploads the file and
 * fetches its download URL, then calls addNewStory, which writes the new StoryModel.
 */
package com.brirero.simranK.firebase.modelController

import android.net.Uri
import android.util.Log
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.model.response.StoryModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Resource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class StoryController {

    private var storyCollection: CollectionReference

    init {
        storyCollection = SimranApplication.instance.database.collection("story")
    }

    /**
     * Runs on Dispatchers.IO and suspends on await. Any exception, including a failed query task,
     * becomes Resource.Error with its message or the fallback text.
     */
    suspend fun getStoryList(): Resource<ArrayList<StoryModel>> = withContext(Dispatchers.IO) {
        try {

            val result = storyCollection.orderBy("storyUploadTime")
                .get().await()
            val stories = ArrayList<StoryModel>()
            stories.addAll(result.toObjects(
                StoryModel::class.java))
            // The indices line up because toObjects keeps document order, so stories[i] belongs to
            // documents[i].
            for (i in 0 until result.documents.size) {
                stories[i].storyId = result.documents[i].id
            }
            Resource.Success(stories)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    fun getStoryList(listener: (ArrayList<StoryModel>) -> Unit) {
        try {
            storyCollection.orderBy("storyUploadTime").get().addOnSuccessListener { snapShot ->
                if(snapShot.isEmpty){
                    listener(ArrayList())
                    return@addOnSuccessListener
                }
                val invoices = ArrayList<StoryModel>()
                invoices.addAll(snapShot.toObjects(
                    StoryModel::class.java))
                for (i in 0 until snapShot.documents.size) {
                    invoices[i].storyId = snapShot.documents[i].id
                }
                listener(invoices)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun deleteStory(storyId:String,listener: (String) -> Unit){
        try {
            // The complete listener fires on success and on failure alike, and both pass "", so
            // callers cannot tell whether the delete worked.
            storyCollection.document(storyId).delete().addOnCompleteListener {
                listener("")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun getImageDownloadLink(imageUrl: Uri,listener: (String) -> Unit){
        try {

            // The storage name is the last path segment: a path "/a/b/pic.jpg" is stored at
            // /storyThumbnail/pic.jpg. An upload with the same name replaces the earlier object.
            val fileName = imageUrl.path!!.substring(imageUrl.path!!.lastIndexOf('/') + 1)
            var sotrageref = FirebaseStorage.getInstance().reference.child("/storyThumbnail/$fileName")
            
            var uploadTask = sotrageref.putFile(imageUrl)

            uploadTask.addOnSuccessListener {
                it.storage.downloadUrl.addOnSuccessListener {
                    Log.e("Success :-", "${it}")

                    // The listener passes through to addNewStory, so on success the caller hears
                    // back only once the Firestore document has been written.
                    addNewStory(it.toString(), listener)

                }
            }.addOnFailureListener {
                print(it.message)
                listener("")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun addNewStory(imageUrl:String,listener: (String) -> Unit){
       try {
           val story = StoryModel()
           story.storyPicUrl = imageUrl
           story.storyType = "image"
           // This is the field both getStoryList versions sort on.
           story.storyUploadTime = CM.currentDate()
           story.storyVideoUrl = ""
           storyCollection.add(story).addOnCompleteListener {
               listener("")
           }
       }catch (e:Exception){
           e.printStackTrace()
       }
    }

}
