/*
 * Drives an income overview screen. setListener stores a context and a callback and seeds a shared
 * cached list. getAllOverViewData then starts main-thread coroutines that each await one
 * OverViewController call. Every category result is posted as its own Resource on
 * userOverViewStatus. The top-photos and top-videos fetches start only after the photo and video
 * purchase fetches, and they report only by passing a fixed key string to the listener. State is
 * shared through Constants' cached lists plus the context and listener fields.
 */
package com.brirero.simranK.mvvm.home.model.fragments.overView

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.simranK.R
import com.brirero.simranK.firebase.OverViewController
import com.brirero.simranK.model.response.OverViewModel
import com.brirero.simranK.model.response.TopPhotosModel
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants
import com.brirero.simranK.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * As a ViewModel, its viewModelScope coroutines are cancelled when the ViewModel is cleared, so
 * pending fetches stop calling listener after that.
 */
class OverViewVM: ViewModel() {

    /**
     * Only the read-only view below is exposed, so only this class posts results. Each finished
     * fetch overwrites the value, and an observer that attaches late sees only the most recent
     * category result.
     */
    private val _userOverViewStatus = MutableLiveData<Resource<ArrayList<OverViewModel>>>()
    val userOverViewStatus: LiveData<Resource<ArrayList<OverViewModel>>> = _userOverViewStatus
    /**
     * listener and context are lateinit, so setListener must run before getAllOverViewData
     * because every fetch reads one of them.
     */
    lateinit var listener:(String) -> Unit
    lateinit var context:Context
    var topPhotosList = ArrayList<TopPhotosModel>()
    var topVideosList = ArrayList<TopPhotosModel>()
    /**
     * These three strings are the only values this class passes to listener, one per list the UI
     * may need to refresh.
     */
    var notifyAdapter = "notifyAdapter"
    var topPhotosNotifyAdapter = "TopPhotosNotifyAdapter"
    var topVideosNotifyAdapter = "topVideosNotifyAdapter"
    /**
     * Starts empty and is written only on the main thread by getTotalRecharge, first with a
     * calculating message and then with the income line.
     */
    var headerTitle = MutableLiveData("")
    var overViewController = OverViewController()
    var isFirstTime = true

    /**
     * Starts independent coroutines, so their results can arrive in any order, each as a
     * separate emission on userOverViewStatus.
     */
    fun getAllOverViewData(){
        getTotalRecharge()
        getPhotosPurchaseList()
        getVideosPurchaseList()
        getShoutOutPurchaseList()
        getDirectDMList()
        get1On1VideoCallList()
        getShopList()
    }

    /**
     * Seeding happens only when the shared cache is empty. It adds eight entries in this order:
     * photos, videos, live stream, live stream gifs, shoutouts, direct messages, 1-on-1 video call
     * and shop, each with an empty second field. If the cache already holds entries, nothing is
     * added and listener gets notifyAdapter so cached values can be shown at once.
     */
    fun setListener(ctx:Context, listener: (String) -> Unit){
        this.listener = listener
        context = ctx

        // Seed the cached overview with one empty entry per category
        if (Constants.cashedOverViewUserList.isEmpty()){
            Constants.cashedOverViewUserList.clear()
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.photos),""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.videos),""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.live_stream),""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.live_stream_gifs),""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.shoutouts),""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.direct_msg),""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.video_call_1_on),""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.product_shop),""))
        }else{
            listener(notifyAdapter)
        }

        // Non-empty top-photo or top-video caches fire their keys right away, before any new
        // fetch, so earlier results reach the UI without waiting.
        if (Constants.cashedCurrentMonthTopPhotosList.isNotEmpty()){
            listener(topPhotosNotifyAdapter)
        }
        if (Constants.cashedCurrentMonthTopVideosList.isNotEmpty()){
            listener(topVideosNotifyAdapter)
        }
    }

    private fun getTotalRecharge(){
        try{
            // This is set synchronously before the coroutine starts, so the calculating text shows
            // until getRecharge returns.
            headerTitle.value = context.getString(R.string.calculating_income)
            viewModelScope.launch(Dispatchers.Main){
                val list = overViewController.getRecharge()
                // The !! throws if CM.currentMonthYear() returns null. The income is read from
                // Constants.currentMonthIncome only after getRecharge returns.
                headerTitle.value = context.getString(R.string.income_for) + " ${CM.currentMonthYear()!!} is ₹ ${Constants.currentMonthIncome}"
                // The value is set directly on the main thread, so observers see each result.
                _userOverViewStatus.value = list
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun getPhotosPurchaseList(){
        try{
            viewModelScope.launch(Dispatchers.Main){
                val list: Resource<ArrayList<OverViewModel>> = overViewController.getOverViewPhotoList()
                _userOverViewStatus.value = list
                // Chained here, the top-photos fetch begins only after the photo purchase result
                // has been posted.
                getTopPhotosList()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun getVideosPurchaseList(){
        try{
            viewModelScope.launch(Dispatchers.Main){
                val list: Resource<ArrayList<OverViewModel>> = overViewController.getOverViewVideoList()
                _userOverViewStatus.value = list
                // Likewise, the top-videos fetch waits for the video purchase result.
                getTopVideosList()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun getShoutOutPurchaseList(){
        try{
            viewModelScope.launch(Dispatchers.Main){
                val list: Resource<ArrayList<OverViewModel>> = overViewController.getOverViewShoutOut()
                _userOverViewStatus.value = list
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun getDirectDMList(){
        try{
            viewModelScope.launch(Dispatchers.Main){
                val list = overViewController.getOverViewDM()
                _userOverViewStatus.value = list
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun get1On1VideoCallList(){
        try{
            viewModelScope.launch(Dispatchers.Main){
                val list = overViewController.getOverViewVideo()
                _userOverViewStatus.value = list
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun getShopList(){
        try{
            viewModelScope.launch(Dispatchers.Main){
                val list = overViewController.getOverViewShopList()
                _userOverViewStatus.value = list
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun getTopPhotosList(){
        try{
            viewModelScope.launch(Dispatchers.Main){
                val list =overViewController.getTopPhotosList()
                // getAllUploadedPhotos launches its own coroutine and is not awaited. The next
                // line fires at once, and the uploads coroutine fires the same key again when it
                // finishes, so topPhotosNotifyAdapter reaches the listener twice per refresh.
                getAllUploadedPhotos()
                listener(topPhotosNotifyAdapter)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun getTopVideosList(){
        try{
            viewModelScope.launch(Dispatchers.Main){
                val list = overViewController.getTopVideosList()
                // Fires once after getTopVideosList returns. No uploads fetch is chained here,
                // unlike the photo path.
                listener(topVideosNotifyAdapter)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun getAllUploadedPhotos(){
        try{
            viewModelScope.launch(Dispatchers.Main){
                val list = overViewController.getAllUploadedPhotoList()

                listener(topPhotosNotifyAdapter)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Like getAllUploadedPhotos, this signals topVideosNotifyAdapter only after the uploaded-video
     * call returns.
     */
    private fun getAllUploadedVideos(){
        try{
            viewModelScope.launch(Dispatchers.Main){
                val list = overViewController.getAllUploadedVideoList()
                listener(topVideosNotifyAdapter)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
