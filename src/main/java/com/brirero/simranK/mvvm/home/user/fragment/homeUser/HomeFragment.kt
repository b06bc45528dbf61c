/*
 * Runs the user home screen: horizontal lists of latest content, top photos, top videos, shops and
 * stories, plus a banner slider, with viewing, playing and buying of items for gems. onViewCreated
 * gets HomeUserVM, registers this fragment as its string-event listener, builds every adapter and
 * then calls init. The VM fills its own lists and calls invoke with an event key so the matching
 * adapter is refreshed, while the latest-content list is loaded here through HomeController. The
 * gem balance lives in homeUserVM.currentWalletGems; it is read from Paper storage and lowered
 * after each purchase, which updates the wallet, then records the purchase, then logs a
 * transaction.
 */
package com.brirero.simranK.mvvm.home.user.fragment.homeUser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.simranK.R
import com.brirero.simranK.adapter.LatestContentAdapter
import com.brirero.simranK.adapter.ShopContentAdapter
import com.brirero.simranK.adapter.StoryListAdapter
import com.brirero.simranK.adapter.TopPhotosAdapter
import com.brirero.simranK.adapter.TopVideosAdapter
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.custom.CustomVideoPlayerActivity
import com.brirero.simranK.custom.FullImageTransparentActivity
import com.brirero.simranK.databinding.FragmentHomeBinding
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.userController.HomeController
import com.brirero.simranK.firebase.userController.PurchaseController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.mvvm.BaseFragment
import com.brirero.simranK.mvvm.home.user.activities.AddShopActivity
import com.brirero.simranK.mvvm.home.user.activities.CommentListActivity
import com.brirero.simranK.mvvm.home.user.activities.ShopListUserActivity
import com.brirero.simranK.mvvm.home.user.activities.ShoutOutUserSideActivity
import com.brirero.simranK.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.denzcoskun.imageslider.constants.ScaleTypes
import io.paperdb.Paper
import java.io.Serializable

/**
 * Implements Function1<String, Unit> so the fragment itself can be handed to
 * homeUserVM.setListener; the VM's events then arrive in invoke.
 */
class HomeFragment : BaseFragment(), Function1<String, Unit> {

    /**
     * Set in onCreateView; every other member uses it only after that has run.
     */
    lateinit var mHomeUserBinding: FragmentHomeBinding
    lateinit var rootView: View
    lateinit var homeUserVM: HomeUserVM
    lateinit var walletController: WalletController
    lateinit var homeController: HomeController
    lateinit var purchaseController: PurchaseController

    lateinit var latestContentAdapter: LatestContentAdapter
    lateinit var topPhotosAdapter: TopPhotosAdapter
    lateinit var topVideosAdapter: TopVideosAdapter
    lateinit var shopContentAdapter: ShopContentAdapter
    lateinit var storyListAdapter: StoryListAdapter

    /**
     * Loader shown while the latest-content list is fetched in getHomeData.
     */
    lateinit var customLoaderClass: CustomLoaderClass

