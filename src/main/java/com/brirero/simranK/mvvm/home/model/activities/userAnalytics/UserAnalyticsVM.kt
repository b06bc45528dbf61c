/*
 * Loads one user's wallet transactions, block status, profile, wallet balance and gifted-gem count
 * for an analytics screen, and lets that screen toggle whether the user is blocked. The screen
 * sets userId and calls setListener, then getUserAnalyticsData. That method starts controller
 * requests whose callbacks fill the lists and LiveData fields, and each callback tells the screen
 * what happened by passing one of the event strings to listener. blockUserFromModel reads the
 * cached blocked flag from userData, asks the controller to flip it, and on success updates the
 * cache and tells the screen which popup to offer next.
 */
package com.brirero.simranK.mvvm.home.model.activities.userAnalytics

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brirero.simranK.R
import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.firebase.AuthController
import com.brirero.simranK.firebase.CommonController
import com.brirero.simranK.firebase.userController.WalletController
import com.brirero.simranK.model.response.NewUserClass
import com.brirero.simranK.model.response.WalletModel
import com.brirero.simranK.services.CustomLoaderClass
import com.brirero.simranK.utils.CM

/**
 * setListener must run before any other call here, because listener, context and customLoader are
 * lateinit and throw until it sets them.
 */
class UserAnalyticsVM : ViewModel() {
    lateinit var listener: ((String) -> Unit)
    lateinit var context: Context
    lateinit var customLoader: CustomLoaderClass

    /**
     * These strings are the events passed to listener, so the screen must compare against these
     * exact values.
     */
    var blockClick = "ClickedOnBlock"
    var blockPopupClick = "blockPopupClick"
    var unBlockPopupClick = "unBlockPopupClick"
    var getAllTransactionData = "getAllTransactionData"
    var visibleMainView = "visibleMainView"
    var instagramClick = "instagramClick"

    var transactionTitleList = arrayListOf<String>()
    /**
     * Replaced in full each time the transaction list loads without error, and left unchanged when
     * the load fails.
     */
    var userTransactionMainList = arrayListOf<UserWalletModel>()
    var userTransactionChildList = arrayListOf<UserWalletModel>()
    /**
     * Starts at tab 1, and only manageMainTabClick changes it.
     */
    var currentMainTabIndex = MutableLiveData<Int>(1)
    var userData = MutableLiveData<NewUserClass>(NewUserClass())
    var walletData = MutableLiveData<WalletModel>(WalletModel())
    /**
     * Must be set before getUserAnalyticsData or blockUserFromModel, because every request is
     * keyed on it.
     */
    var userId = ""
    var userProfileImage = ""
    var mobileNumber = MutableLiveData<String>("")
    var dateOfBirth = MutableLiveData<String>("")
    var currentBalance = MutableLiveData<String>("")
    var totalPurchaseGems = MutableLiveData<String>("")
    var gemsPerDM = MutableLiveData<String>("")
    var giftedGems = MutableLiveData<String>("")
    var authController = AuthController()
    var walletController = WalletController()
    var commonController = CommonController()


    fun setListener(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        this.context = ctx
        this.customLoader = CustomLoaderClass(context)
    }


    /**
     * The requests start together and their callbacks may return in any order. Only the
     * transaction callback dismisses the loader. The try only covers starting the calls, not
     * exceptions thrown later inside callbacks.
     */
    fun getUserAnalyticsData() {
        try {
            customLoader.showDialog()
            walletController.getUserTransactionList(userId) { userWalletTransList, errorMessage ->
                customLoader.dismissDialog()
                if (errorMessage.isEmpty()) {
                    userTransactionMainList.clear()
                    userTransactionMainList.addAll(userWalletTransList)
                    listener.invoke(getAllTransactionData)
                }
            }
            authController.checkBlockedUserQuery(userId) { data ->
                userData.value = data
                this.userProfileImage = data.urlAvatar ?: ""
                dateOfBirth.value = context.getString(R.string.date_of_birth) + ": " + data.dob
                // Comparing to true makes a null flag count as not blocked. A blocked user gets
                // the unblock popup event, and any other user gets the block popup event.
                if (data.blocked == true) {
                    listener.invoke(unBlockPopupClick)
                } else {
                    listener.invoke(blockPopupClick)
                }
            }

            walletController.getUserWalletBal(userId) { walletModel, errorMessage ->

                if (errorMessage.isEmpty()) {
                    // Each display field below is built as a localized label, a colon and the raw
                    // wallet value.
                    walletData.value = walletModel
                    mobileNumber.value =
                        context.getString(R.string.mobile_number) + ": " + walletModel!!.mobile
                    currentBalance.value =
                        context.getString(R.string.current_bal) + ": " + walletModel.balance
                    totalPurchaseGems.value =
                        context.getString(R.string.total_purchase_gems) + ": " + walletModel.totalPurchasedGems
                    gemsPerDM.value =
                        context.getString(R.string.gems_per_dm) + ": " + walletModel.noOfGemsperChat
                    listener.invoke(visibleMainView)
                }
                // Gifted gems are requested inside the balance callback, whether or not the
                // balance load failed.
                commonController.getTrackGiftedGemsForTheUser(userId) {
                    giftedGems.value =
                        context.getString(R.string.gifted_gems) + ": " + it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun manageMainTabClick(index: Int) {
        currentMainTabIndex.value = index
    }

    fun blockUserFromModel() {
        try {
            // A missing user or a null flag counts as not blocked, so the request then asks to
            // block.
            val blocked = userData.value?.blocked ?: false
            // For example, if blocked is false the request asks for true. On success the flag
            // becomes true, a block toast shows, and unBlockPopupClick is sent. If the callback
            // gets false, nothing changes and nothing is shown.
            authController.blockUserByModel(userId, !blocked) {
                if (it) {
                    if (!blocked) {
                        // This changes the held object in place without assigning value, so
                        // userData observers are not notified.
                        userData.value?.blocked = true
                        CM.showToast(context, context.getString(R.string.user_block_success))
                        listener.invoke(unBlockPopupClick)
                    } else {
                        userData.value?.blocked = false
                        CM.showToast(context, context.getString(R.string.user_unblock_success))
                        listener.invoke(blockPopupClick)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
