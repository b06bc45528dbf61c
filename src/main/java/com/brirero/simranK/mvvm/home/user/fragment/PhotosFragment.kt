/*
 * Shows a paged, vertical list of photos from PhotoController and copies each loaded page into
 * Constants.cashedPhotosList, so a recreated view can show the last list at once. Each adapter
 * click first passes CM.checkUserNotBlocked and then opens the full image, buys the photo with
 * gems, opens its comments or records a like. Likes made on the full-image screen come back in two
 * ways: through resultLauncher, or through the global Constants.isImageLiked flag read in
 * onResume. Both paths update the matching item in photosList and refresh the adapter. Purchases
 * use a gem balance cached from Paper and write a transaction and a new wallet balance through
 * WalletController.
 */
package com.brirero.simranK.mvvm.home.user.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.simranK.R
import com.brirero.simranK.adapter.EndlessRecyclerOnScrollListener
import com.brirero.simranK.adapter.PhotoListAdapter
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.custom.FullImageTransparentActivity
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.PhotoController
import com.brirero.simranK.firebase.userController.PurchaseController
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

class PhotosFragment : BaseFragment() {

    /**
     * The adapter is built on this list after init replaces it, and from then on it is only
     * changed in place with clear and addAll, never reassigned.
     */
    var photosList = ArrayList<LatestContentModel>()
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var rvPhotosView : RecyclerView
    lateinit var photoListAdapter: PhotoListAdapter
    /**
     * Paging cursor for the next fetch; it changes only when a fetch returns a non-null lastDoc,
     * and while it is null loadMoreData does nothing.
     */
    var lastDocument: DocumentSnapshot? = null
    private var scrollListener: EndlessRecyclerOnScrollListener? = null
    var currentPage = 0
    /**
     * Local copy of the wallet balance, checked against a photo's price and lowered after a
     * successful wallet update.
     */
    var currentWalletGems = 0
    /**
     * Position of the photo last opened full screen; onResume applies a like flagged in
     * Constants.isImageLiked to this position.
     */
    var selectedIndex = 0

