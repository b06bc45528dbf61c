package com.brirero.simranK.firebase

import android.util.Log
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.model.response.ChatListModel
import com.brirero.simranK.model.response.DMModel
import com.brirero.simranK.model.response.NewUserClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query

class ChatController {
    val uId = AuthController().getUserUID()
    private var chatTable = "newChats/" + uId + "/messages";
    var chatMessageCollection: CollectionReference = SimranApplication.instance.database.collection(chatTable)
    var chatCollection: CollectionReference = SimranApplication.instance.database.collection(chatTable)
    var newChatCollection: CollectionReference = SimranApplication.instance.database.collection("newChats")
    var userCollection: CollectionReference = SimranApplication.instance.database.collection("users")
    var firstChatId = ""


    fun getChatList(
        chatTableName: String,
        userId: String,
        currentPage: Int,
        lastDoc: DocumentSnapshot?,
        listener: (ArrayList<ChatListModel>, String, DocumentSnapshot?) -> Unit
    ) {
        try {
            val fPath = "$chatTableName/$userId/messages"
            chatCollection = SimranApplication.instance.database.collection(fPath)
            var query = if (lastDoc == null) {
                chatCollection.limit(Constants.dataLimit).orderBy("sentAt", Query.Direction.DESCENDING)
            } else {
                chatCollection.orderBy("sentAt", Query.Direction.DESCENDING).startAfter(lastDoc).limit(Constants.dataLimit)
            }
            query.addSnapshotListener(MetadataChanges.INCLUDE) { snapshot, e ->
                if (snapshot != null && snapshot.isEmpty) {
                    listener.invoke(arrayListOf(), "", null)
                } else {
                    try {
                        val lastDoc = snapshot!!.documents.get(snapshot.size() - 1)
                        val chatList = ArrayList<ChatListModel>()
                        snapshot.let { qS ->
                            for (doc in qS.documentChanges) {

                                when (doc.type) {
                                    DocumentChange.Type.ADDED -> {
                                        try {
                                            val newChat = doc.document.toObject(ChatListModel::class.java)
                                            chatList.add(newChat)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        listener.invoke(chatList, "", lastDoc)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getMsgCount(firebaseTable: String, userId: String, listener: (String) -> Unit) {
        try {
            val dbTable = SimranApplication.instance.database.collection(firebaseTable)
            val refDocument: DocumentReference = dbTable.document(userId)
            refDocument.addSnapshotListener(MetadataChanges.INCLUDE) { snapShot, error ->
                try {
                    if (snapShot?.get("totalUnreadCount")!=null) {
                        listener.invoke(snapShot.get("totalUnreadCount").toString())
                    } else {
                        listener.invoke("0")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun updateReadCount(chatTableName: String, userId: String, listener: (String) -> Unit) {
        try {
            val readCountMap: MutableMap<String, Any> = HashMap()
            readCountMap["totalUnreadCount"] = 0
            SimranApplication.instance.database.collection(chatTableName).document(userId).update(readCountMap)
                .addOnSuccessListener {
                    listener.invoke("")
                }.addOnFailureListener {
                    listener.invoke("")
                }
        } catch (e: Exception) {
            listener.invoke("")
            e.printStackTrace()
        }
    }

    fun getDMUserList(
        firebaseTable: String,
        currentPage: Int,
        lastDoc: DocumentSnapshot?,
        listener: (ArrayList<DMModel>, DMModel?, String, DocumentSnapshot?) -> Unit
    ) {
        try {
            val dbTable = SimranApplication.instance.database.collection(firebaseTable)
            print(currentPage)
            var query = if (lastDoc == null) {
                dbTable.limit(Constants.dataLimit).orderBy("lastMessageTime",Query.Direction.DESCENDING)
            } else {
                dbTable.orderBy("lastMessageTime",Query.Direction.DESCENDING).startAfter(lastDoc).limit(15)
            }

            query.addSnapshotListener(MetadataChanges.INCLUDE) { snapshot, e ->
                if (snapshot != null && snapshot.isEmpty) {
                    listener.invoke(arrayListOf(), null, "", null)
                } else {
                    try {
                        val lastVisible = snapshot!!.documents.get(snapshot.size() - 1)
                        // On the first page remember the newest chat
                        if(lastDoc==null){
                            firstChatId = snapshot.documents.get(0).id
                        }

                        val chatList = ArrayList<DMModel>()
                        for (index in 0 until (snapshot.documentChanges.size)) {

                            val newChat =
                                snapshot.documentChanges.get(index).document.toObject(DMModel::class.java)
                            newChat.documentId = snapshot.documentChanges.get(index).document.id
                            chatList.add(newChat)

                        }

                        if (chatList.size == 1) {
                            listener.invoke(chatList, chatList[0], "NewMsg", lastVisible)
                        } else {
                            listener.invoke(chatList, null, "", lastVisible)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addNewChatMessage(
        unReadMessageCount: Int,
        newChatModel: Map<String, Any?>,
        chatTableName: String,
        userId: String,
        userName: String,
        userUrl: String,
        fcmToken: String,
        listener: (String) -> Unit
    ) {
        Log.e("Check", "Again-------->")
        val fPath = "$chatTableName/$userId/messages"
        chatMessageCollection = SimranApplication.instance.database.collection(fPath)
        val docsRef = SimranApplication.instance.database.collection(chatTableName)
        val updateChatModel: MutableMap<String, Any?> = hashMapOf()
        updateChatModel["dpUrl"] = userUrl
        updateChatModel["name"] = userName
        updateChatModel["fcmDeviceToken"] = fcmToken
        updateChatModel["lastMessageTime"] = CM.currentDate()
        updateChatModel["lastChatMessage"] = newChatModel["chatMessage"] ?: ""
        updateChatModel["totalUnreadCount"] = unReadMessageCount
        docsRef.document(userId).set(updateChatModel).addOnSuccessListener {
            chatMessageCollection.add(
                newChatModel
            ).addOnSuccessListener {
                listener.invoke(it.id)
            }
        }
    }

    fun createDocumentForNewUser(
        userDetail: NewUserClass,
        tableName: String,
        userId: String,
        listener: (Boolean) -> Unit
    ) {
        val currentUser: MutableMap<String, Any?> = hashMapOf()
        currentUser["dpUrl"] = userDetail.urlAvatar ?: ""
        currentUser["name"] = userDetail.name ?: ""
        currentUser["email"] = userDetail.email ?: ""
        currentUser["instagramId"] = userDetail.instagramId ?: ""
        currentUser["lastMessageFromUser"] = false
        currentUser["fcmDeviceToken"] = ""
        currentUser["lastMessageTime"] = CM.lastYearDate()
        currentUser["lastChatMessage"] = "Welcome!"
        currentUser["totalUnreadCount"] = 0
        SimranApplication.instance.database.collection(tableName).document(userId).set(currentUser)
            .addOnSuccessListener {
                listener.invoke(true)
            }
    }

    fun getUserList(
        searchKey: String,
        searchValue: String,
        listener: (ArrayList<NewUserClass>) -> Unit
    ) {
        val query = userCollection.whereEqualTo(searchKey, searchValue)
        query.get().addOnSuccessListener { documentSnapshot ->
            val newUserList = ArrayList<NewUserClass>()
            val user = documentSnapshot.toObjects(NewUserClass::class.java)
            newUserList.addAll(user)
            listener.invoke(newUserList)
        }
    }
}
