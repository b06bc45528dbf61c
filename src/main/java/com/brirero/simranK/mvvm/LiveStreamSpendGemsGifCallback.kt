/*
 * Records the wallet transaction for a gif sent during a live stream. When invoked with a
 * transaction reference, it reads the gif at the given index from the activity's gif list. It
 * fills a UserWalletModel with that gif's gem cost, the live session id and the user's details,
 * then hands the model to the activity's wallet controller, whose reply is ignored.
 */
package com.brirero.simranK.mvvm

import com.brirero.simranK.adapter.UserWalletModel
import com.brirero.simranK.model.response.GiftedGemsModel
import com.brirero.simranK.model.response.NewUserClass
import com.brirero.simranK.utils.CM
import com.brirero.simranK.utils.Constants

/**
 * Handles spending gems for a gifted gif.
 */
class LiveStreamSpendGemsGifCallback(
    private val activity: LiveStreamActivity,
    private val index: Int,
    private val userDetails: NewUserClass
) : (String) -> Unit {

    override fun invoke(p1: String) {
        val userWalletModel = UserWalletModel()
        userWalletModel.live_session_purchase_gif_name = activity.gifList[index].giphyName ?: ""
        userWalletModel.live_session_ref_id = activity.liveSessionId
        userWalletModel.transaction_gems = activity.gifList[index].noOfGems ?: 0
        // The cost is also stored as a negative string: 25 gems gives "-25", and a null count
        // gives "-0".
        userWalletModel.transaction_gems_string = "-${activity.gifList[index].noOfGems ?: 0}"
        userWalletModel.transaction_ref_id = p1
        userWalletModel.transaction_time = CM.currentDate()
        userWalletModel.transaction_type_id = "6"
        userWalletModel.transaction_type_name = "sent_gif_in_live_streaming"
        userWalletModel.user_id = userDetails.idUser
        userWalletModel.user_name = userDetails.name
        userWalletModel.user_email = userDetails.email
        userWalletModel.platform = "Android"
        userWalletModel.version = Constants.versinCode
        activity.walletController.addUserTransactionOfUser(userWalletModel, LiveStreamSpendGemsNoOpCallback)
    }

}
