/*
 * Gson-mapped chat contact summary: name, device token, picture URL, and the latest message with
 * its time, all nullable.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class SendChatModel {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("fcmDeviceToken")
    var fcmDeviceToken: String? = null

    @SerializedName("dpUrl")
    var dpUrl: String? = null

    @SerializedName("lastChatMessage")
    var lastChatMessage: String? = null

    @SerializedName("lastMessageTime")
    var lastMessageTime: Date? = null
}
