/*
 * Reads and writes Firestore documents for video calls: call requests, placed (finished) calls,
 * live call documents and call access tokens. A request is added to the pending collection, can be
 * rescheduled there, and is later copied into the placed collection and deleted by completedCall.
 * Live call documents are found through snapshot listeners that match the signed-in user's uid,
 * and each result's document id is put into vdoCallID. The disconnect, end and pick-up methods act
 * on Constants.currentVideoCallDetail.vdoCallID, so that value must be set before they are called.
 * Most methods answer through callbacks, while the suspend ones run on the IO dispatcher and
 * return a Resource.
 */
package com.brirero.simranK.firebase.videoCall

import com.brirero.simranK.SimranApplication
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.model.response.CallModel
import com.brirero.simranK.model.response.PendingVideoCallModel
import com.brirero.simranK.model.response.VideoCallModel
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.Resource
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class VideoCallController {

    /**
     * Pending requests stay here until completedCall copies their data to the placed collection
     * below and deletes them here.
     */
    private val videoCallPendingCollection = SimranApplication.instance.database.collection("vdocallrequest")
    private val videoCallCompletedCollection = SimranApplication.instance.database.collection("vdocallplaced")
    /**
     * Live call documents, matched to a user by their user_id field and addressed later by the id
     * held in vdoCallID.
     */
    private val callCollection = SimranApplication.instance.database.collection("call")
    private val callAccessTokenCollection = SimranApplication.instance.database.collection("vdocallaccesstoken")
    /**
     * Set by getInComingVideoCall and removed by removeInComingCallListener.
     */
    var inComingCallListener: ListenerRegistration? = null
    /**
     * Removed before each new registration in getInComingVideoCallInHomePage, so at most one
     * home-page listener from this instance stays active.
     */
    private var homePageCallListener: ListenerRegistration? = null

    /**
     * Pages through pending requests 15 at a time, newest requestedAt first. A null lastDoc starts
     * at the top; passing the cursor from the previous callback gives the next page. It is a live
     * listener, so the callback can fire many times for one page.
     */
    fun getPendingVideoCallList(
        lastDoc: DocumentSnapshot?,
        listener: (ArrayList<PendingVideoCallModel>, DocumentSnapshot?) -> Unit
    ) {
        try {
            val orderByQuery =
                if (lastDoc == null)
                    videoCallPendingCollection.limit(15).orderBy("requestedAt", Query.Direction.DESCENDING)
                else
                    videoCallPendingCollection.limit(15).orderBy("requestedAt", Query.Direction.DESCENDING).startAfter(lastDoc)

            // INCLUDE also fires when only metadata changes, such as a local write being confirmed
            // by the server, so the same page can be delivered again.
            orderByQuery.addSnapshotListener(MetadataChanges.INCLUDE) { value: QuerySnapshot?, error: FirebaseFirestoreException? ->
                if (error != null || value == null) {
                    error?.printStackTrace()
                    listener(ArrayList(),null)
                } else if (value.isEmpty) {
                    listener(ArrayList(),null)
                } else {
                    try {
                        // The page's last document is the cursor for startAfter; with 15 results
                        // it is documents[14].
                        val actualLastDoc = value!!.documents[value.size() - 1]

                        value.apply {
                            val videoCallList = ArrayList<PendingVideoCallModel>()
                            videoCallList.addAll(toObjects(PendingVideoCallModel::class.java))
                            // toObjects keeps the order of documents, so the same index pairs each
                            // model with its document id, which is not a stored field.
                            for (index in documents.indices) {
                                val videos = videoCallList[index]
                                videos.callId = documents[index].id
                            }
                            listener(videoCallList,actualLastDoc)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the signed-in user's pending requests once, newest first; only a successful fetch
     * calls the listener.
     */
    fun userRequestedVideoCallList(listener: (ArrayList<VideoCallModel>) -> Unit) {
        try {
            videoCallPendingCollection.whereEqualTo("uid", AuthController().getUserUID())
                .orderBy("requestedAt", Query.Direction.DESCENDING).get().addOnSuccessListener {
                    if (it != null && it.isEmpty) {
                        listener(ArrayList())
                    } else {
                        try {
                            it.apply {
                                val videoCallList = ArrayList<VideoCallModel>()
                                videoCallList.addAll(toObjects(VideoCallModel::class.java))
                                listener(videoCallList)
                            }
                        } catch (e : Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same query as above but against the placed collection, still ordered by requestedAt.
     */
    fun userCompletedRequestedVideoCallList(listener: (ArrayList<VideoCallModel>) -> Unit) {
        try {
            videoCallCompletedCollection.whereEqualTo("uid", AuthController().getUserUID())
                .orderBy("requestedAt", Query.Direction.DESCENDING).get().addOnSuccessListener {
                if (it != null && it.isEmpty) {
                    listener(ArrayList())
                } else {
                    try {
                        it.apply {
                            val videoCallList = ArrayList<VideoCallModel>()
                            videoCallList.addAll(toObjects(VideoCallModel::class.java))
                            listener(videoCallList)
                        }
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }
    
    /**
     * Firestore generates the new document's id, and it is passed to the listener once the write
     * succeeds.
     */
    fun addRequestVideoCall(newVideoCallModel : VideoCallModel,listener: (id : String) -> Unit) {
        try {
            videoCallPendingCollection.add(newVideoCallModel)
                .addOnSuccessListener { documentReferences ->
                    listener(documentReferences.id)
                }

        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Watches for one live call document whose user_id is the current uid. The listener gets null
     * when there is none, or a CallModel whose vdoCallID is the document id. The registration is
     * kept in inComingCallListener.
     */
    fun getInComingVideoCall(listener : (CallModel?) -> Unit) {
        try {
            inComingCallListener = callCollection.whereEqualTo("user_id",AuthController().getUserUID()).limit(1)
                .addSnapshotListener(MetadataChanges.INCLUDE) { value: QuerySnapshot?, error: FirebaseFirestoreException? ->
                    if (value != null && value.isEmpty) {
                        listener(null)
                    } else {
                        try {
                            // Index 0 is used because of limit(1); a null snapshot or a failed
                            // conversion ends in the catch, which reports null.
                            val callModel = value!!.toObjects(CallModel::class.java)[0]
                            callModel.apply {
                                vdoCallID = value.documents[0].id
                            }
                            listener(callModel)

                        } catch (e : Exception) {
                            listener(null)
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e : Exception) {
            listener(null)
            e.printStackTrace()
        }


    }

    /**
     * Same query as getInComingVideoCall, but the earlier home-page registration is removed first,
     * and a null snapshot is ignored instead of reporting null.
     */
    fun getInComingVideoCallInHomePage(listener : (CallModel?) -> Unit) {
        try {
            homePageCallListener?.remove()
            homePageCallListener = callCollection.whereEqualTo("user_id",AuthController().getUserUID()).limit(1)
                .addSnapshotListener(MetadataChanges.INCLUDE) { value: QuerySnapshot?, error: FirebaseFirestoreException? ->
                    if (value != null && value.isEmpty) {
                        listener(null)
                    } else if (value != null) {
                        try {
                            val callModel = value.toObjects(CallModel::class.java)[0]
                            callModel.apply {
                                vdoCallID = value.documents[0].id
                            }
                            listener(callModel)


                        } catch (e : Exception) {
                            listener(null)
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e : Exception) {
            listener(null)
            e.printStackTrace()
        }


    }

    /**
     * Sets rejected_by_user on the current call document. A null vdoCallID makes !! throw, and the
     * catch reports false.
     */
    fun disconnectVideoCall(listener: (result : Boolean) -> Unit) {
        try {
            val updateData: Map<String,Any> = HashMap<String,Any>().apply {
                put("rejected_by_user",true)
            }
            callCollection.document(Constants.currentVideoCallDetail.vdoCallID!!).update(updateData)
                .addOnSuccessListener {
                    listener(true)
                }.addOnFailureListener {
                    listener(false)
                }
        } catch (e : Exception) {
            listener(false)
            e.printStackTrace()
        }


    }


    /**
     * Ends the call in two steps: call_end is set to true, and only after that succeeds is the
     * document deleted. Listeners on the document therefore receive the end flag before it
     * disappears. False is reported if either step fails.
     */
    fun deleteVideoCallEntry(listener: (result : Boolean) -> Unit) {
        try {
            val updateData:Map<String,Any> = HashMap<String,Any>().apply {
                put("call_end",true)
            }
            callCollection.document(Constants.currentVideoCallDetail.vdoCallID!!).update(updateData).addOnSuccessListener {
                callCollection.document(Constants.currentVideoCallDetail.vdoCallID!!)
                    .delete().addOnSuccessListener {
                        listener(true)
                    }.addOnFailureListener {
                        listener(false)
                    }
            }.addOnFailureListener {
                listener(false)
            }
        } catch (e : Exception) {
            listener(false)
            e.printStackTrace()
        }




    }

    fun pickUpVideoCall(listener: (result : Boolean) -> Unit) {
        try {
            // With no current call id the method returns without calling the listener, so callers
            // get no result at all.
            Constants.currentVideoCallDetail.vdoCallID ?: return
            val updateData:Map<String,Any> = HashMap<String,Any>().apply {
                put("has_user_join",true)
            }
            // Setting has_user_join tells other readers of the call document that the user
            // answered.
            callCollection.document(Constants.currentVideoCallDetail.vdoCallID!!).update(updateData).addOnSuccessListener {
                listener(true)
            }.addOnFailureListener {
                listener(false)
            }
        } catch (e : Exception) {
            listener(false)
            e.printStackTrace()
        }



    }

    /**
     * Reads the access token document with the latest livestarttime and stores its accesstoken
     * field in Constants.videoCallAccessToken. An empty result calls no listener.
     */
    fun videoCallAccessToken(listener: (result : Boolean) -> Unit) {
        try {
            callAccessTokenCollection.orderBy("livestarttime",Query.Direction.DESCENDING).limit(1).get()
                .addOnSuccessListener {
                    if (it != null && it.documents.isNotEmpty()) {
                        // toString on a missing field gives the text "null" rather than a null
                        // value.
                        Constants.videoCallAccessToken = it.documents[0].get("accesstoken").toString()
                        listener(true)
                    }
                }.addOnFailureListener {
                    listener(false)
                }
        } catch (e : Exception) {
            listener(false)
            e.printStackTrace()
        }
    }

    /**
     * Overwrites only the fields in the given map on one pending request; success is signalled
     * with an empty string.
     */
    fun updateVideoCallDateAndTime(callId: String, pendingVideoCallModel: Map<String, Any>, listener: (String?) -> Unit) {
        try {
            videoCallPendingCollection.document(callId).update(pendingVideoCallModel)
                .addOnSuccessListener {
                    listener("")
                }
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Pages through placed calls 15 at a time, newest callEndedAt first, using the same cursor
     * scheme as getPendingVideoCallList. This is a one-shot get, not a live listener.
     */
    fun getCompletedVideoCallList(currentPage:Int,lastDoc: DocumentSnapshot?,listener: (ArrayList<PendingVideoCallModel>, DocumentSnapshot?) -> Unit) {
        try {
            val orderByQuery =
                if (lastDoc == null) {
                videoCallCompletedCollection.limit(15).orderBy("callEndedAt", Query.Direction.DESCENDING)
            } else {
                videoCallCompletedCollection.limit(15).orderBy("callEndedAt", Query.Direction.DESCENDING)
                    .startAfter(lastDoc)
            }
            orderByQuery.get().addOnSuccessListener { value: QuerySnapshot? ->
                if (value!!.isEmpty) {
                    listener(ArrayList(),null)
                } else {
                    try {
                        // The last of up to 15 documents becomes the cursor for the next page.
                        val actualLastDoc = value.documents[value.size() - 1]
                        value.apply {
                            val videoCallList = ArrayList<PendingVideoCallModel>()
                            videoCallList.addAll(toObjects(PendingVideoCallModel::class.java))
                            for (index in documents.indices) {
                                val videos = videoCallList[index]
                                videos.callId = documents[index].id
                            }
                            listener(videoCallList,actualLastDoc)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops the incoming call listener; the field keeps the removed registration, so calling this
     * again only repeats remove().
     */
    fun removeInComingCallListener() {
        if (inComingCallListener != null) {
            inComingCallListener!!.remove()
        }
    }

    /**
     * Adds a token document and returns Success with an empty string; any failure becomes Error
     * with the exception message or a fixed fallback.
     */
    suspend fun addVideoCallAccessToken(addTokenMap : Map<String,Any>) : Resource<String> = withContext(Dispatchers.IO) {
        return@withContext try {
            callAccessTokenCollection.add(addTokenMap).await()
            Resource.Success("")
        } catch (e: java.lang.Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * The returned id is the document id that the incoming-call listeners later put into
     * vdoCallID.
     */
    suspend fun addVideoCall(callModel : CallModel) : Resource<String> = withContext(Dispatchers.IO) {
        return@withContext try {
            // Hands back the new call's id
            Resource.Success(callCollection.add(callModel).await().id)
        } catch (e: java.lang.Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Copies the call into the placed collection first and then deletes the pending request. If
     * the delete fails, the copy remains, Error is returned, and the call exists in both
     * collections.
     */
    suspend fun completedCall(callModel : Map<String,Any>,callId: String) : Resource<String> = withContext(Dispatchers.IO) {
        return@withContext try {
            videoCallCompletedCollection.add(callModel).await()
            videoCallPendingCollection.document(callId).delete().await()
            Resource.Success("")
        } catch (e: java.lang.Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }
}
