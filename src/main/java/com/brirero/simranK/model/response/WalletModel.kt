/*
 * Gson-mapped wallet of one user: profile details, gem balance, total purchased gems, per-chat gem
 * cost and last recharge date.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class WalletModel {
    @SerializedName("dp")
    var dp: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("totalPurchasedGems")
    var totalPurchasedGems: Int? = 0

    @SerializedName("balance")
    var balance: Int? = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("uid")
    var uid: String? = null

    /**
     * The JSON key keeps the lowercase "per", so renaming the property needs this annotation kept
     * unchanged.
     */
    @SerializedName("noOfGemsperChat")
    var noOfGemsperChat: Int? = 0

    @SerializedName("lastRechargeDate")
    var lastRechargeDate: Date? = null
}