    lateinit var commonController: CommonController
    lateinit var walletController: WalletController
    lateinit var photoController: PhotoController
    lateinit var customLoader: CustomLoaderClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_photos, container, false)
        init(rootView)
        return rootView
    }

    /**
     * Registered as a property initializer because AndroidX requires registerForActivityResult
     * before the fragment is started. It acts only on RESULT_OK with isImageLiked true and a
     * non-empty imageId, finding the photo by photoId rather than by position.
     */
    var resultLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                try {
                    if (data!!.hasExtra("isImageLiked")) {
                        if (data.getBooleanExtra("isImageLiked", false)) {
                            val imageId: String = data.getStringExtra("imageId") ?: ""
                            if (imageId.isNotEmpty()) {
                                var index = -1
                                for ((idx, media) in photosList.withIndex()) {
                                    if (media.photoId == imageId) {
                                        index = idx
                                        break
                                    }
                                }

                                // A null counter counts as 0, so null becomes 1 and 5 becomes 6.
                                photosList[index].likeCounter = (photosList[index].likeCounter ?: 0) + 1
                                photosList[index].isImageLiked = true
                                photoListAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

    private fun init(rootView: View) {
        photosList = ArrayList()
        rvPhotosView = rootView.findViewById(R.id.rvPhotosView)
        commonController = CommonController()
        walletController = WalletController()
        photoController = PhotoController()
        customLoader = CustomLoaderClass(context!!)
        // The balance is stored as a string: "12.0" parses to 12.0 and truncates to 12, "12.7"
        // gives 12, and an empty or non-numeric value gives 0.
        currentWalletGems = Paper.book().read<String>("walletCount", "")?.toDoubleOrNull()?.toInt() ?: 0
        manageAdapter()
        // A null cursor requests the first page.
        getHomeData(null)
    }

    private fun getHomeData(doc: DocumentSnapshot?) {
        // The loader shows only for a first-page fetch with an empty cache; with cached photos the
        // list is already on screen and refreshes without a dialog.
        if (doc == null && Constants.cashedPhotosList.isEmpty()) {
            customLoader.showDialog()
        }
        photoController.getTopPhotosList(activity!!, doc) { list, error, lastDoc ->
            try {
                // A first-page fetch replaces both the cache and the visible list, while a later
                // page appends to them.
                if (doc == null) {
                    Constants.cashedPhotosList.clear()
                    photosList.clear()
                }

                // A missing lastDoc keeps the previous cursor, so the next scroll asks again from
                // the last known point.
                if (lastDoc != null) {
                    this.lastDocument = lastDoc
                }

                // An empty error string means the fetch worked.
                if (error.isEmpty()) {
                    Constants.cashedPhotosList.addAll(list)
                    photosList.addAll(list)
                    photoListAdapter.notifyDataSetChanged()

                } else {
                    currentPage -= 1
                }
                // Dismissed on both success and error, including when the dialog was never shown.
                customLoader.dismissDialog()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    private fun manageAdapter() {

        // The cache is copied in before the adapter is created, so cached photos show before the
        // network call returns.
        if (Constants.cashedPhotosList.isNotEmpty()) {
            photosList.clear()
            photosList.addAll(Constants.cashedPhotosList)
        }
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvPhotosView.layoutManager = linearLayoutManager

        photoListAdapter = PhotoListAdapter(mHomeActivity, photosList) { position, clickedURL, event ->

            CM.checkUserNotBlocked(context!!,activity!!) {

                try {
                    // Every event reads the price with !! first, so a photo without noOfGems makes
                    // any click, even a view or like, throw; the catch below only logs it.
                    val noOfGems = photosList[position].noOfGems!!

                    if (event == "viewImageClick") {

                        selectedIndex = position
                        val intent = Intent(context, FullImageTransparentActivity::class.java)
                        intent.putExtra("imageURL", clickedURL);
                        intent.putExtra("imageId", photosList[position].photoId);
                        intent.putExtra("isImageLiked", photosList[position].isImageLiked);
                        intent.putExtra("imgName", photosList[position].desc);
                        intent.putExtra("imgLikeCount", photosList[position].likeCounter);
                        // Launched through resultLauncher so a like made on the full-image screen
                        // can come back in the result.
                        resultLauncher.launch(intent)

                    } else if (event == "purchaseContentClick") {

                        // Buying needs a balance of at least the price: with 3 gems and a price of
                        // 5, the pending-gems dialog offers RechargeGemsActivity, while with 5
                        // gems the buy dialog opens.
                        if (currentWalletGems < photosList[position].noOfGems!!) {

                            val pendingCount = CM.getPendingGemsCount(currentWalletGems, noOfGems)

                            val msg =
                                resources.getString(R.string.insufficient_gems)

                            CM.showPendingGemsAlertDialog(mHomeActivity, msg,
                                currentWalletGems.toString(),
                                pendingCount) {
                                startActivity(Intent(context, RechargeGemsActivity::class.java))
                            }

                        } else {
                            CM.showPurchaseContentDialog(mHomeActivity,"Buy for ",noOfGems.toString()) {
                                // The purchase runs only when the user confirms the dialog.
                                managePurchaseContent(position)
                            }
                        }
                    } else if (event == "commentClick") {

                        val intent = Intent(context, CommentListActivity::class.java)
                        // The adapter's clicked URL is passed under the imageId extra.
                        intent.putExtra("imageId", clickedURL);
                        intent.putExtra("tableName", "/photocomments/");
                        intent.putExtra("isFromImage", true);
                        startActivity(intent)

                    }else if (event == "likeClick") {
                        // The local like state changes only in the callback, after addImageLiked
                        // reports back.
                        commonController.addImageLiked("photos",photosList[position].photoId ?: "") {
                            manageImageLikedEvent(position)
                        }
                    }
                } catch (ex: Exception) {
                    Log.e("ERROR ", ex.message.toString())
                }
            }
        }

        rvPhotosView.adapter = photoListAdapter

        // onLoadMore ignores its page and count arguments and pages only by the lastDocument
        // cursor.
        scrollListener = object : EndlessRecyclerOnScrollListener(linearLayoutManager, 4) {
            override fun onLoadMore(current_page: Int, totalItemsCount: Int, view: RecyclerView) {
                Log.e("Scroll", "scroll")
                loadMoreData()
            }

        }

        rvPhotosView.addOnScrollListener(scrollListener!!)

    }

    /**
     * Charges the cached balance, for example 10 gems minus a price of 4 gives 6, and builds the
     * transaction record with transaction_gems_string such as "-4".
     */
    fun managePurchaseContent(position: Int) {
        val noOfGems = photosList[position].noOfGems!!
        val newBalance = currentWalletGems - noOfGems
        val userDetail = AuthController().getUserDetail()
        val userTransaction = UserWalletModel()
        userTransaction.purchased_media_title = photosList[position].title
        userTransaction.purchased_media_description = photosList[position].desc
        userTransaction.purchased_media_url = photosList[position].photoUrl
        userTransaction.transaction_gems = photosList[position].noOfGems
        userTransaction.transaction_gems_string = "-" + photosList[position].noOfGems
        userTransaction.transaction_ref_id = photosList[position].photoId
        userTransaction.transaction_time = CM.currentDate()
        userTransaction.transaction_type_id = "1"
        userTransaction.transaction_type_name = "photo_purchase"
        userTransaction.user_id = userDetail.idUser
        userTransaction.user_name = userDetail.name
        userTransaction.user_email = userDetail.email
        userTransaction.platform = "Android"
        userTransaction.version = Constants.versinCode

        // The transaction write and the wallet update start independently, and the empty callback
        // means nothing waits on the transaction.
        walletController.addUserTransactionOfUser(userTransaction) {
        }
        // Only after the wallet update succeeds does the code refresh the home activity's balance,
        // store the new local balance, mark the photo purchased, record the purchase details and
        // show the toast.
        walletController.updateUserWallet(newBalance) {
            mHomeActivity.updateWalletBal(newBalance.toString())
            currentWalletGems = newBalance
            photosList[position].isPurchased = true
            photoListAdapter.notifyDataSetChanged()
            PurchaseController().addPurchasePhotosDetails(photosList[position]) {
                Toast.makeText(activity, getString(R.string.photo_purchse_successfully),
                    Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Applies a like locally without checking isImageLiked first, so each call adds one more to
     * the counter.
     */
    fun manageImageLikedEvent(position: Int) {
        photosList[position].isImageLiked = true
        photosList[position].likeCounter = (photosList[position].likeCounter ?: 0) + 1
        photoListAdapter.notifyDataSetChanged()
    }

    private fun loadMoreData() {
        try {
            // With no cursor yet, a scroll fetches nothing.
            this.lastDocument?.let { getHomeData(it) }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The global flag is cleared before use, so one flagged like adds exactly one to the photo
        // at selectedIndex.
        if (Constants.isImageLiked) {
            Constants.isImageLiked = false
            manageImageLikedEvent(selectedIndex)
        }
    }
}
