/*
 * Reads and writes Firestore collections for the home and shop screens, turning query snapshots
 * into model lists and copying each document id onto its model by position. Suspend methods move
 * to Dispatchers.IO, await the task and return Resource.Success, or Resource.Error with the
 * exception message. Callback methods hand results to a listener from inside a success listener
 * instead. AuthController().verifyLiveUser(activity) decides which photo or video collection is
 * read, and purchase flags come from each document's noOfGems together with the lists held in
 * Constants.
 */
package com.brirero.simranK.firebase.userController

import android.app.Activity
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.model.response.BannerModel
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.model.response.ShopContentModel
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.Resource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class HomeController {
    private val bannerCollection = SimranApplication.instance.database.collection("bannersInfo")
    /**
     * Photo source used by the latest and top photo queries when verifyLiveUser returns true;
     * photoStrashCollection below is used otherwise.
     */
    var photoCollection: CollectionReference = SimranApplication.instance.database.collection("photos")
    private val videoCollection = SimranApplication.instance.database.collection("videos")
    var productsCollection: CollectionReference = SimranApplication.instance.database.collection("products")
    var photoStrashCollection: CollectionReference =
        SimranApplication.instance.database.collection("photostrash")
    /**
     * Video source used instead of videoCollection whenever verifyLiveUser returns false.
     */
    private val videoStrashCollection = SimranApplication.instance.database.collection("dummyvideos")

    /**
     * The loop pairs models with document ids by index, so it relies on toObjects yielding one
     * object per document in the same order. For example, three banner documents fill
     * list[0..2].docId from documents[0..2].
     */
    suspend fun getHomeBannerList(): Resource<ArrayList<BannerModel>> {
        return withContext(Dispatchers.IO) {
            try {
                val list = ArrayList<BannerModel>()

                val bannerSnapShot = bannerCollection.get().await()
                val bannersList = bannerSnapShot.toObjects(BannerModel::class.java)
                list.addAll(bannersList)
                for (count in bannerSnapShot.documents.indices) {
                    list[count].docId = bannerSnapShot.documents[count].id
                }
                return@withContext Resource.Success(list)

            } catch (exception: Exception) {
                return@withContext Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Firestore generates the new document id. The Success value is an empty string, not that id.
     */
    suspend fun uploadBannerFromList(uploadBannerMap: Map<String, Any>): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                val bannerSnapShot = bannerCollection.add(uploadBannerMap).await()
                return@withContext Resource.Success("")

            } catch (exception: Exception) {
                return@withContext Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Stores the whole model as a new product document with a generated id; Success carries an
     * empty string.
     */
    suspend fun uploadNewProduct(uploadBannerMap: ShopContentModel): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                val bannerSnapShot = productsCollection.add(uploadBannerMap).await()
                return@withContext Resource.Success("")

            } catch (exception: Exception) {
                return@withContext Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }


    /**
     * Any failure from the delete task comes back as Resource.Error carrying the exception
     * message.
     */
    suspend fun deleteBannerFromList(docId: String): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                val bannerSnapShot = bannerCollection.document(docId).delete().await()
                return@withContext Resource.Success("")

            } catch (exception: Exception) {
                return@withContext Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * The listener runs only after the photo query succeeds. An empty result calls it at once with
     * an empty list and skips videos. Otherwise getVideoList appends videos and calls it. This
     * outer try only covers building the query, because the success callback runs later.
     */
    fun getHomeLatestContentList(activity: Activity, listener: (ArrayList<LatestContentModel>) -> Unit) {
        try {
            val collectionRef = if (AuthController().verifyLiveUser(activity)) {
                photoCollection
            } else {
                photoStrashCollection
            }
            // Takes the 18 newest photos by createdAt.
            collectionRef.orderBy("createdAt", Query.Direction.DESCENDING).limit(18).get().addOnSuccessListener {
                val list = ArrayList<LatestContentModel>()
                if (it.isEmpty) {
                    listener.invoke(list)
                    return@addOnSuccessListener
                }

                try {
                    val latestContentList = it.toObjects(LatestContentModel::class.java)
                    list.addAll(latestContentList)
                    for (count in it.documents.indices) {
                        list[count].photoId = it.documents[count].id
                        // The field is read as Any and parsed through its string form, so stored
                        // numbers of either type work. For example, 5 becomes "5", then 5.0, then
                        // 5.
                        val noOfGems = it.documents[count].get("noOfGems").toString().toDouble().toInt()
                        if (noOfGems == 0) {
                            list[count].isPurchased = true
                        }
                        // This line sets the final flag, so the check just above never changes the
                        // outcome. A photo counts as purchased when it costs 0 gems or its id
                        // appears in Constants.myPurchaseImageList. For example, 0 gems gives
                        // true, and 3 gems with no matching id gives false.
                        list[count].isPurchased = noOfGems == 0 ||
                            Constants.myPurchaseImageList.any { image -> image.photoid == it.documents[count].id }
                    }
                    // Passes the filled photo list on; the listener is called from getVideoList,
                    // not here.
                    getVideoList(activity, list, listener)

                } catch (e: Exception) {
                    // If mapping fails, neither getVideoList nor the listener is called.
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like the latest-photos mapping, but ranks the 18 photos with the most likes and awaits
     * the result. If the query fails, the method returns Error. If mapping fails, the inner catch
     * still returns Success with whatever the list held up to that point.
     */
    suspend fun getTopPhotosList(activity: Activity): Resource<ArrayList<LatestContentModel>> {
        return withContext(Dispatchers.IO) {
            try {

                val list = ArrayList<LatestContentModel>()

                val liveCollectionRef =
                    if (AuthController().verifyLiveUser(activity)) photoCollection else photoStrashCollection
                val imagesSnapShot =
                    liveCollectionRef.orderBy("likeCounter", Query.Direction.DESCENDING).limit(18).get().await()
                try {
                    val latestContentList = imagesSnapShot.toObjects(LatestContentModel::class.java)
                    list.addAll(latestContentList)
                    for (count in imagesSnapShot.documents.indices) {
                        list[count].photoId = imagesSnapShot.documents[count].id
                        val noOfGems = imagesSnapShot.documents[count].get("noOfGems").toString().toDouble().toInt()
                        if (noOfGems == 0) {
                            list[count].isPurchased = true
                        }
                        list[count].isPurchased = noOfGems == 0 ||
                            Constants.myPurchaseImageList.any { image -> image.photoid == imagesSnapShot.documents[count].id }
                    }
                    return@withContext Resource.Success(list)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@withContext Resource.Success(list)

            } catch (exception: Exception) {
                return@withContext Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Returns the 18 most-liked videos from the collection chosen by verifyLiveUser. Every item
     * gets vdoId and checkPortrait. Query failure returns Error.
     */
    suspend fun getTopVideosList(activity: Activity): Resource<ArrayList<LatestContentModel>> {
        return withContext(Dispatchers.IO) {
            try {

                val list = ArrayList<LatestContentModel>()
                val liveCollectionRef =
                    if (AuthController().verifyLiveUser(activity)) videoCollection
                    else videoStrashCollection


                val videoSnapShot =
                    liveCollectionRef.orderBy("likeCounter", Query.Direction.DESCENDING).limit(18).get().await()
                try {
                    val latestContentList = videoSnapShot.toObjects(LatestContentModel::class.java)
                    list.addAll(latestContentList)
                    for (count in videoSnapShot.documents.indices) {
                        list[count].vdoId = videoSnapShot.documents[count].id
                        // The cast yields null when the isPortrait field is absent.
                        list[count].checkPortrait = videoSnapShot.documents[count].get("isPortrait") as Boolean?
                    }
                    // Purchase flags are computed only when the user owns some videos. With an
                    // empty myPurchaseVideoList every item keeps its default isPurchased, even a
                    // video costing 0 gems. Both branches return the same list.
                    if (Constants.myPurchaseVideoList.isNotEmpty()) {
                        for (count in videoSnapShot.documents.indices) {
                            val noOfGems =
                                videoSnapShot.documents[count].get("noOfGems").toString().toDouble().toInt()
                            if (noOfGems == 0) {
                                list[count].isPurchased = true
                            }
                            list[count].isPurchased = noOfGems == 0 ||
                                Constants.myPurchaseVideoList.any { vdo -> vdo.vdoid == videoSnapShot.documents[count].id }
                        }
                        return@withContext Resource.Success(list)
                    } else {
                        return@withContext Resource.Success(list)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@withContext Resource.Success(list)

            } catch (exception: Exception) {
                return@withContext Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Appends up to 18 newest videos to the photos from getHomeLatestContentList, mutating
     * photosList in place, and calls the listener once with the merged list. An empty video result
     * passes the photos through unchanged. If the query fails, the listener is never called.
     */
    fun getVideoList(
        activity: Activity,
        photosList: ArrayList<LatestContentModel>,
        listener: (ArrayList<LatestContentModel>) -> Unit,
    ) {
        try {
            val collectionRef = if (AuthController().verifyLiveUser(activity)) {
                videoCollection
            } else {
                videoStrashCollection
            }
            collectionRef.orderBy("createdAt", Query.Direction.DESCENDING).limit(18).get().addOnSuccessListener {
                val list = ArrayList<LatestContentModel>()
                if (it.isEmpty) {
                    listener.invoke(photosList)
                    return@addOnSuccessListener
                }

                val videoList = it.toObjects(LatestContentModel::class.java)

                list.addAll(videoList)
                for (count in it.documents.indices) {
                    // Marks every entry from this query as a video so consumers can tell it apart
                    // from photos in the merged list.
                    list[count].isVideo = true

                    list[count].vdoId = it.documents[count].id
                    list[count].checkPortrait = it.documents[count].get("isPortrait") as Boolean?
                }
                // As in getTopVideosList, purchase flags are set only when myPurchaseVideoList is
                // non-empty.
                if (Constants.myPurchaseVideoList.isNotEmpty()) {
                    for (count in it.documents.indices) {
                        val noOfGems = it.documents[count].get("noOfGems").toString().toDouble().toInt()
                        if (noOfGems == 0) {
                            list[count].isPurchased = true
                        }
                        list[count].isPurchased = noOfGems == 0 ||
                            Constants.myPurchaseVideoList.any { vdo -> vdo.vdoid == it.documents[count].id }
                    }
                    photosList.addAll(list)
                    // Both sorts put the newest createdAt first. sortWith needs a non-null
                    // createdAt on each left-hand item. For example, photos at 10 and 5 plus a
                    // video at 8 end up ordered 10, 8, 5.
                    photosList.sortWith { a, b -> b.createdAt!!.compareTo(a.createdAt) }
                    if (1 < photosList.size)
                        photosList.sortByDescending { list -> list.createdAt }
                    listener.invoke(photosList)

                } else {
                    photosList.addAll(list)
                    // Same merge and ordering as the branch above, without purchase flags set on
                    // the videos.
                    photosList.sortWith { a, b -> b.createdAt!!.compareTo(a.createdAt) }
                    if (1 < photosList.size)
                        photosList.sortByDescending { list -> list.createdAt }
                    listener.invoke(photosList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads every product with no limit, newest first. A query failure returns Error, while a
     * mapping failure returns Success with the list as filled so far.
     */
    suspend fun getShopContentPhotosList(): Resource<ArrayList<ShopContentModel>> {
        return withContext(Dispatchers.IO) {
            try {

                val list = ArrayList<ShopContentModel>()

                val imagesSnapShot =
                    productsCollection.orderBy("createdAt", Query.Direction.DESCENDING).get().await()
                try {
                    list.addAll(imagesSnapShot.toObjects(ShopContentModel::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@withContext Resource.Success(list)

            } catch (exception: Exception) {
                return@withContext Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Callback form of the shop query, limited to the 30 newest products. An empty result gives an
     * empty list. A failed query has no failure listener, so this listener is not called in that
     * case.
     */
    fun getShopContentPhotosList(listener: (ArrayList<ShopContentModel>) -> Unit) {
        try {
            productsCollection.orderBy("createdAt", Query.Direction.DESCENDING).limit(30).get().addOnSuccessListener {
                if (it.isEmpty) {
                    listener.invoke(ArrayList())
                    return@addOnSuccessListener
                }
                val list = ArrayList<ShopContentModel>()
                list.addAll(it.toObjects(ShopContentModel::class.java))
                listener.invoke(list)
            }
        } catch (e: Exception) {
            // Only errors thrown while building the query reach here; the listener still gets an
            // empty list.
            listener.invoke(ArrayList())
            e.printStackTrace()
        }
    }
}
