/*
 * Records one gift of gems: the gif name, the number of gems, the sender, the uid and the send
 * time, plus a local gifPath.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class GiftedGemsModel {

    @SerializedName("giphyName")
     var giphyName: String? = ""

    @SerializedName("noOfGems")
     var noOfGems: Int? = 0

    @SerializedName("senderName")
     var senderName :String?  = ""

    @SerializedName("uid")
     var uid : String? = ""

    @SerializedName("sentOn")
     var sentOn : Date? = null

    /**
     * Has no SerializedName and is only set through the three-argument constructor.
     */
    var gifPath: Int? = 0

    /**
     * No-argument constructor that keeps every default.
     */
    constructor(){}

    /**
     * Sets only the name, the gem count and the path. Sender, uid and sentOn keep their defaults.
     */
    constructor( giphyName: String?, noOfGems: Int?, gifPath: Int?) {
        this.giphyName = giphyName
        this.noOfGems = noOfGems
        this.gifPath = gifPath
    }

}
