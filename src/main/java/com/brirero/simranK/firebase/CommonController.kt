/*
 * Wraps Firestore reads and writes for gifted gems, image comments and likes, push-message device
 * tokens, orders, gift requests, promoted content, app version details and general notifications.
 * The collection references come from the shared database on SimranApplication.instance. The
 * per-image comment and like subcollections are built on each call from a table name and an image
 * id. Callback-style methods attach Task listeners and report through a lambda. Suspend methods
 * switch to Dispatchers.IO, await the Task and wrap the outcome in Resource. Because listeners run
 * after the method returns, each surrounding try only catches errors raised while building and
 * starting a request, not errors inside a listener.
 */
package com.brirero.simranK.firebase

import android.util.Log
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.CommentContentModel
import com.brirero.simranK.model.response.GiftListModel
import com.brirero.simranK.model.response.MyOrderModel
import com.brirero.simranK.model.response.NewUserClass
import com.brirero.simranK.model.response.NotificationModel
import com.brirero.simranK.model.response.PromotedContentModel
import com.brirero.simranK.model.response.VersionDetailModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.Resource
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class CommonController {


    /**
     * The references are created when the controller is constructed, so SimranApplication.instance
     * and its database must already exist before any CommonController is made.
     */
    var giftCollection: CollectionReference =
        SimranApplication.instance.database.collection("mygifts")
    var promoteContentCollection: CollectionReference =
        SimranApplication.instance.database.collection("promoteContent")
    var modelFcmTokenCollection: CollectionReference =
        SimranApplication.instance.database.collection("modelDeviceFcmToken")
    var deviceTokenCollection: CollectionReference =
        SimranApplication.instance.database.collection("devicetokens")
    /**
     * Each document here holds uid, gemsGiftedOn and noOfGemsGifted, and
     * getTrackGiftedGemsForTheUser reads these back.
     */
    var trackGiftedGemsForTheUserCollection: CollectionReference =
        SimranApplication.instance.database.collection("trackGiftedGemsForTheUser")
    var orderCollection: CollectionReference =
        SimranApplication.instance.database.collection("orders")
    var generalNotificationCollection: CollectionReference =
        SimranApplication.instance.database.collection("generalnotification")


    /**
     * Writes the gift record first, then a 50-gem wallet transaction whose transaction_ref_id is
     * the new record's document id, which links the two. The callback fires with true only after
     * WalletController finishes. No failure listener is attached, so a failed write never calls
     * the callback.
     */
    fun trackGiftedGemsForTheUser(userId: String, callback: (Boolean) -> Unit) {
        try {
            // The profile is read before the write so the wallet entry carries the signed-in
            // user's id, name and email, while the gift record itself uses the userId argument.
            val newUserClass: NewUserClass = AuthController().getUserDetail()
            val data = hashMapOf(
                "uid" to userId,
                "gemsGiftedOn" to CM.currentDate(),
                "noOfGemsGifted" to 50
            )
            trackGiftedGemsForTheUserCollection.add(data)
                .addOnSuccessListener { documentReference: DocumentReference ->
                    val walletModel = UserWalletModel().apply {
                        transaction_gems = 50
                        transaction_gems_string = "+50"
                        transaction_ref_id = documentReference.id
                        transaction_time = CM.currentDate()
                        // The fixed type id and type name, together with the signed string "+50",
                        // mark this entry as gems gifted by the model.
                        transaction_type_id = "4"
                        transaction_type_name = "gems_gifted_by_model"

                        //user info
                        user_id = newUserClass.idUser
                        user_name = newUserClass.name
                        user_email = newUserClass.email

                        //dev
                        platform = "Android"
                        version = Constants.versinCode
                    }

                    WalletController().addUserTransactionOfUser(walletModel) {
                        callback(true)
                    }
                }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /**
     * Looks up one gift record for the user and reports its noOfGemsGifted as text, for example
     * "50". An empty string means there is no record or no such field. limit(1) means only the
     * first matching record is read, not a total across several records.
     */
    fun getTrackGiftedGemsForTheUser(userId: String, callback: (String) -> Unit) {
        try {
            trackGiftedGemsForTheUserCollection.whereEqualTo("uid", userId)
                .limit(1).get().addOnSuccessListener { snapshot: QuerySnapshot ->
                    if (!snapshot.isEmpty) {
                        if (snapshot.documents[0].get("noOfGemsGifted") != null)
                            callback(snapshot.documents[0].get("noOfGemsGifted").toString())
                        else
                            callback("")
                    } else {
                        callback("")
                    }
                }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message.toString())
        }
    }


    /**
     * Counts comments by fetching the whole subcollection and taking its document count, so three
     * comment documents give Success("3"). tableName and imageId are joined with no separator,
     * unlike the liked path in isImageLiked, so tableName must carry any slash itself.
     */
    suspend fun getImageCommentCount(
        tableName: String,
        imageId: String
    ): Resource<String> = withContext(Dispatchers.IO) {
        try {
            val task = SimranApplication.instance.database.collection(
                "${tableName}$imageId/comments"
            ).get()
            val result = task.await()
            Resource.Success("${result.documents.size}")
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * The callback is called only when the query succeeds, so a failed read delivers no value at
     * all.
     */
    fun getImageCommentCount(tableName: String, imageId: String, callback: (Int) -> Unit) {
        try {
            SimranApplication.instance.database.collection(
                "${tableName}$imageId/comments"
            ).get().addOnCompleteListener { task ->
                if (task.isSuccessful) callback(task.result.size())
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /**
     * Takes the single document with the latest fcmTokenTime and reports its deviceToken as text.
     * setModelDeviceToken writes into this same collection.
     */
    fun getModelClientFCMToken(callback: (String) -> Unit) {
        try {
            modelFcmTokenCollection
                .orderBy("fcmTokenTime", Query.Direction.DESCENDING).limit(1)
                .get().addOnSuccessListener { snapshot: QuerySnapshot ->
                    callback(snapshot.documents[0].get("deviceToken").toString())
                }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    fun setModelDeviceToken(callback: (String) -> Unit) {
        try {
            // the token is fetched asynchronously, so the document is written once it is available
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                val data = hashMapOf(
                    "deviceToken" to token,
                    "fcmTokenTime" to CM.currentDate(),
                )
                // set replaces the whole document, so each call overwrites the previous token and
                // time instead of adding another record.
                modelFcmTokenCollection.document("lz2WykS0XrM8ONCoRojt1pojSuG3").set(data)
                    .addOnSuccessListener {
                        callback("")
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a new document on every call, so one user can have many token records, and
     * getUserFCMToken picks the newest by fcmTokenTime. The callback receives an empty string on
     * both success and failure, so it only signals that the write has ended.
     */
    fun setUserDeviceToken(userId: String, callback: (String) -> Unit) {
        try {
            // This token comes from AuthController, whereas setModelDeviceToken asks
            // FirebaseMessaging directly.
            val deviceToken = AuthController().getDeviceToken()
            val data = hashMapOf(
                "deviceToken" to deviceToken,
                "fcmTokenTime" to CM.currentDate(),
                "localAppVersionOfTheUser" to "3.1",
                "platform" to "Android",
                "uid" to userId
            )
            deviceTokenCollection.add(data)
                .addOnSuccessListener {
                    callback("")
                }.addOnFailureListener {
                    callback("")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Filters to the user's token records and takes the one with the latest fcmTokenTime. It
     * reports an empty string when the user has no record.
     */
    fun getUserFCMToken(userId: String, callback: (String) -> Unit) {
        try {
            deviceTokenCollection.orderBy("fcmTokenTime", Query.Direction.DESCENDING)
                .whereEqualTo("uid", userId)
                .limit(1).get().addOnSuccessListener { snapshot: QuerySnapshot ->
                    if (!snapshot.isEmpty) callback(snapshot.documents[0].get("deviceToken").toString())
                    else callback("")
                }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    //collection name and id of the document whose comments are listed
    fun getImageCommentList(
        tableName: String,
        imageId: String,
        callback: (ArrayList<CommentContentModel>) -> Unit
    ) {
        // Comments arrive newest first by createdAt. The callback is called once the query
        // completes, with an empty list both on failure and when there are no comments.
        try {
            SimranApplication.instance.database.collection(
                "${tableName}$imageId/comments"
            ).orderBy("createdAt", Query.Direction.DESCENDING).get()
                .addOnCompleteListener { task: Task<QuerySnapshot> ->
                    val arrayList: java.util.ArrayList<CommentContentModel> =
                        java.util.ArrayList()
                    if (task.isSuccessful) {
                        val commentContentModelList: List<CommentContentModel> =
                            task.result.toObjects(CommentContentModel::class.java)
                        arrayList.addAll(commentContentModelList)
                    }
                    callback(arrayList)
                }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /**
     * Reads every liked document under tableName/imageId and looks for one whose userId matches
     * the current user. The result carries "true" or "false" along with the like count as text.
     * For example, two likes, one of them by this user, give "true" and "2".
     */
    suspend fun isImageLiked(
        tableName: String,
        imageId: String
    ): Resource<String> = withContext(Dispatchers.IO) {
        try {
            val userId = AuthController().getUserUID()
            val task = SimranApplication.instance.database.collection(
                "$tableName/$imageId/liked"
            ).get()
            val result = task.await()
            val lastAppended = result.documents.isNotEmpty()
            if (lastAppended) {
                result.documents.forEach {
                    if (it.get("userId") == userId){
                        // return@withContext leaves the whole lambda from inside forEach, so no
                        // further documents are checked once a match is found.
                        return@withContext Resource.Error("true",result.documents.size.toString())
                    }
                }
            }
            Resource.Error("false",result.documents.size.toString())
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Reports whether the current user liked the image and how many like documents exist.
     * addImageLiked keys each like by user id, so the count equals the number of distinct users.
     * For example, five likes with one from this user give (true, 5). A failed query reports
     * (false, 0).
     */
    fun isImageLiked(tableName: String, imageId: String, callback: (Boolean, Int) -> Unit) {
        try {
            val userId = AuthController().getUserUID()
            SimranApplication.instance.database.collection(
                "$tableName/$imageId/liked"
            ).get().addOnCompleteListener { task: Task<QuerySnapshot> ->
                if (!task.isSuccessful) {
                    callback(false, 0)
                    return@addOnCompleteListener
                }
                if (task.result.documents.isNotEmpty()) {
                    for (i in 0 until task.result.documents.size) {
                        if (userId == task.result.documents[i].get("userId")) {
                            callback(true, task.result.size())
                            return@addOnCompleteListener
                        }
                    }
                    callback(false, task.result.size())
                } else {
                    callback(false, task.result.size())
                }

            }
        } catch (e: Exception) {
            // The caller still receives (false, 0) when building the request throws.
            callback(false, 0)
            Log.e("ERROR ", e.message!!)
        }
    }

    /**
     * The user id is used as the document id, so liking twice overwrites the same document rather
     * than adding a second like. The callback gets true on completion whether or not the write
     * succeeded.
     */
    fun addImageLiked(tableName: String, imageId: String, callback: (Boolean) -> Unit) {
        try {
            val userId = AuthController().getUserUID()
            val data = hashMapOf(
                "userId" to userId,
            )
            SimranApplication.instance.database.collection(
                "$tableName/$imageId/liked"
            ).document(userId).set(data).addOnCompleteListener {
                callback(true)
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    fun addNewComment(
        tableName: String,
        imageId: String,
        comment: String,
        callback: (Boolean) -> Unit
    ) {
        try {
            val userId = AuthController().getUserUID()
            val newUserClass: NewUserClass = AuthController().getUserDetail()
            val commentContentModel = CommentContentModel().apply {
                this.userId = userId
                this.name = newUserClass.name
                this.urlAvatar = newUserClass.urlAvatar
                this.commentString = comment
                this.createdAt = CM.currentDate()
                this.platform = "Android"
                this.version = Constants.versinCode
            }
            SimranApplication.instance.database.collection(
                "${tableName}$imageId/comments"
            ).add(commentContentModel).addOnCompleteListener {
                callback(it.isSuccessful)
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    fun addNewOrderFromUser(
        addOrderMap: MutableMap<String, Any?>,
        callback: (String) -> Unit
    ) {
        try {
            orderCollection.add(addOrderMap)
                .addOnSuccessListener { task: DocumentReference ->
                    callback(task.id)
                }
                .addOnFailureListener {
                    callback("")
                }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /**
     * update changes only the given fields and fails if the document does not exist. The callback
     * receives an empty string on success and failure alike, so it marks completion only.
     */
    fun updateOrderStatus(
        docId: String,
        updateMap: MutableMap<String, Any?>,
        callback: (String) -> Unit
    ) {
        try {
            orderCollection.document(docId).update(updateMap)
                .addOnSuccessListener {
                    callback("")
                }
                .addOnFailureListener {
                    callback("")
                }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    fun addNewGiftRequest(
        addGiftMap: MutableMap<String, Any?>,
        callback: (Boolean) -> Unit
    ) {
        try {
            // The null-safe comparison turns a missing task into false.
            giftCollection.add(addGiftMap).addOnCompleteListener { task: Task<DocumentReference?>? ->
                callback(task?.isSuccessful == true)
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /**
     * Pages through gift requests 15 at a time, newest createdAt first. Pass null for the first
     * page, then pass back the DocumentSnapshot from the previous call so startAfter resumes after
     * it. An empty page yields an empty list, the marker "N/A" and a null cursor, which tells the
     * caller there is nothing more.
     */
    fun getGiftList(
        lastDoc: DocumentSnapshot?,
        listener: (ArrayList<GiftListModel>, String, DocumentSnapshot?) -> Unit
    ) {
        try {
            val task = if (lastDoc == null) {
                giftCollection.limit(15)
                    .orderBy("createdAt", Query.Direction.DESCENDING).get()
            } else {
                giftCollection.limit(15)
                    .orderBy("createdAt", Query.Direction.DESCENDING).startAfter(lastDoc).get()
            }
            task.addOnSuccessListener { snapshot ->
                if (!snapshot.isEmpty) {
                    try {
                        // The last document of this page becomes the cursor for the next request.
                        // For a full page of 15 it is the item at index 14.
                        val lastVisible = snapshot.documents[snapshot.size() - 1]

                        val arrayList: java.util.ArrayList<GiftListModel> =
                            java.util.ArrayList()
                        val giftContentModelList: List<GiftListModel> =
                            snapshot.toObjects(GiftListModel::class.java)
                        arrayList.addAll(giftContentModelList)

                        listener(arrayList, "", lastVisible)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    listener(ArrayList<GiftListModel>(), "N/A", null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Loads the newest promoted item into Constants.promotedContent. It then sets
     * Constants.purchaseImage to whether any entry in Constants.myPurchaseImageList has a photoid
     * equal to the promoted itemId. The listener gets "Success" when the item loaded, or an empty
     * string otherwise. If Constants.myPurchaseImageList is still empty, the flag stays false.
     */
    fun getPromotedContent(listener: (String) -> Unit) {
        try {
            promoteContentCollection.limit(1)
                .orderBy("createdAt", Query.Direction.DESCENDING).get().addOnSuccessListener {
                    if (!it.isEmpty) {
                        try {
                            val arrayList: java.util.ArrayList<PromotedContentModel> =
                                java.util.ArrayList()
                            val giftContentModelList: List<PromotedContentModel> =
                                it.toObjects(PromotedContentModel::class.java)
                            arrayList.addAll(giftContentModelList)
                            Constants.promotedContent =
                                arrayList[0]
                            // The flag is reset before the scan so a value from an earlier
                            // promoted item does not carry over.
                            Constants.purchaseImage = false

                            if (Constants.myPurchaseImageList.isNotEmpty()) {
                                for (i in Constants.myPurchaseImageList) {
                                    if (i.photoid == Constants.promotedContent.itemId) {
                                        Constants.purchaseImage = true
                                        break
                                    }
                                }
                                listener("Success")
                            } else {
                                listener("Success")
                            }
                        } catch (e: Exception) {
                            listener("")
                            e.printStackTrace()
                        }
                    } else {
                        listener("")
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds the model as a new document. getPromotedContent treats the document with the latest
     * createdAt as current, so this model's createdAt decides whether it takes effect.
     */
    suspend fun setPromotedContent(promotedContentModel:PromotedContentModel): Resource<String> = withContext(Dispatchers.IO) {
        try {

            val result = promoteContentCollection.add(promotedContentModel).await()
            Resource.Success("")
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Returns only the newest promoted itemId, or an empty string when that id is null. An empty
     * collection makes arrayList[0] throw, and the catch turns that into Resource.Error.
     */
    suspend fun getPromotedContent(): Resource<String> = withContext(Dispatchers.IO) {
        try {
            val result = promoteContentCollection.limit(1)
                .orderBy("createdAt", Query.Direction.DESCENDING).get().await()
            val arrayList: java.util.ArrayList<PromotedContentModel> =
                java.util.ArrayList()
            val giftContentModelList: List<PromotedContentModel> =
                result.toObjects(PromotedContentModel::class.java)
            arrayList.addAll(giftContentModelList)
            Resource.Success(arrayList[0].itemId ?: "")
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Reads the single versionControl document named Android. toObject yields null when that
     * document does not exist, and the listener then receives null. No listener is attached for a
     * failed read.
     */
    fun getAppVersionDetails(listener: (VersionDetailModel?) -> Unit) {
        try {
            SimranApplication.instance.database.collection("versionControl")
                .document("Android").get().addOnSuccessListener { snapshot ->
                var versionDetailModel: VersionDetailModel? =
                    snapshot.toObject(VersionDetailModel::class.java)

                listener(versionDetailModel)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns every general notification, newest sentOn first, with no limit or paging.
     */
    suspend fun getCompletedNotificationList(): Resource<ArrayList<NotificationModel>> = withContext(Dispatchers.IO) {
        try {
            val result = generalNotificationCollection.orderBy(
                "sentOn", Query.Direction.DESCENDING
            ).get().await()
            val arrayList: java.util.ArrayList<NotificationModel> =
                java.util.ArrayList()
            val notificationModel: List<NotificationModel> =
                result.toObjects(NotificationModel::class.java)
            arrayList.addAll(notificationModel)
            Resource.Success(arrayList)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    suspend fun addNewNotificationList(notificationModel: NotificationModel): Resource<String> = withContext(Dispatchers.IO) {
        try {
            val result = generalNotificationCollection.add(notificationModel).await()
            Resource.Success("")
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Loads all orders, newest orderedOn first, and copies each document id into docId so an entry
     * can later be passed to updateOrderStatus.
     */
    suspend fun getOrderList() : Resource<ArrayList<MyOrderModel>> {
        var arrayList: java.util.ArrayList<MyOrderModel> =
            java.util.ArrayList()
        return withContext(Dispatchers.IO){
            try {
                val result = orderCollection.orderBy(
                    "orderedOn", Query.Direction.DESCENDING
                ).get().await()

                val myOrderModel: List<MyOrderModel> =
                    result.toObjects(MyOrderModel::class.java)
                arrayList.addAll(myOrderModel)

                // toObjects keeps the snapshot's document order, so index i in arrayList and index
                // i in result.documents refer to the same order.
                for (indices in result.documents.indices){
                    arrayList[indices].docId = result.documents[indices].id
                }

                Resource.Success(arrayList)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

}
