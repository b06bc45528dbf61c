/*
 * Computes gem totals and rankings for the overview screen from Firestore collections and stores
 * every result in shared `Constants` caches, not in return values. Each `getOverView*` method
 * fetches a whole collection (or, for transactions, a filtered query) on the IO dispatcher. It
 * sums gems for the current month, the previous month and all time, then writes those sums as
 * strings into a fixed slot of `Constants.cashedOverViewUserList`. `getOverViewPhotoList` and
 * `getOverViewVideoList` also cache the raw purchase lists per period. `getTopPhotosList` and
 * `getTopVideosList` group those cached lists by id into ranked lists, so they must run after the
 * matching purchase loaders. Errors are turned into `Resource.Error`, but any cache writes made
 * before the failure are kept.
 */
package com.brirero.simranK.firebase

import android.util.Log

import com.brirero.simranK.SimranApplication
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.model.response.CompletedShoutOutModel
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.model.response.MyOrderModel
import com.brirero.simranK.model.response.MyPurchasePhotosModel
import com.brirero.simranK.model.response.MyPurchaseVideosModel
import com.brirero.simranK.model.response.OverViewModel
import com.brirero.simranK.model.response.PendingVideoCallModel
import com.brirero.simranK.model.response.RechargeGemsModel
import com.brirero.simranK.model.response.TopPhotosModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.Resource
import com.google.firebase.firestore.CollectionReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Holds no per-call state beyond its collection references, so a caller can create instances
 * freely; all results are shared through `Constants`.
 */
class OverViewController {
    /**
     * Each reference is bound once when the controller is built, from the app-wide Firestore
     * instance; every `get()` on it later reads the entire collection.
     */
    var purchaseImageCollection: CollectionReference = SimranApplication.instance.database.collection("myPurchasePhotos")
    var purchaseVideoCollection: CollectionReference = SimranApplication.instance.database.collection("myPurchaseVdo")
    var userTransactionCollection: CollectionReference = SimranApplication.instance.database.collection("userTransactions")
    private val videoCallCompletedCollection: CollectionReference = SimranApplication.instance.database.collection("vdocallplaced")
    private val completedShoutOutCollection: CollectionReference = SimranApplication.instance.database.collection("completeshoutoutrequests")
    var orderCollection: CollectionReference = SimranApplication.instance.database.collection("orders")
    var reChargeGemsCollection: CollectionReference = SimranApplication.instance.database.collection("rechargegems")
    var photoCollection: CollectionReference = SimranApplication.instance.database.collection("photos")
    var videoCollection: CollectionReference = SimranApplication.instance.database.collection("videos")

