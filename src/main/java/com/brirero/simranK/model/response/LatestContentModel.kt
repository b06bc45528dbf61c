package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Describes one content item, either a photo or a video: its URLs, ids, title, description,
 * counters and monetization state, and local flags for liked and purchased. It is Serializable, so
 * every field must stay serializable.
 */
class LatestContentModel : Serializable {

    /**
     * Unannotated and starts empty, so it is filled in apart from the mapped fields.
     */
    var keyValue : String? = ""

    @SerializedName("photoUrl")
    var photoUrl : String? = null

    /**
     * Nullable flag with no Gson mapping. It starts false.
     */
    var checkPortrait : Boolean? = false

    @SerializedName("desc")
    var desc: String? = null

    /**
     * Non-null, unlike the other flags, so it is never null.
     */
    var isVideo : Boolean = false

    var isPurchased : Boolean = false

    @SerializedName("photoid")
    var photoId : String? = ""

    @SerializedName("webVdoUrl")
    var webVdoUrl : String? = null

    @SerializedName("vdoid")
    var vdoId : String? = ""

    @SerializedName("vdoUrl")
    var vdoUrl : String? = null

    @SerializedName("likeCounter")
    var likeCounter: Int? = 0

    /**
     * Two nullable like flags that start false. Neither has a Gson mapping.
     */
    var checkImageLiked : Boolean? = false

    /**
     * A count with no Gson name. It starts at zero.
     */
    var comment : Int? = 0

    var isImageLiked : Boolean? = false

    @SerializedName("thumbUrl")
    var thumbUrl : String? = null

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

    @SerializedName("title")
    var title : String? = null

    @SerializedName("monitizeState")
    var monitizeState : String? = null

    @SerializedName("viewCount")
    var viewCount: Int? = 0

    @SerializedName("createdAt")
    var createdAt: Date? = null

}
