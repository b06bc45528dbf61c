/*
 * Holds one video call's caller details, request and end times, the booked date, time and length,
 * the gem cost, a special request, a status flag, and the client platform and version. Gson fills
 * the nullable fields by key.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A video call request (vdocallrequest) or a placed call (vdocallplaced).
 */
class VideoCallModel {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: String? = null

    /**
     * requestedAt and callEndedAt are Date values, while the booked slot in date and time is kept
     * as plain strings.
     */
    @SerializedName("requestedAt")
    var requestedAt: Date? = null

    @SerializedName("callEndedAt")
    var callEndedAt: Date? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("time")
    var time: String? = null

    /**
     * Call length in minutes; null when the key is absent.
     */
    @SerializedName("mins")
    var mins: Int? = null

    @SerializedName("noOfGems")
    var noOfGems: Int? = null

    @SerializedName("specialReqMsg")
    var specialReqMsg: String? = null

    @SerializedName("status")
    var status: Boolean? = null

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("userpic")
    var userpic: String? = null

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("version")
    var version: String? = null

    /** Firestore document id, set by VideoCallController after reading. */
    var callId: String = ""
}
