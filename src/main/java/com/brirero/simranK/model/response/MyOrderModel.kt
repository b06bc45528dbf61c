/*
 * Represents a shop order with contact details, gem cost, status and product fields, bound by Gson
 * to the annotated keys.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class MyOrderModel {
    @SerializedName("uid")
    var uid: String? = ""

    @SerializedName("contactEmail")
    var contactEmail: String? = ""

    @SerializedName("contactName")
    var contactName: String? = ""

    @SerializedName("contactPhone")
    var contactPhone: String? = ""

    @SerializedName("modelFcmToken")
    var modelFcmToken: String? = ""

    @SerializedName("noOfGems")
    var noOfGems: Int? = 0

    @SerializedName("orderedOn")
    var orderedOn: Date? = null

    @SerializedName("orderStatus")
    var orderStatus: String? = ""

    @SerializedName("pDesc")
    var pDesc: String? = ""

    @SerializedName("pImageUrl")
    var pImageUrl: String? = ""

    @SerializedName("pName")
    var pName: String? = ""

    /**
     * Unannotated, so Gson uses the name docId as its key. It is non-null and starts empty, unlike
     * the nullable fields above.
     */
    var docId: String = ""
}
