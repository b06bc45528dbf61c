/*
 * Holds the state of the gem update screen and performs wallet reads and writes through
 * WalletController. setListener has to be called first, since it stores the callback and context
 * and creates the loader. updateWalletDetails shows the loader and writes one field. Its callback
 * then calls getGemsDetails with the same key, which refreshes the cached numbers and LiveData
 * texts and then fires giftedGems or purchasedGemsUpdated.
 */
package com.brirero.simranK.mvvm.home.model.activities.updateGems

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brirero.simranK.R
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.services.CustomLoaderClass

class UpdateGemsVM :ViewModel(){
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var context: Context
    lateinit var listener: Function1<String, Unit>
    var walletController = WalletController()
    /**
     * These are the event names passed to the listener, and the activity compares incoming strings
     * against these same fields.
     */
    var addGemsClick = "addGemsClick"
    var removeGemsClick = "removeGemsClick"
    var updateGemsClick = "updateGemsClick"
    var finishEvent = "finishEvent"
    var purchasedGemsUpdated = "purchasedGemsUpdated"
    var giftedGems = "giftedGems"
    /**
     * Both values are cached from the last successful fetch and serve as the base for the
     * activity's add and remove arithmetic.
     */
    var userCurrentBalance = 0
    var userCurrentTotalPurchaseGems = 0

    var userGemsCount = MutableLiveData("")
    var purchaseGemsCount = MutableLiveData("")
    var waringMessage = MutableLiveData("")
    var selectedTabIndex = MutableLiveData(0)

    var userId = ""
    var userName = ""
    var gemsType = "add"


    fun setListener(
            ctx: Context,
            listener: Function1<String, Unit>,
    ) {
        this.listener = listener
        context = ctx
        customLoaderClass = CustomLoaderClass(context)
        waringMessage.postValue(context.getString(R.string.this_will_update_gems_to_user_s_wallet_balance))
    }
    fun getGemsDetails(key:String){
        walletController.getUserWalletBal(userId,fun(walletModel, error){
            // A null model leaves the cached values and texts unchanged and fires no event,
            // whatever the error is.
            if (walletModel == null) return
            userGemsCount.postValue("Current Balance of $userName is ${walletModel.balance}")
            // Null fields count as 0 in the cached numbers, while the display text shows the raw
            // value.
            userCurrentBalance = walletModel.balance?:0
            userCurrentTotalPurchaseGems = walletModel.totalPurchasedGems?:0
            purchaseGemsCount.postValue("Total Purchase Gems of $userName is ${walletModel.totalPurchasedGems}")
            if (key == "balance"){listener.invoke(giftedGems)}
            else if (key == "totalPurchasedGems"){listener.invoke(purchasedGemsUpdated)}
        })
    }
    /**
     * value is the complete new total, not a delta. The callback's error is not inspected, so the
     * loader closes and the refetch runs either way.
     */
    fun updateWalletDetails(key:String,value:String) {
        customLoaderClass.showDialog()
        walletController.updateGemsForChatWallet(key,userId, value,fun(error){
            customLoaderClass.dismissDialog()
            getGemsDetails(key)
        })
    }

    /**
     * Position 0 shows the wallet-balance warning, and any other position shows the purchased-gems
     * warning.
     */
    fun manageTabChangeEvent(tabPosition:Int){
        if (tabPosition==0){
            waringMessage.postValue(context.getString(R.string.this_will_update_gems_to_user_s_wallet_balance))
        }else{
            waringMessage.postValue(context.getString(R.string.update_gems_warning_messgae))
        }
    }

}
