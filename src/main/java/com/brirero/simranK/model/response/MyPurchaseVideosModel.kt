/*
 * Mirrors the purchased-photo record for videos and adds a thumbnail URL. Gson binds each field to
 * its annotated key, using the vdo-prefixed names as they stand.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class MyPurchaseVideosModel {
    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("vdocreatedAt")
    var vdocreatedAt: Date? = null

    @SerializedName("vdodesc")
    var vdodesc: String? = null

    @SerializedName("vdoid")
    var vdoid: String? = null

    @SerializedName("vdoUrl")
    var vdoUrl: String? = null

    @SerializedName("vdomonitizeState")
    var vdomonitizeState: String? = null

    @SerializedName("vdonoofgems")
    var vdonoofgems: Int? = 0

    @SerializedName("vdotitle")
    var vdotitle: String? = null

    @SerializedName("platform")
    var platform: String? = ""

    @SerializedName("version")
    var version: String? = ""

    /**
     * Has no counterpart in the photo record and starts null, so check it before loading.
     */
    @SerializedName("thumbUrl")
    var thumbUrl: String? = null

    @SerializedName("boughtOn")
    var boughtOn: Date? = null
}
