/*
 * Describes a user joining a live session, with Gson mapping each field to its annotated key.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class LiveJoinUserModel {
    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("liveSessionId")
    var liveSessionId: String? = ""

    @SerializedName("liveJoinStatus")
    var liveJoinStatus: String? = ""

    @SerializedName("version")
    var version: String? = ""

    @SerializedName("platform")
    var platform: String? = ""

    /**
     * Starts at 0 rather than null, so a response without this key reads as zero gems.
     */
    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

    @SerializedName("liveSessionJoinAt")
    var liveSessionJoinAt: Date? = null
}
