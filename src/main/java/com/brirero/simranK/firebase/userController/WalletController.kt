/*
 * Reads and writes each user's gem wallet in Firestore, adds recharge and transaction records, and
 * queries them back as lists. Every method starts an asynchronous Firestore task and answers
 * through a callback lambda, usually only when the task succeeds. Wallet documents are addressed
 * by user id, while recharge and transaction entries get generated ids. Paper's local book is
 * state shared between the methods: getWalletTotalCount caches totalPurchasedGems,
 * lastRechargeDate and noOfGemsperChat, and updateUserDetailsInWallet, updateUserWallet and
 * updateUserWalletFromRecharge read them back, falling to their defaults (such as 0 purchased
 * gems) when nothing was cached first.
 */
package com.brirero.simranK.firebase.userController

import android.util.Log
import com.brirero.simranK.SimranApplication
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.model.response.RechargeGemsModel
import com.brirero.simranK.model.response.WalletModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import io.paperdb.Paper
import java.util.Date

class WalletController {

    /**
     * Document ids in this collection are user ids, so every wallet method reaches a wallet
     * through document(uid) instead of a query.
     */
    var walletCollection: CollectionReference = SimranApplication.instance.database
        .collection("wallet")

    var userTransactionCollection: CollectionReference =
        SimranApplication.instance.database.collection("userTransactions")

    var reChargeGemsCollection: CollectionReference =
        SimranApplication.instance.database.collection("rechargegems")

    /**
     * Only addFakeRechargeGems writes here; none of the queries in this class read this
     * collection.
     */
    var fakeRechargeGemsCollection: CollectionReference =
        SimranApplication.instance.database.collection("fakeRechargegems")

