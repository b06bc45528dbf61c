/*
 * Loads, publishes and updates photo documents in Firestore, choosing between the "photos" and
 * "photostrash" collections by whether AuthController reports a live user. The paged list loader
 * queries one page by newest createdAt, marks free photos and the user's purchased photos,
 * attaches like and comment counts, and hands back the page together with a cursor for the next
 * call. Purchases come from getPurchasedContentList, which the page loader calls before it
 * reports. Results go out through callbacks, except getImageDetails, which suspends and returns a
 * Resource.
 */
package com.brirero.simranK.firebase.userController

import android.app.Activity
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.Resource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class PhotoController {

    /**
     * Holds the photo documents. publishNewPhoto always writes here, whatever the login state.
     */
    var photoCollection: CollectionReference = SimranApplication.instance.database.collection("photos")
    var purchasedCollection: CollectionReference = SimranApplication.instance.database.collection("myPurchasePhotos")
    /**
     * Used in place of photoCollection whenever verifyLiveUser returns false.
     */
    var photoStrashCollection: CollectionReference = SimranApplication.instance.database.collection("photostrash")


    fun getTopPhotosList (
        activity: Activity,
        lastDoc: DocumentSnapshot?,
        listener: (
            ArrayList<LatestContentModel>,
            String,
            DocumentSnapshot?
        ) -> Unit
    ) {
        try {
            val authController = AuthController()
            val isLogin = authController.verifyLiveUser(activity)
            val photoCollectionUsing =  if (isLogin) {photoCollection} else {photoStrashCollection}
            // A null lastDoc means the first page. Otherwise startAfter resumes just past the
            // cursor returned by the previous call, under the same createdAt ordering.
            var mQuery = if (lastDoc == null) {
                photoCollectionUsing.limit(Constants.dataLimit)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
            } else {
                photoCollectionUsing
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(lastDoc)
                    .limit(Constants.dataLimit)
            }

            mQuery.get().addOnSuccessListener { querySnapshot ->
                if (querySnapshot != null) {
                    // An empty page reports "N/A" with a null cursor, so the caller can tell the
                    // list has ended.
                    if(querySnapshot.isEmpty){
                        listener(arrayListOf(), "N/A", null)
                        return@addOnSuccessListener
                    }
                }

                var mList = arrayListOf<LatestContentModel>()
                var nData = querySnapshot.toObjects(LatestContentModel::class.java)
                // The last document of this page becomes the cursor that the caller passes back as
                // lastDoc.
                var lastVisibleDoc = querySnapshot.documents[querySnapshot.size() - 1]

                // Free photos (zero gems) count as already purchased
                for (gemModel in nData) {
                    // Going through a string and a Double accepts whole or fractional stored
                    // values. For example, 0.0 becomes 0 and counts as free, while 2.5 becomes 2.
                    val countOfGemsDouble =  gemModel.noOfGems.toString().toDouble().toInt()
                    if(countOfGemsDouble == 0){
                        gemModel.isPurchased = true
                    }
                }

                mList.addAll(nData)

                for (index in mList.indices){
                    // toObjects keeps the document order, so mList[index] and documents[index]
                    // refer to the same photo.
                    mList[index].photoId = querySnapshot.documents[index].id
                    val controller = CommonController()
                    // The like and comment lookups finish on their own schedule and write into the
                    // list entries. The listener below does not wait for them, so these fields may
                    // be filled in after it has received the list.
                    controller.isImageLiked(
                        tableName = "photos",
                        imageId = querySnapshot.documents[index].id
                    ){
                        isLiked, noOfLikes ->
                        mList[index].isImageLiked = isLiked
                        mList[index].likeCounter = noOfLikes
                    }
                    controller.getImageCommentCount("/photocomments/", querySnapshot.documents[index].id) { count ->
                        mList[index].comment = count
                    }
                }
                // The page is reported only once the purchased ids arrive, so a page is never
                // delivered without its purchase flags.
                getPurchasedContentList { myPurchasedPhotosIdsList ->
                    if(myPurchasedPhotosIdsList.isNotEmpty()) {
                        for (index in querySnapshot.documents.indices) {
                            // Each document is checked against every purchased id. Duplicate ids
                            // just set the same flag again.
                            for (myIndex in myPurchasedPhotosIdsList.indices) {
                                if(querySnapshot.documents[index].id == myPurchasedPhotosIdsList[myIndex]) {
                                    mList[index].isPurchased = true
                                }
                            }
                        }
                        listener(mList, "", lastVisibleDoc)
                    } else {
                        listener(mList, "", lastVisibleDoc)
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while the query is being built land here. In that case the
            // listener is never called.
            e.printStackTrace()
        }
    }

    fun getPurchasedContentList(listener: (ArrayList<String>) -> Unit) {
        try {
            val authController = SimranApplication.instance.firebaseAuth
            // With no signed-in user, the !! throws, the catch prints the error and the listener
            // is never called.
            val uid = authController.currentUser!!.uid
            purchasedCollection
                .whereEqualTo("uid", uid)
                .get()
                .addOnSuccessListener { snapchatImages ->
                    val idsList = arrayListOf<String>()
                    if (snapchatImages != null){
                        if (snapchatImages.isEmpty){
                            listener(idsList)
                            return@addOnSuccessListener
                        }
                    }
                    for (snap in snapchatImages.documents){
                        // A document without a "photoid" field adds the string "null".
                        idsList.add(snap.get("photoid").toString())
                    }
                    listener(idsList)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Firestore generates the new document id. The listener gets true or false depending on
     * whether the write succeeded.
     */
    fun publishNewPhoto(newPhotoMap: Map<String, Any>, listener: (Boolean) -> Unit) {
        try {
            photoCollection
                .add(newPhotoMap)
                .addOnSuccessListener { listener(true) }
                .addOnFailureListener{ listener(false) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes likeCount as an absolute value rather than an increment. update fails if the document
     * does not exist, and nothing observes that failure.
     */
    fun updateLikeCount(activity: Activity, photoId: String, likeCount: Int) {
        try {
            val authController = AuthController()
            val isLogin = authController.verifyLiveUser(activity)
            val photoCollectionUsing =  if (isLogin) {photoCollection} else {photoStrashCollection}
            val map = hashMapOf<String, Any>()
            map["likeCounter"] = likeCount
            photoCollectionUsing
                .document(photoId)
                .update(map)
                .addOnSuccessListener {

                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * await suspends on the Firestore task instead of taking a callback. A missing document or
     * field yields Success(""), and any thrown exception becomes an Error carrying its message.
     */
    suspend fun getImageDetails(activity: Activity, photoId: String): Resource<String> = withContext(Dispatchers.IO)  {
        try {
            val authController = AuthController()
            val isLogin = authController.verifyLiveUser(activity)
            val photoCollectionUsing =  if (isLogin) {photoCollection} else {photoStrashCollection}
            val result = photoCollectionUsing
                .document(photoId)
                .get()
                .await()
            val data = if (result.get("commentCounter") != null) {result.get("commentCounter").toString()} else {""}
            Resource.Success(data)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

}