    /**
     * Unlike the other loaders, the monthly and yearly sums go into the `Constants` income strings
     * rather than a list slot. `cashedOverViewUserList` is returned exactly as it was.
     */
    suspend fun getRecharge(): Resource<ArrayList<OverViewModel>> = withContext(Dispatchers.IO) {
        val tempData = arrayListOf<RechargeGemsModel>()
        try {
            val imageDataCollection = reChargeGemsCollection.get().await()
            tempData.addAll(imageDataCollection.toObjects(RechargeGemsModel::class.java))
            // Both bounds are inclusive, and records without a date drop out. The current-month
            // window runs from the first of the month up to now, so a recharge dated later than
            // now is left out here but still counts in the all-time total.
            tempData.filter { x -> x.rechargeDate != null && x.rechargeDate!! <= CM.currentDate() && x.rechargeDate!! >= CM.firstDateOfMonth() }
                .sumOf {
                    // A null gem count adds zero, so records of 10, 20 and null gems sum to 30.
                    it.noOfGems ?: 0
                }.also {
                    Constants.currentMonthIncome = it.toString()
                }
            tempData.filter { x -> x.rechargeDate != null && x.rechargeDate!! <= CM.lastDateOfLastMonth() && x.rechargeDate!! >= CM.firstDateOfLastMonth() }
                .sumOf {
                    it.noOfGems ?: 0
                }.also {
                    Constants.lastMonthIncome = it.toString()
                }
            // No date filter is applied, so this is the total over every fetched record, including
            // those with a null date, despite the field name.
            tempData.sumOf {
                it.noOfGems ?: 0
            }.also {
                Constants.yearlyIncome = it.toString()
            }

            Resource.Success(Constants.cashedOverViewUserList)
        } catch (e: Exception) {
            // Any exception, whether from the fetch, from mapping documents to models, or from the
            // code after them, ends here; a null message falls back to the fixed text.
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Writes photo purchase totals into slot 0 and caches the all-time, current-month and
     * last-month purchase lists that `getTopPhotosList` later groups.
     */
    suspend fun getOverViewPhotoList(): Resource<ArrayList<OverViewModel>> = withContext(Dispatchers.IO) {
        val tempData = arrayListOf<MyPurchasePhotosModel>()
        try {
            val imageDataCollection = purchaseImageCollection.get().await()
            tempData.addAll(imageDataCollection.toObjects(MyPurchasePhotosModel::class.java))
            // The cache points to this same list instance rather than a copy, and later grouping
            // reads it as the all-time source.
            Constants.cashedAllTimeTopPhotosList = tempData
            tempData.filter { x -> x.boughtOn != null && x.boughtOn!! <= CM.currentDate() && x.boughtOn!! >= CM.firstDateOfMonth() }
                .also {
                    Constants.cashedAllCurrentMonthTopPhotosList = it as ArrayList<MyPurchasePhotosModel>
                }
                .sumOf {
                    it.photonoofgems ?: 0
                }.also {
                    // This assumes `cashedOverViewUserList` already has at least one entry; an
                    // empty list throws here and the method returns an error.
                    Constants.cashedOverViewUserList[0].currentMonthGems = it.toString()
                    Log.e("CheckingChecking ", it.toString())
                }

            // The last-month window spans from its first date to its last date, both included;
            // purchases dated in the current month fall outside it.
            tempData.filter { x -> x.boughtOn != null && x.boughtOn!! <= CM.lastDateOfLastMonth() && x.boughtOn!! >= CM.firstDateOfLastMonth() }
                .also {
                    Constants.cashedAllLastMonthTopPhotosList = it as ArrayList<MyPurchasePhotosModel>
                }
                .sumOf {
                    it.photonoofgems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[0].lastMonthGems = it.toString()
                }


            tempData.sumOf {
                it.photonoofgems ?: 0
            }.also {
                Constants.cashedOverViewUserList[0].allTimeGems = it.toString()
            }

            Resource.Success(Constants.cashedOverViewUserList)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Replaces the cached uploaded-photo list with a fresh fetch on each call. The returned list
     * is the same instance that was just cached.
     */
    suspend fun getAllUploadedPhotoList(): Resource<ArrayList<LatestContentModel>> = withContext(Dispatchers.IO) {
        val tempData = arrayListOf<LatestContentModel>()
        try {
            val imageDataCollection = photoCollection.get().await()
            tempData.addAll(imageDataCollection.toObjects(LatestContentModel::class.java))
            Constants.cashedAllUploadedImages = tempData
            Resource.Success(Constants.cashedAllUploadedImages)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Same flow as the photo upload loader, but for the videos collection, and the result goes
     * into the video cache.
     */
    suspend fun getAllUploadedVideoList(): Resource<ArrayList<LatestContentModel>> = withContext(Dispatchers.IO) {
        val tempData = arrayListOf<LatestContentModel>()
        try {
            val imageDataCollection = videoCollection.get().await()
            tempData.addAll(imageDataCollection.toObjects(LatestContentModel::class.java))
            Constants.cashedAllUploadedVideos = tempData
            Resource.Success(Constants.cashedAllUploadedVideos)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }


    /**
     * Writes video purchase totals into slot 1 and caches the period lists used by
     * `getTopVideosList`. Unlike the photo loader, the all-time sum is written first, but the
     * results are the same because each step reads the same unchanged `tempData`.
     */
    suspend fun getOverViewVideoList(): Resource<ArrayList<OverViewModel>> = withContext(Dispatchers.IO) {
        val tempData = arrayListOf<MyPurchaseVideosModel>()
        try {
            val videoDataCollection = purchaseVideoCollection.get().await()
            tempData.addAll(videoDataCollection.toObjects(MyPurchaseVideosModel::class.java))
            tempData.sumOf {
                it.vdonoofgems ?: 0
            }.also {
                Constants.cashedOverViewUserList[1].allTimeGems = it.toString()
            }
            Constants.cashedAllTimeTopVideosList = tempData

            tempData.filter { x -> x.boughtOn != null && x.boughtOn!! <= CM.currentDate() && x.boughtOn!! >= CM.firstDateOfMonth() }
                .also {
                    Constants.cashedAllCurrentMonthTopVideosList = it as ArrayList<MyPurchaseVideosModel>
                }
                .sumOf {
                    it.vdonoofgems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[1].currentMonthGems = it.toString()
                }

            tempData.filter { x -> x.boughtOn != null && x.boughtOn!! <= CM.lastDateOfLastMonth() && x.boughtOn!! >= CM.firstDateOfLastMonth() }
                .also {
                    // The cast applies to the list returned by `filter`, which is stored as the
                    // last-month source for video ranking.
                    Constants.cashedAllLastMonthTopVideosList =
                        it as ArrayList<MyPurchaseVideosModel>
                }
                .sumOf {
                    it.vdonoofgems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[1].lastMonthGems = it.toString()
                }

            Resource.Success(Constants.cashedOverViewUserList)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Sums gems from completed shout-out records into slot 4, windowed by completion date; the
     * list must have at least five entries.
     */
    suspend fun getOverViewShoutOut(): Resource<ArrayList<OverViewModel>> = withContext(Dispatchers.IO) {
        val tempData = arrayListOf<CompletedShoutOutModel>()
        try {
            val shoutOutCollection = completedShoutOutCollection.get().await()
            tempData.addAll(shoutOutCollection.toObjects(CompletedShoutOutModel::class.java))
            tempData.filter { x -> x.completedOn != null && x.completedOn!! <= CM.currentDate() && x.completedOn!! >= CM.firstDateOfMonth() }
                .sumOf {
                    it.noOfGems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[4].currentMonthGems = it.toString()
                }

            tempData.filter { x -> x.completedOn != null && x.completedOn!! <= CM.lastDateOfLastMonth() && x.completedOn!! >= CM.firstDateOfLastMonth() }
                .sumOf {
                    it.noOfGems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[4].lastMonthGems = it.toString()
                }


            tempData.sumOf {
                it.noOfGems ?: 0
            }.also {
                Constants.cashedOverViewUserList[4].allTimeGems = it.toString()
            }

            Resource.Success(Constants.cashedOverViewUserList)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Uses only transactions whose `transaction_type_id` equals the string "7", filtered on the
     * Firestore side; a document storing the id as a number would not match. The sums of
     * `transaction_gems` go into slot 5.
     */
    suspend fun getOverViewDM(): Resource<ArrayList<OverViewModel>> = withContext(Dispatchers.IO) {
        val tempData = arrayListOf<UserWalletModel>()
        try {
            val videoCallDataCollection = userTransactionCollection.whereEqualTo(
                "transaction_type_id",
                "7"
            ).get().await()
            tempData.addAll(videoCallDataCollection.toObjects(UserWalletModel::class.java))
            // `transaction_time` decides the period in the same inclusive way as the other
            // loaders.
            tempData.filter { x -> x.transaction_time != null && x.transaction_time!! <= CM.currentDate() && x.transaction_time!! >= CM.firstDateOfMonth() }
                .sumOf {
                    it.transaction_gems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[5].currentMonthGems = it.toString()
                }

            tempData.filter { x -> x.transaction_time != null && x.transaction_time!! <= CM.lastDateOfLastMonth() && x.transaction_time!! >= CM.firstDateOfLastMonth() }
                .sumOf {
                    it.transaction_gems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[5].lastMonthGems = it.toString()
                }


            tempData.sumOf {
                it.transaction_gems ?: 0
            }.also {
                Constants.cashedOverViewUserList[5].allTimeGems = it.toString()
            }

            Resource.Success(Constants.cashedOverViewUserList)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Reads the completed video call collection and windows each call by `callEndedAt`; calls with
     * a null end time count only in the all-time total, which goes into slot 6.
     */
    suspend fun getOverViewVideo(): Resource<ArrayList<OverViewModel>> = withContext(Dispatchers.IO) {
        val tempData = arrayListOf<PendingVideoCallModel>()
        try {
            val videoCallDataCollection = videoCallCompletedCollection.get().await()
            tempData.addAll(videoCallDataCollection.toObjects(PendingVideoCallModel::class.java))
            tempData.filter { x -> x.callEndedAt != null && x.callEndedAt!! <= CM.currentDate() && x.callEndedAt!! >= CM.firstDateOfMonth() }
                .sumOf {
                    it.noOfGems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[6].currentMonthGems = it.toString()
                }

            tempData.filter { x -> x.callEndedAt != null && x.callEndedAt!! <= CM.lastDateOfLastMonth() && x.callEndedAt!! >= CM.firstDateOfLastMonth() }
                .sumOf {
                    it.noOfGems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[6].lastMonthGems = it.toString()
                }


            tempData.sumOf {
                it.noOfGems ?: 0
            }.also {
                Constants.cashedOverViewUserList[6].allTimeGems = it.toString()
            }

            Resource.Success(Constants.cashedOverViewUserList)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Sums gems for orders by `orderedOn` into slot 7, so `cashedOverViewUserList` needs at least
     * eight entries for this method to succeed.
     */
    suspend fun getOverViewShopList(): Resource<ArrayList<OverViewModel>> = withContext(Dispatchers.IO) {
        val tempData = arrayListOf<MyOrderModel>()
        try {

            val orderDataCollection = orderCollection.get().await()
            tempData.addAll(orderDataCollection.toObjects(MyOrderModel::class.java))
            tempData.filter { x -> x.orderedOn != null && x.orderedOn!! <= CM.currentDate() && x.orderedOn!! >= CM.firstDateOfMonth() }
                .sumOf {
                    it.noOfGems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[7].currentMonthGems = it.toString()
                }

            tempData.filter { x -> x.orderedOn != null && x.orderedOn!! <= CM.lastDateOfLastMonth() && x.orderedOn!! >= CM.firstDateOfLastMonth() }
                .sumOf {
                    it.noOfGems ?: 0
                }.also {
                    Constants.cashedOverViewUserList[7].lastMonthGems = it.toString()
                }


            tempData.sumOf {
                it.noOfGems ?: 0
            }.also {
                Constants.cashedOverViewUserList[7].allTimeGems = it.toString()
            }

            Resource.Success(Constants.cashedOverViewUserList)
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Builds three ranked photo lists from the purchase lists cached by `getOverViewPhotoList`; if
     * that loader has not run, the sources are whatever the caches held before. The results are
     * read from `Constants`, and the empty payload only signals success.
     */
    suspend fun getTopPhotosList(): Resource<String> = withContext(Dispatchers.IO) {
        try {
            // The targets are cleared first because the grouping step adds onto existing entries;
            // without this, a second call would double every total.
            Constants.cashedLastMonthTopPhotosList.clear()
            Constants.cashedCurrentMonthTopPhotosList.clear()
            Constants.cashedAllTime10TopPhotosList.clear()

            manageTopPhotosSorting(
                Constants.cashedAllLastMonthTopPhotosList,
                Constants.cashedLastMonthTopPhotosList
            )
            manageTopPhotosSorting(
                Constants.cashedAllCurrentMonthTopPhotosList,
                Constants.cashedCurrentMonthTopPhotosList
            )
            // Nothing here limits the all-time target to ten items; it receives one entry per
            // distinct photo id.
            manageTopPhotosSorting(
                Constants.cashedAllTimeTopPhotosList,
                Constants.cashedAllTime10TopPhotosList
            )

            // Sorting is skipped for empty or single-item lists. `sortByDescending` is stable, so
            // photos with equal totals keep their first-purchase order.
            if (Constants.cashedLastMonthTopPhotosList.size > 1) {
                Constants.cashedLastMonthTopPhotosList.sortByDescending {
                    it.totalGemsCount
                }
            }

            if (Constants.cashedCurrentMonthTopPhotosList.size > 1) {
                Constants.cashedCurrentMonthTopPhotosList.sortByDescending {
                    it.totalGemsCount
                }
            }

            if (Constants.cashedAllTime10TopPhotosList.size > 1) {
                Constants.cashedAllTime10TopPhotosList.sortByDescending {
                    it.totalGemsCount
                }
            }
            Resource.SuccessContent("")
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Video counterpart of `getTopPhotosList`. It depends on the lists cached by
     * `getOverViewVideoList`, and clears its targets for the same double-counting reason.
     */
    suspend fun getTopVideosList(): Resource<String> = withContext(Dispatchers.IO) {
        try {
            Constants.cashedLastMonthTopVideosList.clear()
            Constants.cashedCurrentMonthTopVideosList.clear()
            Constants.cashedAllTime10TopVideosList.clear()

            manageTopVideosSorting(
                Constants.cashedAllLastMonthTopVideosList,
                Constants.cashedLastMonthTopVideosList
            )
            manageTopVideosSorting(
                Constants.cashedAllCurrentMonthTopVideosList,
                Constants.cashedCurrentMonthTopVideosList
            )
            manageTopVideosSorting(
                Constants.cashedAllTimeTopVideosList,
                Constants.cashedAllTime10TopVideosList
            )

            if (Constants.cashedLastMonthTopVideosList.size > 1) {
                Constants.cashedLastMonthTopVideosList.sortByDescending {
                    it.totalGemsCount
                }
            }

            if (Constants.cashedCurrentMonthTopVideosList.size > 1) {
                Constants.cashedCurrentMonthTopVideosList.sortByDescending {
                    it.totalGemsCount
                }
            }

            // Highest total first; for example grouped totals of 3, 9 and 5 end up ordered 9, 5,
            // 3.
            if (Constants.cashedAllTime10TopVideosList.size > 1) {
                Constants.cashedAllTime10TopVideosList.sortByDescending {
                    it.totalGemsCount
                }
            }

            Resource.SuccessContent("")
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }


    // Groups purchases by photo id, summing their gems into addPhotosList.
    private fun manageTopPhotosSorting(
        allTimeDataList: ArrayList<MyPurchasePhotosModel>,
        addPhotosList: ArrayList<TopPhotosModel>
    ) {
        // Walks purchases in order and merges each into the target list, so the entry order
        // follows each id's first appearance. Example: purchases A:5, B:3, A:2 give A:7 then B:3.
        for (element in allTimeDataList.indices) {
            // When the target is empty, the else branch adds the purchase directly; `indexOfFirst`
            // would also return -1 in that case, so both paths produce the same entry.
            if (addPhotosList.isNotEmpty()) {
                val itemIndex = addPhotosList.indexOfFirst {
                    // A purchase with a null id is compared as null against stored ids, which are
                    // never null because they default to "". Such a purchase never merges, and
                    // each one adds its own entry.
                    it.photoId == allTimeDataList[element].photoid
                }
                if (itemIndex != -1) {
                    // A null gem count adds zero, so a duplicate purchase without gems leaves the
                    // total unchanged.
                    addPhotosList[itemIndex].totalGemsCount = addPhotosList[itemIndex].totalGemsCount + (allTimeDataList[element].photonoofgems ?: 0)
                }
                else {
                    // A new entry starts with this purchase's gems, and missing id or URL values
                    // default to "".
                    addPhotosList.add(
                        TopPhotosModel(
                            allTimeDataList[element].photoid ?: "",
                            allTimeDataList[element].photoUrl ?: "",
                            allTimeDataList[element].photonoofgems ?: 0
                        )
                    )
                }
            } else {
                addPhotosList.add(
                    TopPhotosModel(
                        allTimeDataList[element].photoid ?: "",
                        allTimeDataList[element].photoUrl ?: "",
                        allTimeDataList[element].photonoofgems ?: 0
                    )
                )
            }
        }
    }

    // Groups purchases by video id, summing their gems into addVideosList.
    private fun manageTopVideosSorting(
        allTimeDataList: ArrayList<MyPurchaseVideosModel>,
        addVideosList: ArrayList<TopPhotosModel>
    ) {
        // Same grouping as the photo helper, keyed on `vdoid`. The result reuses `TopPhotosModel`,
        // with `vdoid` as its id field.
        for (element in allTimeDataList.indices) {
            if (addVideosList.isNotEmpty()) {
                val itemIndex = addVideosList.indexOfFirst {
                    it.photoId == allTimeDataList[element].vdoid
                }
                if (itemIndex != -1) {
                    // Adds this purchase's gems to the existing entry for the same video id.
                    addVideosList[itemIndex].totalGemsCount = addVideosList[itemIndex].totalGemsCount + (allTimeDataList[element].vdonoofgems ?: 0)
                }
                else {
                    // A new video entry stores `thumbUrl` where the photo helper stores
                    // `photoUrl`.
                    addVideosList.add(
                        TopPhotosModel(
                            allTimeDataList[element].vdoid ?: "",
                            allTimeDataList[element].thumbUrl ?: "",
                            allTimeDataList[element].vdonoofgems ?: 0
                        )
                    )
                }
            } else {
                // The first purchase seeds the empty target list.
                addVideosList.add(
                    TopPhotosModel(
                        allTimeDataList[element].vdoid ?: "",
                        allTimeDataList[element].thumbUrl ?: "",
                        allTimeDataList[element].vdonoofgems ?: 0
                    )
                )
            }
        }
    }

}
