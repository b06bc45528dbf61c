/*
 * Records photo and video purchases for the signed-in user in Firestore, and loads that user's
 * purchases and orders into shared lists on Constants. Each add method copies fields from a
 * LatestContentModel, stamps the record with the user id, current date, platform and version code,
 * and writes it to its collection. After a successful write it re-runs the matching get method and
 * then calls its listener with "Success". Each get method filters by uid, sorts newest first, then
 * replaces or clears its Constants list and calls its listener with an empty string.
 */
package com.brirero.simranK.firebase.userController

import com.brirero.simranK.SimranApplication
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.model.response.MyOrderModel
import com.brirero.simranK.model.response.MyPurchasePhotosModel
import com.brirero.simranK.model.response.MyPurchaseVideosModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Query

class PurchaseController {
    /**
     * Each of these is resolved once per PurchaseController instance from the application's shared
     * Firestore database.
     */
    var purchaseImageCollection: CollectionReference =
        SimranApplication.instance.database.collection("myPurchasePhotos")
    var purchaseVideoCollection: CollectionReference =
        SimranApplication.instance.database.collection("myPurchaseVdo")
    var myOrderCollection: CollectionReference =
        SimranApplication.instance.database.collection("orders")

    fun addPurchasePhotosDetails(
        latestContentModel: LatestContentModel,
        listener: (String) -> Unit
    ) {
        // The try only covers building and submitting the write. The success callback runs later,
        // outside this block, and a failed write never calls the listener.
        try {
            val userUID = AuthController().getUserUID()
            val purchasePhotosModel = MyPurchasePhotosModel()
            purchasePhotosModel.uid = userUID
            purchasePhotosModel.photoid = latestContentModel.photoId
            purchasePhotosModel.phototitle = latestContentModel.title
            purchasePhotosModel.photodesc = latestContentModel.desc
            purchasePhotosModel.photonoofgems = latestContentModel.noOfGems
            purchasePhotosModel.photoUrl = latestContentModel.photoUrl
            // Both get methods sort on this field, so its value decides where the item appears in
            // the refreshed list.
            purchasePhotosModel.boughtOn = CM.currentDate()
            purchasePhotosModel.photocreatedAt = latestContentModel.createdAt
            purchasePhotosModel.photomonitizeState = ""
            purchasePhotosModel.platform = "Android"
            purchasePhotosModel.version = Constants.versinCode
            purchaseImageCollection.add(purchasePhotosModel)
                .addOnSuccessListener {
                    // The refresh is started with a no-op listener, and "Success" is sent right
                    // away without waiting for it. A caller reading Constants.myPurchaseImageList
                    // inside its callback may still see the list from before this purchase.
                    getPurchasedImageContentList { }
                    listener("Success")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPurchasedImageContentList(listener: (String) -> Unit) {
        try {
            val userUID = AuthController().getUserUID()
            // A query that filters on uid and orders on boughtOn needs a matching composite index
            // in Firestore.
            purchaseImageCollection.whereEqualTo("uid", userUID)
                .orderBy("boughtOn", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener {
                    // When the query returns no documents, the shared list is cleared so that
                    // entries from a previous load do not stay.
                    if (it != null && !it.isEmpty) {
                        val arrayList = arrayListOf<MyPurchasePhotosModel>()
                        arrayList.addAll(it.toObjects(MyPurchasePhotosModel::class.java))
                        // Clearing first empties the old list object too, so any code still
                        // holding that reference sees it empty rather than stale.
                        Constants.myPurchaseImageList.clear()
                        Constants.myPurchaseImageList = arrayList
                        listener("")
                    } else {
                        Constants.myPurchaseImageList.clear()
                        listener("")
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addPurchaseVideosDetails(
        latestContentModel: LatestContentModel,
        listener: (String) -> Unit
    ) {
        try {
            val userUID = AuthController().getUserUID()
            val purchaseVideosModel = MyPurchaseVideosModel()
            purchaseVideosModel.uid = userUID
            purchaseVideosModel.vdoid = latestContentModel.vdoId
            purchaseVideosModel.vdotitle = latestContentModel.title
            purchaseVideosModel.vdodesc = latestContentModel.desc
            purchaseVideosModel.vdonoofgems = latestContentModel.noOfGems
            purchaseVideosModel.thumbUrl = latestContentModel.thumbUrl
            purchaseVideosModel.vdoUrl = latestContentModel.vdoUrl
            purchaseVideosModel.vdocreatedAt = latestContentModel.createdAt
            purchaseVideosModel.boughtOn = CM.currentDate()
            purchaseVideosModel.vdomonitizeState = ""
            purchaseVideosModel.platform = "Android"
            purchaseVideosModel.version = Constants.versinCode
            purchaseVideoCollection.add(purchaseVideosModel)
                .addOnSuccessListener {
                    // As with photos, the refresh runs in the background and the listener is
                    // called before it finishes.
                    getPurchasedVideoContentList { }
                    listener("Success")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPurchasedVideoContentList(listener: (String) -> Unit) {
        try {
            val userUID = AuthController().getUserUID()
            purchaseVideoCollection.whereEqualTo("uid", userUID)
                .orderBy("boughtOn", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener {
                    if (it != null && !it.isEmpty) {
                        val arrayList = arrayListOf<MyPurchaseVideosModel>()
                        arrayList.addAll(it.toObjects(MyPurchaseVideosModel::class.java))
                        // Unlike the photo list, the old list object is not cleared before it is
                        // replaced, so other holders of it keep the previous items.
                        Constants.myPurchaseVideoList = arrayList
                        listener("")
                    } else {
                        Constants.myPurchaseVideoList.clear()
                        listener("")
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getMyOrderList(listener: (String) -> Unit) {
        try {
            val userUID = AuthController().getUserUID()
            // A fresh list is created on each call and filled only inside the success callback.
            val arrayList = arrayListOf<MyOrderModel>()
            // Orders are sorted on orderedOn, a field that this class never writes; those
            // documents are read only, not added here.
            myOrderCollection.whereEqualTo("uid", userUID)
                .orderBy("orderedOn", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener {
                    if (it != null && !it.isEmpty) {
                        arrayList.addAll(it.toObjects(MyOrderModel::class.java))
                        // Same order as the photo list: the old list object is emptied first, then
                        // the reference is swapped for the newly loaded one.
                        Constants.myPurchaseOrderList.clear()
                        Constants.myPurchaseOrderList = arrayList
                        listener("")
                    } else {
                        Constants.myPurchaseOrderList.clear()
                        listener("")
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
