/*
 * Pages through the Firestore "photos" and "videos" collections newest-first by createdAt,
 * fetching Constants.dataLimit documents per call. The last document of each page is the cursor:
 * callers pass it back as lastDoc to get the next page, or pass null to start from the top. Each
 * document becomes a LatestContentModel stamped with its document id. Its comment count is filled
 * in by a separate asynchronous lookup per item, which can finish after the listener has already
 * received the list, so counts appear later on the same objects.
 */
package com.brirero.simranK.firebase.homeController

import android.util.Log
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.utils.Constants
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query

class HomeModelController {

    var photoCollection: CollectionReference = SimranApplication.instance.database.collection("photos")
    var videoCollection: CollectionReference = SimranApplication.instance.database.collection("videos")

    fun getHomePhotosContentList(currentPage: Int,lastDoc: DocumentSnapshot?,listener: (ArrayList<LatestContentModel>, DocumentSnapshot?) -> Unit) {
       try {
           // With no cursor the query starts at the newest document; otherwise startAfter skips
           // the cursor document itself, so pages never overlap.
           val query = lastDoc?.let {
               photoCollection.limit(Constants.dataLimit).orderBy("createdAt", Query.Direction.DESCENDING).startAfter(
                   it
               )
           } ?: photoCollection.limit(Constants.dataLimit).orderBy(
               "createdAt",
               Query.Direction.DESCENDING
           )
           query.get().addOnSuccessListener { snapShot ->
               if(snapShot.isEmpty){
                   // An empty page hands back a null cursor, which callers can treat as the end of
                   // the list.
                   listener(arrayListOf(),null)
                   return@addOnSuccessListener
               }

               try {
                   // This is the cursor for the next call; with a limit of 10 and a full page it
                   // is documents[9].
                   val lastVisibleSnapshot: DocumentSnapshot = snapShot.documents[snapShot.size()-1]
                   val invoices = ArrayList<LatestContentModel>()
                   invoices.addAll(snapShot.toObjects(
                       LatestContentModel::class.java))
                   // toObjects keeps the snapshot's order, so index la in invoices matches
                   // documents[la] for both the id and the comment lookup.
                   invoices.forEachIndexed {
                           la, item ->
                       item.photoId = snapShot.documents[la].id
                       // The callback writes into the model at the same index, which may already
                       // be in the caller's hands.
                       CommonController().getImageCommentCount("/photocomments/", snapShot.documents[la].id) {
                           invoices[la].comment = it
                       }
                   }
                   listener(invoices,lastVisibleSnapshot)

               } catch (ex: Exception) {
                   Log.e("ERROR:- ", ex.message.toString())
               }
           }.addOnFailureListener { e ->
               Log.e("ERROR:- ", e.message.toString())
               // On failure the caller's own lastDoc comes back, so a retry resumes from the same
               // position rather than restarting.
               listener(arrayListOf(), lastDoc)
           }
       }catch (e:Exception){
           e.printStackTrace()
       }
    }

    fun getHomeVideosContentList(currentPage: Int,lastDoc: DocumentSnapshot?,listener: (ArrayList<LatestContentModel>, DocumentSnapshot?) -> Unit) {
        try {
            val query = lastDoc?.let {
                videoCollection.limit(Constants.dataLimit).orderBy("createdAt", Query.Direction.DESCENDING).startAfter(
                    it
                )
            } ?: videoCollection.limit(Constants.dataLimit).orderBy(
                "createdAt",
                Query.Direction.DESCENDING
            )
            query.get().addOnSuccessListener { snapShot ->
                if(snapShot.isEmpty){
                    listener(arrayListOf(),null)
                    return@addOnSuccessListener
                }

                try {
                    val lastVisibleSnapshot: DocumentSnapshot = snapShot.documents[snapShot.size()-1]
                    val invoices = ArrayList<LatestContentModel>()
                    invoices.addAll(snapShot.toObjects(
                        LatestContentModel::class.java))
                    invoices.forEachIndexed {
                            la, item ->
                        item.vdoId = snapShot.documents[la].id
                        // Comment count comes from the video's comments sub-collection
                        var vid = "/vdocomments/" + snapShot.documents[la].id + "/comments"
                        SimranApplication.instance.database.collection(vid)
                            .get()
                            .addOnCompleteListener {
                                // Only a successful read sets comment; on failure the model keeps
                                // whatever value toObjects gave it.
                                if (it.isSuccessful) {
                                    // The count is the number of documents in the sub-collection,
                                    // so three comment documents give comment = 3.
                                    invoices[la].comment = it.result.size()
                                }
                            }
                    }
                    listener(invoices,lastVisibleSnapshot)
                } catch (ex: Exception) {
                    Log.e("ERROR:- ", ex.message.toString())
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
