/*
 * Reads and writes live-session data in Cloud Firestore: one top-level collection of session
 * documents, each with three subcollections for joined users, chat messages and gifts. The
 * snapshot-listener methods store their ListenerRegistration in a public field so the caller can
 * remove it later. One-shot writes report back through a string or boolean callback, while the two
 * suspend functions return a Resource on the IO dispatcher. The session id handed out by
 * getLiveDetails is the documentId or liveSessionId that every other method takes, so callers
 * obtain it first. In the callback-based methods, exceptions thrown while building a query or task
 * are printed and not passed to the listener.
 */
package com.brirero.simranK.firebase.userController

import android.util.Log
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.model.response.GiftedGemsModel
import com.brirero.simranK.model.response.LiveCommentModel
import com.brirero.simranK.model.response.LiveJoinUserModel
import com.brirero.simranK.model.response.LiveSessionModel
import com.brirero.simranK.utils.Resource
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class LiveController {

    /**
     * Every path in this class starts at this collection; the three names below are subcollection
     * names under a single session document.
     */
    private val liveDetailCollection = SimranApplication.instance.database.collection("liveSessionDetails")
    private val userWhoJoinLive = "usersWhoJoinLive"
    private val testLiveChatGiphy = "newLiveChatGiphys"
    private val testLiveChatMessages = "livechatMessages"

    // The registrations of the snapshot listeners below; the screen that started one removes it
    // when it is destroyed.
    var liveDetailsListener: ListenerRegistration? = null
    var giftedGemsListener: ListenerRegistration? = null
    var commentedListListener: ListenerRegistration? = null
    var liveUserCountListener: ListenerRegistration? = null

    /**
     * Listens to the newest session, ordering by createdOn descending and keeping one document.
     * With MetadataChanges.INCLUDE the callback also fires on metadata-only changes, such as a
     * pending write being confirmed, so the listener can receive the same session several times.
     * An empty collection yields a default LiveSessionModel and an empty id.
     */
    fun getLiveDetails(listener: (model: LiveSessionModel, documentId: String) -> Unit) {
        try {
            // Calling this again replaces the stored registration with the new one.
            liveDetailsListener = liveDetailCollection.orderBy("createdOn", Query.Direction.DESCENDING).limit(1)
                .addSnapshotListener(MetadataChanges.INCLUDE) { document, _ ->
                    try {
                        val liveSessionModel = LiveSessionModel()
                        // A listener error arrives with a null snapshot; the !! then throws, the
                        // inner catch prints it, and the listener is not called.
                        if (document!!.isEmpty) {
                            listener(liveSessionModel, "")
                        } else {
                            listener(document.documents[0].toObject(LiveSessionModel::class.java)!!,document.documents[0].id)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Adds a session document with a generated id; the listener hears only "Success", and nothing
     * is reported when the write fails.
     */
    fun addLiveSessionDetails(liveSessionModel: LiveSessionModel,listener: (status: String) -> Unit) {
        try {
            val task = liveDetailCollection.add(liveSessionModel)
            task.addOnSuccessListener { listener("Success") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Adds a chat message under the session; on failure the listener gets the exception message,
     * or "Failure" when that message is null.
     */
    fun addCommentInLive(documentId: String,liveSessionModel: LiveCommentModel,listener: (status: String) -> Unit) {
        try {
            val task = liveDetailCollection.document(documentId).collection(testLiveChatMessages).add(liveSessionModel)
            task.addOnSuccessListener {
                listener("Success")
            }.addOnFailureListener {
                listener(it.message ?: "Failure")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * update changes only the fields in liveMap and fails if the session document does not exist;
     * only success reaches the listener.
     */
    fun upDateLiveSessionDetails(documentId: String,liveMap: MutableMap<String,Any>,listener: (status: String) -> Unit) {
        try {
            val task = liveDetailCollection.document(documentId).update(liveMap)
            task.addOnSuccessListener {
                listener("Success")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Streams a session's gifts, newest sentOn first. Each callback passes only the ADDED entries
     * of documentChanges, so the first call carries every existing gift and later calls carry only
     * new ones, which the caller must accumulate. Modified or removed gifts are not passed on.
     */
    fun getGiftedGemsFromUser(documentId: String,listener: (list: ArrayList<GiftedGemsModel>, error: String) -> Unit) {
        try {
            giftedGemsListener = liveDetailCollection.document(documentId).collection(testLiveChatGiphy).orderBy("sentOn", Query.Direction.DESCENDING)
                .addSnapshotListener(MetadataChanges.INCLUDE) { snapShot, error ->
                    if (snapShot != null) {
                        // An empty result gives an empty list with an empty error, while a failure
                        // gives an empty list with a non-empty error, so the caller can tell them
                        // apart.
                        if (snapShot.isEmpty) {
                            listener(ArrayList(), "")
                            return@addSnapshotListener
                        }
                    }
                    if (snapShot == null) {
                        listener(ArrayList(), error?.message ?: "Error")
                        return@addSnapshotListener
                    }
                    val temp = snapShot.documentChanges
                    val list = ArrayList<GiftedGemsModel>()
                    for (change in temp) {
                        when (change.type) {
                            DocumentChange.Type.ADDED -> {
                                try {
                                    // A document that cannot be mapped to GiftedGemsModel is
                                    // skipped, and the rest of the batch is still delivered.
                                    list.add(change.document.toObject(GiftedGemsModel::class.java))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            else -> {}
                        }
                    }
                    // Metadata-only snapshots have no document changes, so this can deliver an
                    // empty list with no error.
                    listener(list, "")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The listener receives the new gift document's id, or an empty string if the write fails.
     */
    fun sendGiftedGifToModel(documentId: String,giftedGemsModel: GiftedGemsModel,listener: (modelId: String) -> Unit) {
        try {
            val task = liveDetailCollection.document(documentId).collection(testLiveChatGiphy).add(giftedGemsModel)
            task.addOnSuccessListener {
                listener(it.id)
            }.addOnFailureListener {
                listener("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Uses the same ADDED-only, incremental delivery as getGiftedGemsFromUser, ordered by
     * createdAt. With no separate empty check, an empty collection passes through the loop and
     * gives an empty list.
     */
    fun getCommentedListFromUser(documentId: String,listener: (list: ArrayList<LiveCommentModel>, error: String) -> Unit) {
        try {
            commentedListListener = liveDetailCollection.document(documentId).collection(testLiveChatMessages).orderBy("createdAt", Query.Direction.DESCENDING)
                .addSnapshotListener(MetadataChanges.INCLUDE) { snapshot, error ->
                        if (snapshot == null) {
                            listener(ArrayList(), error?.message ?: "Error")
                            return@addSnapshotListener
                        }
                        val temp = snapshot.documentChanges
                        val list = ArrayList<LiveCommentModel>()
                        for (change in temp) {
                            when (change.type) {
                                DocumentChange.Type.ADDED -> {
                                    try {
                                        list.add(change.document.toObject(LiveCommentModel::class.java))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                else -> {}
                            }
                        }
                        listener(list, "")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Counts the joined users whose liveJoinStatus is not "exit" and passes the count as a decimal
     * string. whereNotEqualTo also leaves out documents that lack the field. For example, three
     * entries where one has "exit" give "2". Snapshots that fail arrive as null and are ignored.
     */
    fun getLiveUserCount(documentId: String,listener: (listSize: String) -> Unit) {
        try {
            liveUserCountListener = liveDetailCollection.document(documentId).collection(userWhoJoinLive).whereNotEqualTo("liveJoinStatus","exit")
                .addSnapshotListener(MetadataChanges.INCLUDE) { document, _ ->
                    if (document == null) return@addSnapshotListener
                    if (document.isEmpty) {
                        listener("0")
                    } else {
                        try {
                            listener(document.documents.size.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Each call adds a new entry with a generated id, so a user who joins twice has two entries,
     * and both count in getLiveUserCount until marked "exit".
     */
    fun userJoinLiveStream(liveJoinUserModel: LiveJoinUserModel,documentId: String,listener: (status: String) -> Unit) {
        try {
            val task = liveDetailCollection.document(documentId).collection(userWhoJoinLive).add(liveJoinUserModel)
            task.addOnSuccessListener { listener("Success") }.addOnFailureListener { listener(it.message ?: "Failure") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The listener gets true when the current user has no entry for this session and false when at
     * least one exists; a failed query calls nothing.
     */
    fun userReJoinLiveStream(documentId: String,listener: (status: Boolean) -> Unit) {
        try {
            val userUID = AuthController().getUserUID()
            val task = liveDetailCollection.document(documentId).collection(userWhoJoinLive).whereEqualTo("uid",userUID).get()
            task.addOnSuccessListener { listener(it.isEmpty) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Works in two steps: it queries the current user's entries by uid, then sets liveJoinStatus
     * on the first match. When there is no match, the listener is not called.
     */
    fun updateLiveUserStatus(liveSessionId: String,updatedStatus: String,listener: (status: String) -> Unit) {
        try {
            val userUID = AuthController().getUserUID()
            val map = HashMap<String,Any>()
            map["liveJoinStatus"] = updatedStatus
            val task = liveDetailCollection.document(liveSessionId).collection(userWhoJoinLive).whereEqualTo("uid",userUID).get()
            // Updates the join entry of the current user, if one exists
            task.addOnSuccessListener { taskSnap ->
                Log.e("Step","1")
                // Where repeated joins have left several entries, only documents[0] is updated and
                // the others keep their old status.
                if (taskSnap.documents.isNotEmpty()){
                    Log.e("Step","2")
                    Log.e("ID",taskSnap.documents[0].id)
                    liveDetailCollection.document(liveSessionId).collection(userWhoJoinLive).document(taskSnap.documents[0].id).update(map).addOnSuccessListener {
                        Log.e("Step","3")
                        listener("Success")
                    }.addOnFailureListener {
                        Log.e("Step","4")
                        listener(it.message ?: "Failure")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Suspends until endLiveMap is stored as a new document in the joined-users subcollection, not
     * in the session document. It returns Success with an empty string, or Error with the
     * exception message.
     */
    suspend fun endLiveSessionDetails(liveSessionId: String,endLiveMap: MutableMap<String,Any>): Resource<String> = withContext(Dispatchers.IO){
        try {
            val task = liveDetailCollection.document(liveSessionId).collection(userWhoJoinLive).add(endLiveMap)
            task.await()
            Resource.Success("")
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * A one-shot count of every entry in the joined-users subcollection, including those marked
     * "exit", unlike getLiveUserCount. If await throws, the exception is caught and returned as
     * Resource.Error.
     */
    suspend fun getLiveJoinedUserCount(liveSessionId: String): Resource<Int> = withContext(Dispatchers.IO){
        try {
            val task = liveDetailCollection.document(liveSessionId).collection(userWhoJoinLive).get()
            Resource.Success(task.await().documents.size)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

}
