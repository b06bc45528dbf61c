/*
 * Holds one gems recharge: the transaction id, amount paid, gems credited, date, and the buyer's
 * email, name, uid, image and mobile, plus the client platform and version. Gson fills each
 * nullable field by key.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A gems recharge (rechargegems, fakeRechargegems).
 */
class RechargeGemsModel {
    /**
     * The key is spelled as written here, and Gson reads exactly that string.
     */
    @SerializedName("transcationId")
    var transcationId: String? = null

    /**
     * The amount paid and the gems credited are separate values, with no conversion between them
     * in this class.
     */
    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("noOfGems")
    var noOfGems: Int? = null

    @SerializedName("rechargeDate")
    var rechargeDate: Date? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("user_name")
    var user_name: String? = null

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("image_url")
    var image_url: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("version")
    var version: String? = null
}
