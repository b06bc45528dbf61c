/*
 * Gson-mapped story entry with a video or picture URL, a type and an upload time.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class StoryModel {
    @SerializedName("storyVideoUrl")
    var storyVideoUrl: String? = null
    /**
     * Has no SerializedName, so Gson matches it by the field name storyId.
     */
    var storyId: String? = ""

    @SerializedName("storyType")
    var storyType: String? = ""

    @SerializedName("storyPicUrl")
    var storyPicUrl: String? = null

    @SerializedName("storyUploadTime")
    var storyUploadTime: Date? = null
}
