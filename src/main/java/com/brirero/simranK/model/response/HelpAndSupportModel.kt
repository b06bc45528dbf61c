/*
 * Holds one help request: the sender's contact details, subject and message, the user id, creation
 * time, a status flag, and the client platform and version. Gson fills the nullable fields by key.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A help and support request (helpnsupport).
 */
class HelpAndSupportModel {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    /**
     * Gson matches the key string in SerializedName, not the property name, so the property can be
     * renamed without changing which key is read.
     */
    @SerializedName("suject")
    var suject: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("createdAt")
    var createdAt: Date? = null

    @SerializedName("status")
    var status: Boolean? = null

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("version")
    var version: String? = null

    /** Firestore document id, set by HelpAndSupportController after reading. */
    var documentId: String = ""
}