    /**
     * The same instance is handed to LatestContentAdapter, so the in-place edits made by
     * clear/addAll and by the like and purchase handlers show up after notifyDataSetChanged.
     */
    var latestContentList = ArrayList<LatestContentModel>()
    /**
     * One timestamp is shared by both buttons in clickListener, so a tap on either one blocks taps
     * on both for a second.
     */
    private var lastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        mHomeUserBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        rootView = mHomeUserBinding.root
        // Exposes the fragment to expressions in the layout's data binding.
        mHomeUserBinding.homeFragment = this
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment and created with the factory from BaseFragment; the VM's lists
        // are handed to the adapters, so it must exist before manageAdapter.
        homeUserVM = ViewModelProvider(this, mViewModelProviderFactory)[HomeUserVM::class.java]
        mHomeUserBinding.userHome = homeUserVM
        // This will pass the events to this function
        homeUserVM.setListener(requireContext(), this)
        // Reset before manageAdapter so the latest-content adapter is built on this new list;
        // assigning a new list later would leave the adapter on the old one.
        latestContentList = ArrayList()
        manageAdapter()
        // Must follow manageAdapter, since the callback in getHomeData calls latestContentAdapter.
        init()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Read again on every resume, for example after returning from RechargeGemsActivity,
            // so the gem checks in the adapter callbacks use the stored balance.
            val currentSubsWallet: String? = Paper.book().read("walletCount", "")
            // A stored value such as "12.0" is parsed as a Double and cut to the Int 12; the
            // literal text "null" sets the balance to 0.
            if ((currentSubsWallet ?: "0") != "null") {
                homeUserVM.currentWalletGems = currentSubsWallet!!.toDouble().toInt()
            } else {
                homeUserVM.currentWalletGems = 0
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message.toString())
        }
    }

    private fun init() {
        try {

            // Parsed the same way as in onResume: "12.0" becomes 12. If this throws, nothing below
            // it runs.
            homeUserVM.currentWalletGems = Paper.book().read<String>("walletCount", "")!!.toDouble().toInt()

            // The controllers are created here, so getHomeData and both purchase methods depend on
            // init having run.
            customLoaderClass = CustomLoaderClass(context!!)
            walletController = WalletController()
            homeController = HomeController()
            purchaseController = PurchaseController()
            // The VM loads the banner, story, top and shop sections and reports each one through
            // invoke.
            homeUserVM.getHomeData(activity!!)
            getHomeData()
            clickListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clickListener() {
        mHomeUserBinding.llShoutOut.setOnClickListener {
            // Debounce example: a tap at 5000 ms is accepted, and a tap at 5600 ms is dropped
            // because 600 < 1000.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            // Navigation runs only inside the lambda that CM.checkUserNotBlocked invokes.
            CM.checkUserNotBlocked(requireContext(), requireActivity()) {
                val intent = Intent(context, ShoutOutUserSideActivity::class.java)
                startActivity(intent)
            }
        }

        mHomeUserBinding.llNewShop.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            CM.checkUserNotBlocked(requireContext(), requireActivity()) {
                val intent = Intent(context, ShopListUserActivity::class.java)
                startActivity(intent)
            }
        }

    }

    private fun getHomeData() {
        try {
            // Dismissed either in the callback once the list arrives or in the catch block.
            customLoaderClass.showDialog()
            homeController.getHomeLatestContentList(activity!!) {
                // Replaces the contents without replacing the list, so the adapter keeps its
                // reference.
                latestContentList.clear()
                latestContentList.addAll(it)
                latestContentAdapter.notifyDataSetChanged()
                customLoaderClass.dismissDialog()
            }
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR :- ", "${e.message}")
        }
    }

    /** ADPATER */
    private fun manageAdapter() {
        // A LayoutManager can be attached to only one RecyclerView, so each list gets its own.
        val layoutManagerOfLatest = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val layoutManagerOfTopPhotos = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val layoutManagerOfTopVideos = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val layoutManagerOfShops = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val layoutManagerOfStory = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mHomeUserBinding.rvLatestContent.layoutManager = layoutManagerOfLatest
        mHomeUserBinding.rvTopPhotos.layoutManager = layoutManagerOfTopPhotos
        mHomeUserBinding.rvTopVideos.layoutManager = layoutManagerOfTopVideos
        mHomeUserBinding.rvShopContent.layoutManager = layoutManagerOfShops
        mHomeUserBinding.rvStoryView.layoutManager = layoutManagerOfStory
        // Callback arguments: pos indexes latestContentList, data is the media URL, checkPhotos
        // picks the photo or video branch, and clickFlow names the action.
        latestContentAdapter = LatestContentAdapter(mHomeActivity as FragmentActivity, latestContentList) { pos, data, checkPhotos, clickFlow ->
            CM.checkUserNotBlocked(context!!, activity!!) {
                // The item's price in gems, used for both the shortfall dialog and the buy dialog.
                val noOfGems = latestContentList[pos].noOfGems!!
                if (checkPhotos) {
                    if (clickFlow == "viewImageClick") {
                        val intent = Intent(context, FullImageTransparentActivity::class.java).apply {
                            putExtra("imageURL", data)
                            putExtra("imageId", latestContentList[pos].photoId)
                            putExtra("isImageLiked", latestContentList[pos].isImageLiked as Serializable?)
                            putExtra("imgName", latestContentList[pos].desc)
                            putExtra("imgLikeCount", latestContentList[pos].likeCounter as Serializable?)
                            putExtra("isFromLatestContent", "latestContent")
                        }
                        // Launched for a result so that a like made on the full-screen view comes
                        // back to resultLauncher; "isFromLatestContent" tells it which list to
                        // update.
                        resultLauncher.launch(intent)
                    } else if (clickFlow == "purchaseContentClick") {
                        // Example: with a balance of 5 and a price of 8, the insufficient-gems
                        // dialog opens; with a balance of 8 and a price of 8, the check fails, so
                        // the purchase dialog is shown.
                        if (homeUserVM.currentWalletGems < latestContentList[pos].noOfGems!!) {
                            val pendingGems = CM.getPendingGemsCount(homeUserVM.currentWalletGems, noOfGems)
                            CM.showPendingGemsAlertDialog(
                                mHomeActivity as Activity, resources.getString(R.string.insufficient_gems), homeUserVM.currentWalletGems.toString(), pendingGems
                            ) {
                                val intent = Intent(context, RechargeGemsActivity::class.java)
                                startActivity(intent)
                            }
                        } else {
                            CM.showPurchaseContentDialog(mHomeActivity as Activity, "Buy for ", "$noOfGems") {
                                // true tells managePurchaseContent to refresh
                                // latestContentAdapter.
                                managePurchaseContent(latestContentList[pos], true)
                            }
                        }
                    }
                } else {
                    if (clickFlow == "playVideoClick") {
                        // A missing portrait flag is treated as landscape.
                        val isVideoPortrait: Boolean = latestContentList[pos].checkPortrait ?: false
                        val intent = Intent(context, CustomVideoPlayerActivity::class.java).apply {
                            putExtra("videoURL", data)
                            putExtra("isPortrait", isVideoPortrait)
                        }
                        startActivity(intent)
                    } else if (clickFlow == "purchaseContentClick") {
                        if (homeUserVM.currentWalletGems < latestContentList[pos].noOfGems!!) {
                            val pendingGems = CM.getPendingGemsCount(homeUserVM.currentWalletGems, noOfGems)
                            CM.showPendingGemsAlertDialog(
                                mHomeActivity as Activity, resources.getString(R.string.insufficient_gems), homeUserVM.currentWalletGems.toString(), pendingGems
                            ) {
                                val intent = Intent(context, RechargeGemsActivity::class.java)
                                startActivity(intent)
                            }
                        } else if (clickFlow == "commentClick") {
                            val intent = Intent(context, CommentListActivity::class.java).apply {
                                putExtra("imageId", data)
                                putExtra("isFromImage", true)
                                putExtra("tableName", "/photocomments/")
                            }
                            startActivity(intent)
                        } else {
                            CM.showPurchaseContentDialog(mHomeActivity as Activity, "Buy for ", noOfGems.toString()) {
                                // true tells managePurchaseVideoContent to refresh
                                // latestContentAdapter.
                                managePurchaseVideoContent(true, latestContentList[pos])
                            }
                        }
                    }
                }
            }
        }
        // Gets the VM's list instance itself; the VM changes it and then sends notifyTopPhotos.
        topPhotosAdapter = TopPhotosAdapter(requireContext(), homeUserVM.topPhotosList) { pos, data, clickFlow ->
            CM.checkUserNotBlocked(context!!, activity!!) {
                var noOfGem = homeUserVM.topPhotosList[pos].noOfGems!!
                if (clickFlow == "viewImageClick") {
                    val intent = Intent(context, FullImageTransparentActivity::class.java).apply {
                        putExtra("imageURL", data)
                        putExtra("imageId", homeUserVM.topPhotosList[pos].photoId)
                        putExtra("isImageLiked", homeUserVM.topPhotosList[pos].isImageLiked as Serializable?)
                        putExtra("imgName", homeUserVM.topPhotosList[pos].desc)
                        putExtra("imgLikeCount", homeUserVM.topPhotosList[pos].likeCounter as Serializable?)
                        // The "topPhotos" tag routes a returned like to homeUserVM.topPhotosList.
                        putExtra("isFromLatestContent", "topPhotos")
                    }
                    resultLauncher.launch(intent)
                } else {
                    if (clickFlow == "purchaseContentClick") {
                        if (homeUserVM.currentWalletGems < homeUserVM.topPhotosList[pos].noOfGems!!) {
                            val pendingGems = CM.getPendingGemsCount(homeUserVM.currentWalletGems, noOfGem)
                            // The action lambda here is empty, so confirming this dialog opens
                            // nothing.
                            CM.showPendingGemsAlertDialog(
                                mHomeActivity as Activity,
                                resources.getString(R.string.insufficient_gems),
                                homeUserVM.currentWalletGems.toString(),
                                pendingGems
                            ) {}
                        } else {
                            CM.showPurchaseContentDialog(mHomeActivity as Activity, "Buy for ", "$noOfGem") {
                                // Purchase Content
                                managePurchaseContent(homeUserVM.topPhotosList[pos], false)
                            }
                        }
                    }
                }
            }
        }
        topVideosAdapter = TopVideosAdapter(requireContext(), homeUserVM.topVideosList) { pos, data, clickFlow ->
            CM.checkUserNotBlocked(context!!, activity!!) {
                val noOfGem = homeUserVM.topVideosList[pos].noOfGems!!
                // An item with an empty URL ignores every click.
                if (data.isNotEmpty()) {
                    val isVideoPortrait: Boolean = homeUserVM.topVideosList[pos].checkPortrait ?: false

                    if (clickFlow == "playVideoClick") {
                        val intent = Intent(context, CustomVideoPlayerActivity::class.java).apply {
                            putExtra("videoURL", data)
                            putExtra("isPortrait", isVideoPortrait)
                        }
                        startActivity(intent)
                    } else {
                        // Purchase
                        if (homeUserVM.currentWalletGems < homeUserVM.topVideosList[pos].noOfGems!!) {
                            val pendingGems = CM.getPendingGemsCount(homeUserVM.currentWalletGems, noOfGem)
                            CM.showPendingGemsAlertDialog(
                                mHomeActivity as Activity, resources.getString(R.string.insufficient_gems), homeUserVM.currentWalletGems.toString(), pendingGems
                            ) {
                                val intent = Intent(context, RechargeGemsActivity::class.java)
                                startActivity(intent)
                            }
                        } else {
                            CM.showPurchaseContentDialog(mHomeActivity as Activity, "Buy for ", "$noOfGem") {
                                managePurchaseVideoContent(false, homeUserVM.topVideosList[pos])
                            }
                        }
                    }
                }
            }
        }
        shopContentAdapter = ShopContentAdapter(requireContext(), homeUserVM.shopContentList) { pos, data ->
            CM.checkUserNotBlocked(context!!, activity!!) {
                val intent = Intent(context, AddShopActivity::class.java).apply {
                    // The cast throws if the shop model is not Serializable; AddShopActivity reads
                    // it from the "shopData" extra.
                    putExtra("shopData", homeUserVM.shopContentList[pos] as Serializable)
                }
                startActivity(intent)
            }
        }
        storyListAdapter = StoryListAdapter(context!!, homeUserVM.storyContentList, true) {pos, data->

            CM.checkUserNotBlocked(context!!, activity!!) {
                // Started without a result, so nothing done on this screen is synced back to the
                // story list.
                val intent = Intent(context, FullImageTransparentActivity::class.java).apply {
                    putExtra("imageURL", data)
                }
                startActivity(intent)
            }

        }

        mHomeUserBinding.rvLatestContent.adapter = latestContentAdapter
        mHomeUserBinding.rvTopPhotos.adapter = topPhotosAdapter
        mHomeUserBinding.rvTopVideos.adapter = topVideosAdapter
        mHomeUserBinding.rvShopContent.adapter = shopContentAdapter
        mHomeUserBinding.rvStoryView.adapter = storyListAdapter
    }

    /**
     * UPDATE EVENTS FOR HOME
     */
    override fun invoke(p: String) {
        // Each key is compared with the VM's notify fields; a key that matches none of them is
        // ignored.
        when {
            p == homeUserVM.notifyLatestList -> {
                latestContentAdapter.notifyDataSetChanged()
            }
            p == homeUserVM.notifyStoryList -> {
                storyListAdapter.notifyDataSetChanged()
            }
            p == homeUserVM.notifyBannerImages -> {
                // The row is hidden when there are no banners, but the list is still passed to the
                // slider so that it is cleared.
                if (homeUserVM.imageBannerList.isEmpty()) {
                    mHomeUserBinding.llSliderView.visibility = View.GONE
                } else {
                    mHomeUserBinding.llSliderView.visibility = View.VISIBLE
                }
                mHomeUserBinding.imageSlider.setImageList(homeUserVM.imageBannerList, ScaleTypes.FIT)
            }
            p == homeUserVM.notifyTopPhotos -> {
                topPhotosAdapter.notifyDataSetChanged()
            }
            p == homeUserVM.notifyTopVideos -> {
                topVideosAdapter.notifyDataSetChanged()
            }
            p == homeUserVM.notifyShopList -> {
                shopContentAdapter.notifyDataSetChanged()
            }
        }
    }

    // Applies a like made on the full image screen to the matching list item
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // resultLauncher is registered in a property initializer because
            // registerForActivityResult must be called before the fragment is started.
            val data: Intent? = result.data
            data?.let {
                try {
                    // Only a returned like changes anything; a missing or false flag leaves the
                    // lists as they are.
                    if ((data.hasExtra("isImageLiked") == true && data.getBooleanExtra("isImageLiked", false))) {
                        val imageUrlId: String = data.getStringExtra("imageId") ?: ""
                        if (imageUrlId.isNotEmpty()) {
                            val isFromLatestContent: String = data.getStringExtra("isFromLatestContent") ?: ""
                            if (isFromLatestContent.isNotEmpty()) {
                                when (isFromLatestContent) {
                                    "latestContent" -> {
                                        // Matched by photoId; likeCounter null becomes 1 and 4
                                        // becomes 5. If no item matches, index -1 throws, and the
                                        // catch below leaves the list unchanged.
                                        val indexOfLatest: Int = latestContentList.indexOfFirst { it.photoId == imageUrlId }
                                        latestContentList[indexOfLatest].likeCounter = (latestContentList[indexOfLatest].likeCounter ?: 0) + 1
                                        latestContentList[indexOfLatest].isImageLiked = true
                                        latestContentAdapter.notifyDataSetChanged()
                                    }
                                    "topPhotos" -> {
                                        // Same update as above, applied to the VM's top-photos
                                        // list.
                                        val indexOfTopPhotos: Int = homeUserVM.topPhotosList.indexOfFirst { it.photoId == imageUrlId }
                                        homeUserVM.topPhotosList[indexOfTopPhotos].likeCounter = (homeUserVM.topPhotosList[indexOfTopPhotos].likeCounter ?: 0) + 1
                                        homeUserVM.topPhotosList[indexOfTopPhotos].isImageLiked = true
                                        topPhotosAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** MANAGE EVENTS */
    internal fun managePurchaseContent(latestContentModel: LatestContentModel, isFromLatest: Boolean) {
        // Example: a balance of 20 and a price of 8 send 12 to updateUserWallet; local state
        // changes only once that callback runs.
        val remainWalletBalance = homeUserVM.currentWalletGems - latestContentModel.noOfGems!!
        walletController.updateUserWallet(remainWalletBalance) {
            // Pushes the new balance to the host activity so its display matches
            // homeUserVM.currentWalletGems.
            mHomeActivity.updateWalletBal(remainWalletBalance.toString())
            homeUserVM.currentWalletGems = remainWalletBalance
            // The model is the same object the adapter's list holds, so the purchased state shows
            // after the notify below.
            latestContentModel.isPurchased = true
            if (isFromLatest) {
                latestContentAdapter.notifyDataSetChanged()
            } else {
                topPhotosAdapter.notifyDataSetChanged()
            }
            // The purchase record is written only after the wallet update succeeds, and the
            // transaction entry only after that.
            purchaseController.addPurchasePhotosDetails(latestContentModel) {
                val userDetail = AuthController().getUserDetail()
                val userWalletModel = UserWalletModel()
                userWalletModel.purchased_media_title = latestContentModel.title
                userWalletModel.purchased_media_description = latestContentModel.desc
                // Photo purchases log photoUrl and photoId; video purchases log thumbUrl and
                // vdoId.
                userWalletModel.purchased_media_url = latestContentModel.photoUrl
                userWalletModel.transaction_gems = latestContentModel.noOfGems
                // The price is stored with a minus sign, so 8 becomes "-8".
                userWalletModel.transaction_gems_string = "-" + latestContentModel.noOfGems
                userWalletModel.transaction_ref_id = latestContentModel.photoId
                userWalletModel.transaction_time = CM.currentDate()
                // Type "1"/"photo_purchase" here pairs with "2"/"video_purchase" in
                // managePurchaseVideoContent.
                userWalletModel.transaction_type_id = "1"
                userWalletModel.transaction_type_name = "photo_purchase"
                userWalletModel.user_id = userDetail.idUser
                userWalletModel.user_name = userDetail.name
                userWalletModel.user_email = userDetail.email
                // The callback is empty, and the toast below is shown without waiting for this
                // write.
                walletController.addUserTransactionOfUser(userWalletModel) {}
                Toast.makeText(activity, getString(R.string.photo_purchse_successfully), Toast.LENGTH_SHORT).show()
            }
        }
    }

    internal fun managePurchaseVideoContent(isFromLatestVideo: Boolean, latestContentModel: LatestContentModel) {
        // Follows the same steps as managePurchaseContent, but refreshes topVideosAdapter when the
        // item is not from the latest list.
        val remainWalletBalance = homeUserVM.currentWalletGems - latestContentModel.noOfGems!!
        walletController.updateUserWallet(remainWalletBalance) {
            mHomeActivity.updateWalletBal(remainWalletBalance.toString())
            homeUserVM.currentWalletGems = remainWalletBalance
            latestContentModel.isPurchased = true
            if (isFromLatestVideo) {
                latestContentAdapter.notifyDataSetChanged()
            } else {
                topVideosAdapter.notifyDataSetChanged()
            }
            purchaseController.addPurchaseVideosDetails(latestContentModel) {
                // Here the toast comes before the transaction entry is built.
                Toast.makeText(activity, getString(R.string.video_purchase_success), Toast.LENGTH_SHORT).show()
                val userDetail = AuthController().getUserDetail()
                val userWalletModel = UserWalletModel()
                userWalletModel.purchased_media_title = latestContentModel.title
                userWalletModel.purchased_media_description = latestContentModel.desc
                userWalletModel.purchased_media_url = latestContentModel.thumbUrl
                userWalletModel.transaction_gems = latestContentModel.noOfGems
                userWalletModel.transaction_gems_string = "-" + latestContentModel.noOfGems
                userWalletModel.transaction_ref_id = latestContentModel.vdoId
                userWalletModel.transaction_time = CM.currentDate()
                userWalletModel.transaction_type_id = "2"
                userWalletModel.transaction_type_name = "video_purchase"
                userWalletModel.user_id = userDetail.idUser
                userWalletModel.user_name = userDetail.name
                userWalletModel.user_email = userDetail.email
                // Only video transactions carry platform and version fields.
                userWalletModel.platform = "Android"
                userWalletModel.version = Constants.versinCode
                walletController.addUserTransactionOfUser(userWalletModel) {}
            }
        }
    }
}
