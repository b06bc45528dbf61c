/*
 * Holds one live-stream chat entry as Gson reads or writes it, with each field bound to the JSON
 * key named in its annotation. Every field is nullable and starts null, so keys missing from the
 * JSON stay null.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class LiveCommentModel {
    @SerializedName("sentBy")
    var sentBy: String? = null

    @SerializedName("chatMessage")
    var chatMessage: String? = null

    @SerializedName("idUser")
    var idUser: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("urlAvatar")
    var urlAvatar: String? = null

    @SerializedName("isRead")
    var isRead: Boolean? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("createdAt")
    var createdAt: Date? = null
}