    /**
     * Adding User Wallet Entry In Firebase Cloud Store
     * walletModel is model class contains Wallet Model Data
     */
    fun addUserWallet(walletModel: WalletModel, listener: (String?) -> Unit) {
        try {
            // set() replaces the whole document with walletModel, creating it when absent; the id
            // comes from the model's own uid.
            walletCollection.document(walletModel.uid ?: "").set(walletModel)
                .addOnSuccessListener {
                    // The listener runs only when the write succeeds; a failed task calls nothing.
                    listener("Success")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeUserFromWallet(userId: String, listener: (String?) -> Unit) {
        try {
            // Deleting the wallet does not touch that user's documents in userTransactions or
            // rechargegems.
            walletCollection.document(userId).delete()
                .addOnSuccessListener {
                    listener("")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updating User Wallet Entry In Firebase Cloud Store
     * balance is parameter of wallet balance gems
     */
    fun updateUserDetailsInWallet(balance: String, listener: (String?) -> Unit) {
        try {
            // The document id comes from getUserUID, while the uid field written below comes from
            // the user detail's idUser.
            val uId = AuthController().getUserUID()
            val userDetail = AuthController().getUserDetail()

            // These cached values come from getWalletTotalCount; without them the count falls back
            // to 0 and the date to null.
            val totalPurchaseGems = Paper.book().read("totalPurchasedGems", 0L)
            val lastRechargeDate = Paper.book().read<Date?>("lastRechargeDate")

            val walletModel = WalletModel()
            // A non-numeric balance such as "12a" throws NumberFormatException here, which the
            // catch swallows, so the listener is never called.
            walletModel.balance = balance.toInt()
            walletModel.totalPurchasedGems = totalPurchaseGems.toInt()
            // Falls back to Constants.noOfGemsPerChat when the key was never cached; the Number is
            // narrowed to Int.
            walletModel.noOfGemsperChat = Paper.book().read<Number>("noOfGemsperChat", Constants.noOfGemsPerChat)!!.toInt()
            walletModel.name = userDetail.name
            walletModel.email = userDetail.email
            walletModel.mobile = userDetail.mobile
            walletModel.dp = userDetail.urlAvatar
            walletModel.uid = userDetail.idUser
            walletModel.lastRechargeDate = lastRechargeDate

            // Because set() overwrites, any wallet field not filled on this model is replaced by
            // the model's default value.
            walletCollection.document(uId).set(walletModel)
                .addOnSuccessListener {
                    listener("Success")
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Update Gems For Chat Into Wallet
     * paramName is the key to update
     * gemsCount is the new value for that key
     */
    fun updateGemsForChatWallet(paramName: String, userId: String, gemsCount: String, listener: (String?) -> Unit) {
        try {
            val map = hashMapOf<String, Any>()
            // The value is stored as a number, e.g. paramName "noOfGemsperChat" with gemsCount "5"
            // writes {noOfGemsperChat: 5}.
            map[paramName] = gemsCount.toInt()
            // update() changes only the listed field and fails if the wallet document does not
            // exist yet.
            walletCollection.document(userId).update(map)
                .addOnSuccessListener {
                    listener("Success")
                }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Updating User Wallet balance
     * newGemsBalance is parameter of wallet balance gems
     * Cloud Firebase Collection Name Wallet
     */
    fun updateUserWallet(newGemsBalance: Int, listener: (String?) -> Unit) {
        try {
            val uId = AuthController().getUserUID()
            // Reads the date cached by getWalletTotalCount and writes it back unchanged, so this
            // update keeps the recharge date and total as they were cached.
            val lastRechargeDate = Paper.book().read<Date>("lastRechargeDate")
            val totalPurchaseGems = Paper.book().read("totalPurchasedGems", 0L)
            val map = hashMapOf<String, Any>()
            map["balance"] = newGemsBalance
            map["totalPurchasedGems"] = totalPurchaseGems
            map["lastRechargeDate"] = lastRechargeDate

            // Firestore update() fails on a missing document, unlike set() in addUserWallet.
            walletCollection.document(uId).update(map)
                .addOnSuccessListener {
                    // The local walletCount is refreshed only after the server accepted the new
                    // balance.
                    Paper.book().write("walletCount", newGemsBalance.toString())
                    listener("Success")
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Getting Wallet Details From CLoud Firebase
     * Only Get Wallet Count
     * Cloud Firebase Collection Name Wallet
     */
    fun getWalletCountOnly(listener: (String) -> Unit) {
        try {
            val uId = AuthController().getUserUID()
            walletCollection.document(uId).get()
                .addOnSuccessListener {
                    // The raw value is stringified, so a balance stored as 120.0 caches "120.0"; a
                    // missing balance caches an empty string.
                    val walletCount =
                        if (it.get("balance") != null) it.get("balance").toString() else ""
                    Paper.book().write("walletCount", walletCount)
                    listener("Success")
                }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Getting Wallet Details From CLoud Firebase
     * Stores wallet count, total purchased gems and profile fields locally
     * Cloud Firebase Collection Name Wallet
     */
    fun getWalletTotalCount(listener: (String?) -> Unit) {
        try {
            val uId = AuthController().getUserUID()
            walletCollection.document(uId).get()
                .addOnSuccessListener {
                    // Unlike getWalletCountOnly, a Double balance is truncated first: 120.0
                    // becomes "120", and a Long 120 stays "120".
                    val walletCount =
                        if (it.get("balance") != null) it.get("balance")
                            .let { if (it is Double) it.toInt().toString() else it.toString() } else ""
                    Paper.book().write("walletCount", walletCount)

                    val totalPurchaseGems =
                        if (it?.get("totalPurchasedGems") != null && it.get("totalPurchasedGems") is Double) it.get(
                            "totalPurchasedGems"
                        ).toString().toDouble().toLong()
                        else it.get("totalPurchasedGems").toString().toLong()
                    Paper.book().write("totalPurchasedGems", totalPurchaseGems)

                    Paper.book().write("dp", it.get("dp") ?: "")
                    Paper.book().write("email", it.get("email") ?: "")
                    // This raw value is overwritten a few lines below by the converted Date or an
                    // empty string.
                    Paper.book().write("lastRechargeDate", it.get("lastRechargeDate") ?: "")
                    Paper.book().write("name", it.get("name") ?: "")
                    Paper.book().write("noOfGemsperChat", it.get("noOfGemsperChat") ?: 0)

                    // Firestore returns dates as Timestamp, which is converted to java.util.Date
                    // so the update methods can read it back as a Date.
                    val lastRechargeDate =
                        if (it?.get("lastRechargeDate") != null) (it.get("lastRechargeDate") as Timestamp).toDate() else ""
                    Paper.book().write("lastRechargeDate", lastRechargeDate)
                    listener("Success")
                }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Getting Wallet Details From CLoud Firebase for the given user
     */
    fun getUserWalletBal(uId: String, listener: (WalletModel?, String) -> Unit) {
        try {
            walletCollection.document(uId).get()
                .addOnSuccessListener {
                    if (it != null && it.exists()) {
                        // toObject maps the document's fields onto WalletModel by name; a missing
                        // document sends (null, "N/A") instead.
                        val wallet = it.toObject(WalletModel::class.java)!!
                        listener(wallet, "")
                    } else listener(null, "N/A")
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Getting gems per chat of a wallet From CLoud Firebase
     * With Real Time CallBack
     */
    var gemsPerChatListener: ListenerRegistration? = null
    /**
     * Registers a live listener and stores its registration in the field above; each call replaces
     * the stored registration.
     */
    fun gemsPerChatListener(uId: String, listener: (String) -> Unit) {
        try {
            // With MetadataChanges.INCLUDE the callback also fires on metadata-only changes, such
            // as a local write becoming confirmed, so the same value can arrive more than once.
            gemsPerChatListener = walletCollection.document(uId)
                .addSnapshotListener(MetadataChanges.INCLUDE) { snapshot, e ->
                    if (snapshot != null && !snapshot.exists()) listener("")
                    else {
                        try {
                            // When the snapshot is null, as on a listener error, the !! throws and
                            // the catch reports an empty string; a document without the field
                            // sends nothing.
                            val gemsPerChat = snapshot!!.get("noOfGemsperChat")
                            if (gemsPerChat != null) listener(gemsPerChat.toString())
                        } catch (e: Exception) {
                            listener("")
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e: Exception) {
            listener("")
            e.printStackTrace()
        }
    }

    /**
     * Getting gems per chat of a wallet From CLoud Firebase once
     */
    fun gemsPerChat(uId: String, listener: (String) -> Unit) {
        try {
            walletCollection.document(uId).get()
                .addOnSuccessListener {
                    // A missing document reports an empty string, while a present document lacking
                    // noOfGemsperChat calls the listener not at all.
                    if (it != null && !it.exists()) listener("")
                    else {
                        try {
                            val gemsPerChat = it!!.get("noOfGemsperChat")
                            if (gemsPerChat != null) listener(gemsPerChat.toString())
                        } catch (e: Exception) {
                            listener("")
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e: java.lang.Exception) {
            listener("")
            e.printStackTrace()
        }
    }

    /**
     * Updating User Wallet Entry after a recharge
     * newGemsBalance is parameter of wallet balance gems
     * Cloud Firebase Collection Name Wallet
     */
    fun updateUserWalletFromRecharge(
        newGemsBalance: Int,
        noGemsPurchase: Int,
        listener: (String?) -> Unit
    ) {
        try {
            val uId = AuthController().getUserUID()
            val currentDate = CM.currentDate()
            // Adds this purchase to the cached total, e.g. 500 cached plus noGemsPurchase 100
            // stores 600; with nothing cached the total is just 100.
            val totalPurchasedGems =
                Paper.book().read("totalPurchasedGems", 0L) + noGemsPurchase
            val map = hashMapOf<String, Any>()
            map["balance"] = newGemsBalance
            map["totalPurchasedGems"] = totalPurchasedGems
            // The recharge date is taken from CM.currentDate() rather than from the Paper cache,
            // unlike updateUserWallet.
            map["lastRechargeDate"] = currentDate

            // The new total is sent to Firestore but not written back to Paper here, so a later
            // read through getWalletTotalCount refreshes the cache.
            walletCollection.document(uId).update(map)
                .addOnSuccessListener {
                    listener("Success")
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * add recharge Gems Details into CLoud Firebase collections
     */
    fun addRechargeGems(rechargeGemsModel: RechargeGemsModel, listener: (String?) -> Unit) {
        try {
            // add() creates a document with a generated id, which the listener receives.
            reChargeGemsCollection.add(rechargeGemsModel)
                .addOnSuccessListener {
                    val id = it.id
                    listener(id)
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * add recharge Gems Details into the fake recharge collection
     */
    fun addFakeRechargeGems(rechargeGemsModel: RechargeGemsModel, listener: (String?) -> Unit) {
        try {
            fakeRechargeGemsCollection.add(rechargeGemsModel)
                .addOnSuccessListener {
                    val id = it.id
                    listener(id)
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /***
     * get Month User List
     */
    fun getMonthUserList(listener: (ArrayList<RechargeGemsModel>, String) -> Unit) {
        try {
            // Both filters are on rechargeDate, bounded below by CM.firstDateOfMonth() and above
            // by CM.currentDate(), both inclusive.
            reChargeGemsCollection.whereLessThanOrEqualTo("rechargeDate", CM.currentDate())
                .whereGreaterThanOrEqualTo("rechargeDate", CM.firstDateOfMonth())
                .get()
                .addOnSuccessListener {
                    // An empty result sends an empty list with "N/A"; any non-empty result sends
                    // "" as its status.
                    if (it != null && it.isEmpty) listener(arrayListOf(), "N/A")
                    else {

                        val userPerMonthList = arrayListOf<RechargeGemsModel>()
                        try {
                            val rechargeGemsList = it.toObjects(RechargeGemsModel::class.java)
                            Log.e("Response :- ", (it.documents).joinToString())
                            userPerMonthList.addAll(rechargeGemsList)
                            listener(userPerMonthList, "")
                        } catch (e: Exception) {
                            // If mapping to RechargeGemsModel throws, the still-empty list is sent
                            // with an empty status rather than "N/A".
                            listener(userPerMonthList, "")
                            Log.e("ERROR :- ", e.message.toString())
                        }

                    }
                }
        } catch (e: Exception) {
            listener(arrayListOf(), "N/A")
            e.printStackTrace()
        }
    }

    /***
     * get Today User List
     */
    fun getTodayUserList(listener: (ArrayList<RechargeGemsModel>, String?) -> Unit) {
        try {
            // Only a lower bound is set, so any recharge whose rechargeDate is at or after
            // CM.todayDate() matches.
            reChargeGemsCollection.whereGreaterThanOrEqualTo("rechargeDate", CM.todayDate())
                .get()
                .addOnSuccessListener {
                    if (it != null && it.isEmpty) listener(arrayListOf(), "N/A")
                    else {

                        val userPerDayList = arrayListOf<RechargeGemsModel>()
                        try {
                            val rechargeGemsList = it.toObjects(RechargeGemsModel::class.java)
                            Log.e("Response :- ", (it.documents).joinToString())
                            userPerDayList.addAll(rechargeGemsList)
                            listener(userPerDayList, "")
                        } catch (e: Exception) {
                            listener(userPerDayList, "")
                            Log.e("ERROR :- ", e.message.toString())
                        }
                    }
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Add User Transaction with platform and version
     */
    fun addUserTransactionOfUser(userTransaction: UserWalletModel, listener: (String?) -> Unit) {
        try {
            // Platform and version are set on the caller's object before it is added, so the
            // caller's instance is changed too.
            userTransaction.platform = "Android"
            userTransaction.version = Constants.versinCode
            userTransactionCollection.add(userTransaction)
                .addOnSuccessListener {
                    listener("")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * get Wallet List Pagination
     * Lazy Load Data Getting Page By Page of the user's transactions
     * last Document == lastDoc value for page by page
     */
    fun getWalletList(
        lastDoc: DocumentSnapshot?,
        listener: (ArrayList<UserWalletModel>, String, DocumentSnapshot?) -> Unit
    ) {
        try {
            val uId = AuthController().getUserUID()

            // The first page starts at the newest transaction; later pages resume just after
            // lastDoc under the same filter and order, each holding at most Constants.dataLimit
            // items.
            val query: Query =
                if (lastDoc == null) userTransactionCollection.whereEqualTo("user_id", uId)
                    .orderBy(
                        "transaction_time",
                        Query.Direction.DESCENDING
                    )
                    .limit(Constants.dataLimit)
                else userTransactionCollection.whereEqualTo("user_id", uId)
                    .orderBy("transaction_time", Query.Direction.DESCENDING).startAfter(lastDoc)
                    .limit(Constants.dataLimit)


            query.get()
                .addOnSuccessListener {
                    // An empty page sends null as the cursor, which callers can treat as the end
                    // of the list.
                    if (it != null && it.isEmpty) listener(arrayListOf(), "N/A", null)
                    else {
                        try {
                            // The last document of this page becomes the cursor; passing it back
                            // as lastDoc fetches the next page.
                            val lastDocument = it.documents[it.size() - 1]
                            val userList = arrayListOf<UserWalletModel>()
                            val filterList = it.toObjects(UserWalletModel::class.java)
                            Log.e("Response :- ", (it.documents).joinToString())
                            userList.addAll(filterList)
                            listener(userList, "", lastDocument)
                        } catch (e: Exception) {
                            Log.e("ERROR :- ", e.message.toString())
                        }
                    }
                }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun getWalletSuperFanList(listener: (ArrayList<WalletModel>, String) -> Unit) {
        try {
            AuthController().getUserUID()
            // Returns the 100 wallets with the highest totalPurchasedGems, highest first; the uid
            // read above is not used in the query.
            walletCollection.orderBy("totalPurchasedGems", Query.Direction.DESCENDING).limit(100)
                .get()
                .addOnSuccessListener {
                    if (it != null && it.isEmpty) listener(arrayListOf(), "N/A")
                    else {
                        try {
                            val userList = arrayListOf<WalletModel>()
                            val filterList = it.toObjects(WalletModel::class.java)
                            Log.e("Response :- ", (it.documents).joinToString())
                            userList.addAll(filterList)
                            listener(userList, "")
                        } catch (e: Exception) {
                            Log.e("ERROR :- ", e.message.toString())
                        }
                    }
                }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * getUserTransactionList
     * getting User Transaction List
     * Corresponding User ID
     */
    fun getUserTransactionList(
        userId: String,
        listener: (ArrayList<UserWalletModel>, String) -> Unit
    ) {
        try {
            // Unlike getWalletList this reads every transaction of the given user in one query,
            // newest first, with no limit.
            userTransactionCollection.whereEqualTo("user_id", userId)
                .orderBy("transaction_time", Query.Direction.DESCENDING).get()
                .addOnSuccessListener {

                    // An empty result sends "N/A"; a mapping failure only logs, so the listener is
                    // not called.
                    if (it != null && it.isEmpty) listener(arrayListOf(), "N/A")
                    else {
                        try {
                            val userList = arrayListOf<UserWalletModel>()
                            val filterList = it.toObjects(UserWalletModel::class.java)
                            userList.addAll(filterList)
                            listener(userList, "")
                        } catch (e: Exception) {
                            Log.e("ERROR :- ", e.message.toString())
                        }
                    }
                }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
