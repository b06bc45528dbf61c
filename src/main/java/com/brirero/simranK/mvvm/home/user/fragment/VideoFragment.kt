/*
 * Shows a vertically scrolling, paged list of videos fetched through VideoController and turns
 * taps on each row into play, buy, comment or like actions. onCreateView calls init, which builds
 * the controllers, reads the cached wallet balance, wires the adapter and scroll listener, and
 * then requests the first page. Each page is appended to videoList, and its last document is kept
 * as the cursor for the next request. A purchase checks currentWalletGems against the video's
 * price, writes the new balance, marks the item purchased, records the purchase and then logs a
 * wallet transaction.
 */
package com.brirero.simranK.mvvm.home.user.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.simranK.R
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.adapter.VideoListAdapter
import com.brirero.simranK.custom.CustomVideoPlayerActivity
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.PurchaseController
import com.brirero.simranK.firebase.userController.VideoController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.mvvm.BaseFragment
import com.brirero.simranK.mvvm.home.user.activities.CommentListActivity
import com.brirero.simranK.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.google.firebase.firestore.DocumentSnapshot

import io.paperdb.Paper

class VideoFragment : BaseFragment() {
    lateinit var videoListAdapter: VideoListAdapter
    /**
     * Decremented whenever a page load returns a non-empty error message.
     */
    private var currentPage = 0
    private var scrollListener: EndlessRecyclerOnScrollListener? = null

