/*
 * Reads and writes shout-out request documents in three Firestore collections: completed, pending
 * and rejected. Each suspend method runs its Firestore task on the IO dispatcher and awaits it. It
 * returns Resource.Success, or Resource.Error carrying the exception message with a fixed fallback
 * text. The list readers decode documents as CompletedShoutOutModel and copy each document id into
 * docId. The two non-suspend methods report through a callback instead, and call it only when the
 * task succeeds.
 */
package com.brirero.simranK.firebase.shoutOut

import com.brirero.simranK.SimranApplication
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.model.response.PendingShoutOutModel
import com.brirero.simranK.utils.Resource
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class ShoutOutController {
    /**
     * The collection references are created once per controller instance, from the database held
     * by the application instance.
     */
    private val completedShoutOutCollection = SimranApplication.instance.database.collection("completeshoutoutrequests")
    private val pendingShoutOutCollection     = SimranApplication.instance.database.collection("pendingshoutoutrequests")
    private val rejectedShoutOutCollection    = SimranApplication.instance.database.collection("rejectedshoutoutrequests")

    suspend fun addCompletedShoutOutList(addShoutOutMap: Map<String, Any>): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                // add stores the map under a Firestore-generated id, but callers only get true and
                // never see that id.
                completedShoutOutCollection.add(addShoutOutMap).await()
                Resource.Success(true)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }

        }
    }

    suspend fun getCompletedShoutOutList(): Resource<ArrayList<CompletedShoutOutModel>> {
        return withContext(Dispatchers.IO) {
            try {
                // The newest requestedOn comes first, and Firestore leaves out documents that lack
                // the ordered field.
                val querySnapshot = completedShoutOutCollection.orderBy("requestedOn", Query.Direction.DESCENDING)
                    .get().await()
                val list = ArrayList<CompletedShoutOutModel>()
                list.addAll(querySnapshot.toObjects(CompletedShoutOutModel::class.java))
                // toObjects keeps snapshot order, so list[i] belongs to documents[i]. For example,
                // with three documents, ids are copied into positions 0, 1 and 2.
                for (i in 0 until querySnapshot.documents.size) {
                    list[i].docId = querySnapshot.documents[i].id
                }
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }

        }
    }

    suspend fun getShoutOutUserList(indexNumber: Int): Resource<ArrayList<CompletedShoutOutModel>> {
        // The uid is read before the dispatcher switch and outside the try, so an exception here
        // propagates instead of becoming Resource.Error.
        val uid = AuthController().getUserUID()
        return withContext(Dispatchers.IO) {
            try {
                // 0 = pending, 1 = completed, anything else = rejected
                val query = when (indexNumber) {
                    // Filtering on uid while ordering by another field needs a Firestore composite
                    // index, and without one the get fails and ends in the catch.
                    0    -> pendingShoutOutCollection.whereEqualTo("uid", uid)
                        .orderBy("requestedOn", Query.Direction.DESCENDING)
                        .get().await()
                    // Only the completed tab orders by completedOn; the other two order by
                    // requestedOn.
                    1    -> completedShoutOutCollection.whereEqualTo("uid", uid)
                        .orderBy("completedOn", Query.Direction.DESCENDING)
                        .get().await()
                    else -> rejectedShoutOutCollection.whereEqualTo("uid", uid)
                        .orderBy("requestedOn", Query.Direction.DESCENDING)
                        .get().await()
                }
                val list = ArrayList<CompletedShoutOutModel>()
                // Documents from all three collections are decoded with the same model class,
                // whichever index was passed.
                list.addAll(query.toObjects(CompletedShoutOutModel::class.java))
                for (i in 0 until query.documents.size) {
                    list[i].docId = query.documents[i].id
                }
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    suspend fun getPendingShoutOutList(): Resource<ArrayList<CompletedShoutOutModel>> {
        return withContext(Dispatchers.IO) {
            try {
                // Every pending request from every user is returned, because there is no uid
                // filter here.
                val doit = pendingShoutOutCollection.orderBy("requestedOn", Query.Direction.DESCENDING)
                    .get()
                    .await()
                val list = ArrayList<CompletedShoutOutModel>()
                list.addAll(doit.toObjects(CompletedShoutOutModel::class.java))
                for (i in 0 until doit.documents.size) {
                    list[i].docId = doit.documents[i].id
                }
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }

        }
    }

    suspend fun getRejectedShoutOutList(): Resource<ArrayList<CompletedShoutOutModel>> {
        return withContext(Dispatchers.IO) {
            try {
                // Same shape as the pending reader: every user's rejected requests, newest
                // requestedOn first.
                val doit = rejectedShoutOutCollection.orderBy("requestedOn", Query.Direction.DESCENDING)
                    .get()
                    .await()
                val list = ArrayList<CompletedShoutOutModel>()
                list.addAll(doit.toObjects(CompletedShoutOutModel::class.java))
                for (i in 0 until doit.documents.size) {
                    list[i].docId = doit.documents[i].id
                }
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }

        }
    }

    suspend fun rejectShoutOutRequest(documented: String): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                // The pending document is deleted by id and nothing is written to the rejected
                // collection. Firestore treats deleting a missing id as success.
                pendingShoutOutCollection.document(documented).delete().await()
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * The catch only covers exceptions thrown while the query is built. A failed read has no
     * failure listener, so the callback is never invoked.
     */
    fun getCompletedUserShoutOutList(listener: (ArrayList<CompletedShoutOutModel>) -> Unit) {
        try {
            val uid = AuthController().getUserUID()
            completedShoutOutCollection
                .whereEqualTo("uid", uid)
                .orderBy("completedOn", Query.Direction.DESCENDING)
                .get()
                .addOnSuccessListener { querySnapshot ->
                    if (querySnapshot != null && querySnapshot.isEmpty) {
                        // An empty result short-circuits to a fresh empty list without decoding.
                        listener(ArrayList())
                    } else {
                        val list = ArrayList<CompletedShoutOutModel>()
                        // Unlike the suspend readers, no document ids are copied into docId here.
                        list.addAll(querySnapshot.toObjects(CompletedShoutOutModel::class.java))
                        listener(list)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addShoutOutRequest(addShoutOutModel: PendingShoutOutModel, listener: (addId: String) -> Unit) {
        try {
            // Firestore generates the new document's id, and the callback receives it only after
            // the write succeeds.
            pendingShoutOutCollection.add(addShoutOutModel).addOnSuccessListener { documentReference ->
                val addId = documentReference.id
                listener(addId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
