/*
 * Carries one shout-out request: who asked for it and when, its completion time, the message, the
 * gem cost, a visibility flag and the resulting video url. Gson fills each nullable field from its
 * SerializedName key. Being Serializable lets an instance be put into a Bundle as a whole.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A shout-out request, read from the completed, pending and rejected collections.
 */
class CompletedShoutOutModel : Serializable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("requestedBy")
    var requestedBy: String? = null

    @SerializedName("requestedOn")
    var requestedOn: Date? = null

    @SerializedName("completedOn")
    var completedOn: Date? = null

    @SerializedName("message")
    var message: String? = null

    /**
     * Null when the key is missing, so arithmetic on the gem cost needs a default.
     */
    @SerializedName("noOfGems")
    var noOfGems: Int? = null

    @SerializedName("public")
    var `public`: Boolean? = null

    @SerializedName("uid")
    var uid: String? = null

    @SerializedName("userImage")
    var userImage: String? = null

    /**
     * Read from the JSON like any other key; nothing here fills it from the document's own id.
     */
    @SerializedName("docId")
    var docId: String? = null

    @SerializedName("vdoUrl")
    var vdoUrl: String? = null

    @SerializedName("userEmail")
    var userEmail: String? = null
}
