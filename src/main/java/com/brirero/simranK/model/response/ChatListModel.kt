/*
 * Holds one chat message with its text, send time, sender, read flag and gem count. Each field is
 * mapped by its Gson name.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The empty primary constructor lets it be created with no arguments.
 */
class ChatListModel(

){
    @SerializedName("chatMessage")
    var chatMessage: String? = null

    @SerializedName("sentAt")
    var sentAt: Date? = null

    @SerializedName("sentBy")
    var sentBy: String? = null

    @SerializedName("isRead")
    var isRead: Boolean? = false

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0
}
