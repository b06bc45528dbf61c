/*
 * Gson-mapped shop product entry, Serializable so a whole instance can be written out or passed
 * between components.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class ShopContentModel : Serializable {
    @SerializedName("pName")
    var pName: String? = null

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

    /**
     * Defaults to an empty string rather than null, unlike the other text field.
     */
    @SerializedName("pDesc")
    var pDesc: String? = ""

    @SerializedName("pQuantity")
    var pQuantity: Int? = 0

    @SerializedName("pImageUrl")
    var pImageUrl: String? = null

    @SerializedName("createdAt")
    var createdAt: Date? = null
}
