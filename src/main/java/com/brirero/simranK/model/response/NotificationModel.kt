/*
 * Holds a notification's title, description and send time, each nullable and filled by Gson from
 * its key.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A general notification (generalnotification).
 */
class NotificationModel {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("sentOn")
    var sentOn: Date? = null
}
