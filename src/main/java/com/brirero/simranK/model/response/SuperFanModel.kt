package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName

/**
 * A fan and the gems they recharged, summed in memory by SuperFansActivity.
 */
class SuperFanModel {
    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("userName")
    var userName: String? = null

    @SerializedName("userEmail")
    var userEmail: String? = null

    @SerializedName("userImage")
    var userImage: String? = null

    @SerializedName("userMobile")
    var userMobile: String? = null

    @SerializedName("noOfGems")
    var noOfGems: Int? = null
}
