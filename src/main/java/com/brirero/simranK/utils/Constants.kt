package com.brirero.simranK.utils

import android.net.Uri
import com.brirero.simranK.model.response.CallModel
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.model.response.MyOrderModel
import com.brirero.simranK.model.response.MyPurchasePhotosModel
import com.brirero.simranK.model.response.MyPurchaseVideosModel
import com.brirero.simranK.model.response.OverViewModel
import com.brirero.simranK.model.response.PromotedContentModel
import com.brirero.simranK.model.response.TopPhotosModel
import java.io.File

/**
 * App-wide settings and the in-memory caches and flags shared between screens.
 */
object Constants {

    const val FILE_NAME = "simranK_photo.jpg"
    // Extra key (Boolean) of the local broadcast "InterNet Check".
    const val IS_NETWORK_AVAILABLE = "isNetworkAvailable"

    // Image server and API base; they point at this machine and can be changed at run time.
    // An image URL is IMAGE_BASE_URL + id + "/public".
    var IMAGE_BASE_URL = "http://127.0.0.1:8089/images/"
    var API_BASE_URL = "http://127.0.0.1:8089/"

    // Firestore page size, phone-auth timeout in seconds, default gems charged per chat message.
    var dataLimit = 20L
    var otpTime = 60L
    var noOfGemsPerChat = 10

    var versinCode = ""
    var installedAppPackageName = ""
    var verifyLiveUser = false
    var isForToken = false

    var displayMainImage = false
    var promotedContent = PromotedContentModel()
    var purchaseImage = false

    var myPurchaseImageList = ArrayList<MyPurchasePhotosModel>()
    var myPurchaseVideoList = ArrayList<MyPurchaseVideosModel>()
    var myPurchaseOrderList = ArrayList<MyOrderModel>()

    var cashedPhotosList = ArrayList<LatestContentModel>()
    var cashedOverViewUserList = ArrayList<OverViewModel>()
    var cashedAllTimeTopPhotosList = ArrayList<MyPurchasePhotosModel>()
    var cashedAllCurrentMonthTopPhotosList = ArrayList<MyPurchasePhotosModel>()
    var cashedAllLastMonthTopPhotosList = ArrayList<MyPurchasePhotosModel>()
    var cashedAllTimeTopVideosList = ArrayList<MyPurchaseVideosModel>()
    var cashedAllCurrentMonthTopVideosList = ArrayList<MyPurchaseVideosModel>()
    var cashedAllLastMonthTopVideosList = ArrayList<MyPurchaseVideosModel>()
    var cashedAllTime10TopPhotosList = ArrayList<TopPhotosModel>()
    var cashedCurrentMonthTopPhotosList = ArrayList<TopPhotosModel>()
    var cashedLastMonthTopPhotosList = ArrayList<TopPhotosModel>()
    var cashedAllTime10TopVideosList = ArrayList<TopPhotosModel>()
    var cashedCurrentMonthTopVideosList = ArrayList<TopPhotosModel>()
    var cashedLastMonthTopVideosList = ArrayList<TopPhotosModel>()
    var cashedAllUploadedImages = ArrayList<LatestContentModel>()
    var cashedAllUploadedVideos = ArrayList<LatestContentModel>()

    var currentMonthIncome = ""
    var lastMonthIncome = ""
    var yearlyIncome = ""
    // Overview tab: 0 last month, 1 current month, 2 all time.
    var selectedTabIndex = 1
    var overViewClick = false
    // Shout-out tab: 1 completed, 2 pending, 3 rejected.
    var selectedShoutOutTab = 1

    var currentVideoCallDetail = CallModel()
    var videoCallAccessToken = ""

    // Camera output, set by PermissionHandler before the camera starts.
    var imageUri: Uri? = null
    var filePhoto = File("")

    // Reload flags: set by the screen that changed the data, reset by the list that reloads.
    var isNewProductAdded = false
    var isCallCompeted = false
    var isImageLiked = false
    var isPhotoDetailUpdated = false
    var isVideoDetailUpdated = false
    var isShoutOutVideoUploaded = false
}
