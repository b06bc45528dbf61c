/*
 * Holds one direct-message thread entry: the contact's picture URL, device token and name, plus
 * the last message, its time and the unread count.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class DMModel {
    /**
     * Not annotated, so it is set apart from the named fields.
     */
    var documentId : String? = null

    @SerializedName("dpUrl")
    var dpUrl : String? = null

    @SerializedName("fcmDeviceToken")
    var fcmDeviceToken : String? = null

    @SerializedName("lastChatMessage")
    var lastChatMessage : String? = null

    @SerializedName("lastMessageTime")
    var lastMessageTime : Date? = null

    @SerializedName("name")
    var name : String? = null

    /**
     * Starts null, unlike the zero defaults of counts elsewhere, so readers must handle null.
     */
    @SerializedName("totalUnreadCount")
    var totalUnreadCount : Int? = null
}