    lateinit var rvPhotosView: RecyclerView
    lateinit var videoController: VideoController
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var commonController: CommonController
    /**
     * Paging cursor passed to getTopVideosList. loadMoreData requests nothing while it is null.
     */
    var lastDocument: DocumentSnapshot? = null
    lateinit var walletController: WalletController
    /**
     * Local copy of the gem balance. It is set from Paper in init and again after each purchase.
     */
    var currentWalletGems = 0
    var videoList = ArrayList<LatestContentModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_video, container, false)
        init(view)
        return view
    }

    fun init(view: View?) {
        // Must run before manageAdapter, which hands videoList to the adapter.
        videoList = ArrayList()
        customLoaderClass = CustomLoaderClass(context!!)
        videoController = VideoController()
        commonController = CommonController()
        walletController = WalletController()
        rvPhotosView = view!!.findViewById(R.id.rvPhotosView)
        // The wallet balance is stored as a decimal string
        currentWalletGems = (Paper.book().read<Any>("walletCount", "") as String)
            .toDouble().toInt()
        // Must precede getHomeData, whose callback uses the lateinit videoListAdapter and would
        // throw if the adapter were not yet assigned.
        manageAdapter()
        getHomeData(null)
    }

    /**
     * A null doc means the first page. The loader is shown only then, but it is dismissed after
     * every response.
     */
    private fun getHomeData(doc: DocumentSnapshot?) {
        if (doc == null)
            customLoaderClass.showDialog()
        videoController.getTopVideosList(activity!!, doc) { contentList, msg, lastDoc ->
            if (lastDoc != null)
                this.lastDocument = lastDoc
            // An empty msg means success. On failure nothing is appended.
            if (msg.isEmpty()) {
                videoList.addAll(contentList)
                videoListAdapter.notifyDataSetChanged()
            } else
                currentPage--
            customLoaderClass.dismissDialog()
        }
    }

    private fun manageAdapter() {
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvPhotosView.layoutManager = linearLayoutManager
        // The adapter reports the row position, a link and a request-type string. Every action
        // runs only after CM.checkUserNotBlocked calls back.
        videoListAdapter = VideoListAdapter(mHomeActivity!!, videoList) { posi, link, requestType ->
                    CM.checkUserNotBlocked(context!!, activity!!) {
                        // Any exception in the branches, such as an index out of range or a null
                        // hit by !!, is logged and shown as a generic toast.
                        try {
                            // This runs before the request type is checked, so an item with a null
                            // noOfGems throws here and every action on it ends in the catch.
                            var noOfGems = videoList[posi].noOfGems!!
                            if (requestType == "playVideoClick") {
                                startActivity(Intent(context, CustomVideoPlayerActivity::class.java).apply {
                                    putExtra("videoURL", link)
                                    // A null checkPortrait is sent as false.
                                    putExtra("isPortrait", videoList[posi].checkPortrait ?: false)
                                })
                            } else if (requestType == "purchaseContentClick") {
                                val noOfGems = videoList[posi].noOfGems!!
                                // A balance equal to the price counts as enough. For example, 80
                                // against 80 opens the buy dialog, while 50 against 80 opens the
                                // recharge alert.
                                if (currentWalletGems < noOfGems) {
                                    val pendingGems = CM.getPendingGemsCount(currentWalletGems, noOfGems)
                                    CM.showPendingGemsAlertDialog(
                                        mHomeActivity!!, resources.getString(R.string.insufficient_gems),
                                        currentWalletGems.toString(), pendingGems
                                    ) {
                                        startActivity(Intent(context, RechargeGemsActivity::class.java))
                                    }
                                } else {
                                    CM.showPurchaseContentDialog(
                                        mHomeActivity!!,
                                        "Buy for ", noOfGems.toString()
                                    ) {
                                        managePurchaseContent(posi)
                                    }
                                }
                            } else if (requestType == "commentClick") {
                                startActivity(Intent(context, CommentListActivity::class.java).apply {
                                    // The link is sent as imageId, together with the video
                                    // comments table and isFromImage set to true.
                                    putExtra("imageId", link)
                                    putExtra("tableName", "/vdocomments/")
                                    putExtra("isFromImage", true)
                                })
                            } else if (requestType == "likeClick") {
                                // A null vdoId is sent as an empty string. The like state and
                                // counter change locally only in the success callback.
                                commonController.addImageLiked("videos", videoList[posi].vdoId ?: "") {
                                    videoList[posi].isImageLiked = true
                                    // A null counter counts as 0, so it becomes 1.
                                    videoList[posi].likeCounter = (videoList[posi].likeCounter ?: 0) + 1
                                    videoListAdapter.notifyDataSetChanged()
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("ERROR :- ", e.message.toString())
                            Toast.makeText(activity, "Something went wrong, please try again", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
        rvPhotosView.adapter = videoListAdapter
        scrollListener = object : EndlessRecyclerOnScrollListener(linearLayoutManager, 4) {
            // The listener's page count and item total are ignored. Paging follows lastDocument
            // only.
            override fun onLoadMore(currentPage: Int, totalItemsCount: Int, view: RecyclerView) {
                Log.e("Scroll", "scroll")
                loadMoreData()
            }
        }
        rvPhotosView.addOnScrollListener(scrollListener!!)
    }

    fun managePurchaseContent(posi: Int) {
        // The new balance comes from the cached value. For example, 100 gems minus a price of 30
        // is written as 70.
        val countNewUpd = (currentWalletGems - videoList[posi].noOfGems!!)
        // The header, the local balance and the purchased flag are updated only after the wallet
        // write calls back.
        walletController.updateUserWallet(countNewUpd) {
            //Update header data of dashboard.
            (mHomeActivity!!).updateWalletBal(countNewUpd.toString())
            currentWalletGems = countNewUpd
            videoList[posi].isPurchased = true
            videoListAdapter.notifyDataSetChanged()
            // The purchase record is written only after the wallet update. The transaction log
            // waits for this record's callback.
            PurchaseController().addPurchaseVideosDetails(videoList[posi]) {
                Toast.makeText(activity, getString(R.string.video_purchase_success), Toast.LENGTH_SHORT).show()
                //Add wallet deduction track
                //Add User Transaction data
                val userDetails = AuthController().getUserDetail()
                val walletData = UserWalletModel().apply {
                    purchased_media_title = videoList[posi].title
                    purchased_media_description = videoList[posi].desc
                    purchased_media_url = videoList[posi].thumbUrl
                    transaction_gems = videoList[posi].noOfGems;
                    // Stores the price as a negative string, for example "-30" for 30 gems.
                    transaction_gems_string = "-" + videoList[posi].noOfGems;
                    transaction_ref_id = videoList[posi].vdoId
                    transaction_time = CM.currentDate()
                    transaction_type_id = "2"
                    transaction_type_name = "video_purchase"
                    user_id = userDetails.idUser
                    user_name = userDetails.name
                    user_email = userDetails.email
                    platform = "Android"
                    version = Constants.versinCode
                }
                // The result of the transaction write is not used.
                walletController.addUserTransactionOfUser(walletData) {}
            }
        }
    }

    internal fun loadMoreData() {
        // A null cursor, for example before the first page returns, skips the request.
        if (lastDocument != null)
            getHomeData(lastDocument)
    }
}
