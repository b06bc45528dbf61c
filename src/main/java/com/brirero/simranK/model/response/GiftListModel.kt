package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A gift request read from mygifts (written by GiftMeActivity as a map).
 */
class GiftListModel {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("createdAt")
    var createdAt: Date? = null
}
