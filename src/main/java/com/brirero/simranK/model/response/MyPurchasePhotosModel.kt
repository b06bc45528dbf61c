/*
 * Records a photo the user bought, with its metadata, gem price, platform, version and purchase
 * time. Gson maps each field to its annotated key.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class MyPurchasePhotosModel {
    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("photocreatedAt")
    var photocreatedAt: Date? = null

    @SerializedName("photodesc")
    var photodesc: String? = null

    @SerializedName("photoid")
    var photoid: String? = null

    @SerializedName("photoUrl")
    var photoUrl: String? = null

    @SerializedName("photomonitizeState")
    var photomonitizeState: String? = null

    /**
     * This count and the platform and version strings start non-null, while other fields stay null
     * if their keys are missing.
     */
    @SerializedName("photonoofgems")
    var photonoofgems: Int? = 0

    @SerializedName("phototitle")
    var phototitle: String? = null

    @SerializedName("platform")
    var platform: String? = ""

    @SerializedName("version")
    var version: String? = ""

    @SerializedName("boughtOn")
    var boughtOn: Date? = null
}
