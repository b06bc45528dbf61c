/*
 * Loads the user home screen's five sections (stories, banners, top photos, top videos and shop
 * items) through the story and home controllers, each in its own coroutine on the main dispatcher.
 * Each result goes into a public list that is cleared and refilled. The view learns which list
 * changed when the listener is called with the matching notify string. setListener must run before
 * getHomeData, because every coroutine calls the lateinit listener. The five loads run side by
 * side, so their notifications can arrive in any order.
 */
package com.brirero.simranK.mvvm.home.user.fragment.homeUser

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.simranK.firebase.modelController.StoryController
import com.brirero.simranK.firebase.userController.HomeController
import com.brirero.simranK.model.response.LatestContentModel
import com.brirero.simranK.model.response.ShopContentModel
import com.brirero.simranK.model.response.StoryModel
import com.brirero.simranK.services.CustomLoaderClass
import com.denzcoskun.imageslider.models.SlideModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeUserVM : ViewModel() {
    lateinit var context: Context
    var storyController = StoryController()
    var homeController = HomeController()
    /**
     * Reading this before setListener has assigned it throws UninitializedPropertyAccessException,
     * so each load depends on setListener having run first.
     */
    lateinit var listener: ((event: String) -> Unit)
    /**
     * Each notify string is the event name passed to listener once its matching list has been
     * refilled.
     */
    var notifyLatestList : String = "notifyLatestList"
    var notifyStoryList : String = "notifyStoryList"
    var notifyBannerImages : String = "notifyBannerImages"
    var notifyTopPhotos : String = "notifyTopPhotos"
    var notifyTopVideos : String = "notifyTopVideos"
    var notifyShopList : String = "notifyShopList"
    var shopContentList = ArrayList<ShopContentModel>()
    var storyContentList = ArrayList<StoryModel>()
    var imageBannerList = ArrayList<SlideModel>()
    var topPhotosList = ArrayList<LatestContentModel>()
    var topVideosList = ArrayList<LatestContentModel>()
    lateinit var customLoaderClass: CustomLoaderClass
    var currentWalletGems = 0;
    /**
     * Besides storing the callback, this builds customLoaderClass from the given context, so that
     * loader exists only after this call.
     */
    fun setListener(ctx: Context, listener: (event: String) -> Unit) {
        this.listener = listener
        this.context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }

    fun getHomeData(activity: Activity){
        // launch returns at once, so this try covers only the starting of the five coroutines, not
        // the loading work they do later.
        try {
            getStoryListData()
            getBannerListData()
            getTopPhotosData(activity)
            getTopVideosData(activity)
            getShopData()
        } catch (e: Exception) {
            Log.e("ERROR :- ",e.message.toString())
        }
    }

    private fun getStoryListData() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val data = storyController.getStoryList()
                // Clearing first means a repeated getHomeData replaces the list instead of
                // appending to it; when data is null the list stays empty but the view is still
                // notified.
                storyContentList.clear()
                if(data.data != null) {
                    storyContentList.addAll(data.data!!)
                }
                listener(notifyStoryList)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ",e.message.toString())
        }
    }

    private fun getBannerListData() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val data = homeController.getHomeBannerList()
                imageBannerList.clear()
                if(data.data != null){
                    val list = data.data
                    // Only banners with a non-empty URL are shown in the slider
                    list?.forEach { model->
                        if (!model.bannerUrl.isNullOrEmpty()){
                            // For example, three banners whose URLs are a, null and b produce two
                            // slides, a then b.
                            imageBannerList.add(SlideModel(model.bannerUrl))
                        }
                    }

                }
                listener(notifyBannerImages)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ",e.message.toString())
        }
    }

    private fun getTopPhotosData(activity: Activity) {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                // Only the top photos and top videos requests receive the activity; the other
                // three loads take no arguments.
                val data = homeController.getTopPhotosList(activity)
                topPhotosList.clear()
                if(data.data != null) {
                    topPhotosList.addAll(data.data!!)
                }
                listener(notifyTopPhotos)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ",e.message.toString())
        }
    }

    private fun getTopVideosData(activity: Activity) {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val data = homeController.getTopVideosList(activity)
                topVideosList.clear()
                if(data.data != null) {
                    topVideosList.addAll(data.data!!)
                }
                listener(notifyTopVideos)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ",e.message.toString())
        }
    }
    private fun getShopData() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val data = homeController.getShopContentPhotosList()
                // As with the other sections, the shop list is emptied before refilling, and
                // notifyShopList fires even when no data came back.
                shopContentList.clear()
                if(data.data != null) {
                    shopContentList.addAll(data.data!!)
                }
                listener(notifyShopList)
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ",e.message.toString())
        }
    }
}
