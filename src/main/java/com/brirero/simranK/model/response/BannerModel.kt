/*
 * Holds one banner's type, URL and upload time, with fields mapped by their Gson names.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class BannerModel {
    /**
     * Has no SerializedName and starts empty, so it is filled in apart from the mapped fields.
     */
    var docId  = ""

    @SerializedName("bannerType")
    var bannerType: String? = null

    @SerializedName("bannerUrl")
    var bannerUrl: String? = null

    @SerializedName("uploadTime")
    var uploadTime: Date? = null
}
