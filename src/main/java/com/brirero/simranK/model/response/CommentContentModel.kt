/*
 * Holds one comment's author id, name, avatar, text, creation time, and the client platform and
 * version. Gson fills each nullable field from the JSON key named in its SerializedName.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A comment on a photo or video ({table}{id}/comments).
 */
class CommentContentModel {
    /**
     * Any key absent from the JSON leaves its field null, so readers must handle null for every
     * property here.
     */
    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("urlAvatar")
    var urlAvatar: String? = null

    @SerializedName("commentString")
    var commentString: String? = null

    @SerializedName("createdAt")
    var createdAt: Date? = null

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("version")
    var version: String? = null
}
