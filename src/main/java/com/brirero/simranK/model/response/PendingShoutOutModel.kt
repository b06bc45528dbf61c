/*
 * Describes a shout-out request awaiting action, with message, gem offer, flags and requester data
 * bound by Gson to the annotated keys.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class PendingShoutOutModel {
    @SerializedName("message")
    var message: String? = ""

    /**
     * Starts null, unlike the zero gem defaults in the other models, so a missing gem count reads
     * as null.
     */
    @SerializedName("noOfGems")
    var noOfGems: Int? = null

    @SerializedName("public")
    var `public`: Boolean? = false

    @SerializedName("requestedBy")
    var requestedBy: String? = null

    @SerializedName("requestedOn")
    var requestedOn: Date? = null

    @SerializedName("tnc")
    var tnc: Boolean? = false

    @SerializedName("uid")
    var uid: String? = ""

    @SerializedName("userImage")
    var userImage: String? = ""

    @SerializedName("platform")
    var platform: String? = ""

    @SerializedName("version")
    var version: String? = ""
}
