/*
 * Loads paged video lists from Firestore for display and adds or updates video documents.
 * getTopVideosList picks the real or dummy collection based on the live-user check, fetches one
 * page ordered by createdAt newest first, and fills in each item's id and orientation. It then
 * starts the like and comment count lookups and asks getPurchasedContentList for the current
 * user's purchased ids before calling its listener. Paging works by passing the returned last
 * document back in as the cursor for the next call. The upload and update methods run on the IO
 * dispatcher and wrap the outcome in a Resource.
 */
package com.brirero.simranK.firebase.userController

import android.app.Activity
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.utils.Resource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class VideoController {

    // Collections
    var videoCollection: CollectionReference
    /**
     * Purchase records are matched by their uid field, ordered by boughtOn, and carry the bought
     * video's id in vdoid.
     */
    var purchasedCollection: CollectionReference

    // Pagination
    var dataLimit = 10

    // Dummy Collections
    private var videoStrashCollection: CollectionReference

    /**
     * All three collections come from the application's shared database instance whenever a
     * controller is constructed.
     */
    init {
        videoCollection = SimranApplication.instance.database.collection("videos")
        purchasedCollection = SimranApplication.instance.database.collection("myPurchaseVdo")
        videoStrashCollection = SimranApplication.instance.database.collection("dummyvideos")
    }


    fun getTopVideosList(
        activity: Activity,
        lastDoc:  DocumentSnapshot?,
        listener: ((videoList: ArrayList<LatestContentModel>, status: String, lastDoc:DocumentSnapshot?)-> Unit)
    ){
        try {
            var query: Query

            // The local name shadows the field, so a user who fails the live check is paged
            // through the dummy collection instead.
            val videoCollection = if (AuthController().verifyLiveUser(activity)) {
                videoCollection
            } else {
                videoStrashCollection
            }

            // A null cursor means the first page. Otherwise startAfter skips past it: with
            // dataLimit 10, passing the tenth document returns documents eleven to twenty.
            if(lastDoc == null) {
                query = videoCollection
                    .limit(dataLimit.toLong())
                    .orderBy("createdAt", Query.Direction.DESCENDING)
            }else{
                query = videoCollection.orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(lastDoc)
                    .limit(dataLimit.toLong())
            }

            query
                .get()
                .addOnSuccessListener {
                    // An empty page reports "N/A" and a null cursor, which tells the caller there
                    // is nothing more to load.
                    if (it != null && it.isEmpty){
                        listener(arrayListOf(), "N/A", null)
                        return@addOnSuccessListener
                    }

                    val queryResults = ArrayList<LatestContentModel>()
                    val result = it.toObjects(LatestContentModel::class.java)
                    // The page's final document is handed to the listener so the caller can
                    // request the following page.
                    val lastDoc = it.documents[it.size() - 1]

                    queryResults.addAll(result)

                    // For checking likes and comment count of an video
                    for (i in queryResults.indices) {

                        // Index i lines up across documents, result and queryResults because
                        // toObjects keeps query order and addAll copies the same object
                        // references.
                        queryResults[i].vdoId = it.documents[i].id
                        // A missing isPortrait field yields null rather than failing the cast.
                        queryResults[i].checkPortrait = it.documents[i].get("isPortrait") as Boolean?
                        CommonController().isImageLiked("videos", it.documents[i].id) { isLiked, counter ->
                            queryResults[i].isImageLiked = isLiked
                            queryResults[i].likeCounter = counter
                        }
                        CommonController().getImageCommentCount("/vdocomments/", it.documents[i].id) { count ->
                            queryResults[i].comment = count
                        }
                    }

                    // Mark zero cost videos and videos already purchased by current user
                    getPurchasedContentList{ purchasedList ->
                        if (purchasedList.isNotEmpty()) {
                            for (i in it.documents.indices) {
                                // Checking if Zero cost video
                                if (result[i].noOfGems.toString().toDouble().toInt() == 0) {
                                    result[i].isPurchased = true
                                }

                                // Checking if already purchased by current user
                                for (j in purchasedList.indices) {
                                    // Each purchased id is compared against every document on the
                                    // page.
                                    if (it.documents[i].id == purchasedList[j]) {
                                        queryResults[i].isPurchased = true
                                    }
                                }
                            }
                            // Both branches hand back the same list and cursor.
                            listener(queryResults, "", lastDoc)
                        }else {
                            listener(queryResults, "", lastDoc)
                        }
                    }
                }
        } catch (e: Exception) {
            // Failures while building the query are only printed, so the listener is not called.
            e.printStackTrace()
        }
    }



    // *** Get the List of Video IDs which are already purchased by current user
    fun getPurchasedContentList(listener: (purchasedList: ArrayList<String>)-> Unit) {
        try {
            val user = SimranApplication.instance.firebaseAuth.currentUser
            // Without a signed-in user this throws, the catch below prints it, and the listener
            // never fires.
            val uid = user!!.uid

            // Filtering on uid while ordering by boughtOn needs a composite Firestore index.
            purchasedCollection.whereEqualTo("uid", uid)
                .orderBy("boughtOn", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener { result ->

                    var purchasedList = arrayListOf<String>()
                    if (result != null && result.isEmpty) {
                        listener(purchasedList)
                    } else {
                        for (document in result.documents) {
                            // A document without vdoid contributes the string "null".
                            purchasedList.add(document.get("vdoid").toString())
                        }
                        listener(purchasedList)
                    }
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Upload new Video
    suspend fun uploadNewVideo(newVideoMap: Map<String, Any>): Resource<String> = withContext(Dispatchers.IO) {
        return@withContext try {

            // add lets Firestore generate the document id, and success carries an empty string.
            videoCollection.add(newVideoMap).await()

            Resource.Success(
                ""
            )
        } catch (e: Exception) {
            Resource.Error(
                e.message ?: "An unknown Error Occurred"
            )
        }
    }

    // Update Video controller
    suspend fun updateVideo(newVideoMap: Map<String, Any>, videoDocumentId: String): Resource<String> = withContext(Dispatchers.IO) {
        return@withContext try {
            // update fails when the document does not exist, and that failure becomes a
            // Resource.Error with the exception message.
            videoCollection.document(videoDocumentId).update(newVideoMap).await()
            Resource.Success(
                ""
            )
        } catch (e: Exception) {
            Resource.Error(
                e.message ?: "An unknown Error Occurred"
            )
        }
    }



}
