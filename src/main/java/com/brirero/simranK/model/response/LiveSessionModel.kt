/*
 * Carries a live session's token, channel, schedule and status as Gson maps them by the annotated
 * keys. Fields absent from the JSON keep the defaults set here.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class LiveSessionModel {
    @SerializedName("accessToken")
    var accessToken: String? = ""

    @SerializedName("accessTokenGeneratedOn")
    var accessTokenGeneratedOn: Date? = null

    @SerializedName("channelName")
    var channelName: String? = ""

    @SerializedName("createdOn")
    var createdOn: Date? = null

    /**
     * This flag is nullable but defaults to false, and an explicit JSON null still sets it to
     * null.
     */
    @SerializedName("instantLive")
    var instantLive: Boolean? = false

    @SerializedName("liveSessionScheduledTime")
    var liveSessionScheduledTime: Date? = null

    @SerializedName("liveStatus")
    var liveStatus: Boolean? = false

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

    @SerializedName("state")
    var state: String? = ""

    @SerializedName("title")
    var title: String? = null

    @SerializedName("uid")
    var uid: String? = null

}
