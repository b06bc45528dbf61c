/*
 * Gson-mapped promoted feed item with media URLs, title, counts, description and creation date;
 * every field is nullable, so a missing JSON key leaves its default.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class PromotedContentModel {

    @SerializedName("vdoUrl")
    var vdoUrl: String? = null

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("itemTitle")
    var itemTitle: String? = null

    @SerializedName("itemId")
    var itemId: String? = null

    @SerializedName("itemPhotoUrl")
    var itemPhotoUrl: String? = null

    /**
     * Like and comment counts arrive as strings, while noOfGems is numeric.
     */
    @SerializedName("noOfLikes")
    var noOfLikes: String? = null

    @SerializedName("noOfComments")
    var noOfComments: String? = null

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("createdAt")
    var createdAt: Date? = null
}
