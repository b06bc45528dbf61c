/*
 * Holds a user account profile as Gson maps it by the annotated keys.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

class NewUserClass {
    @SerializedName("accountCreatedOn")
    var accountCreatedOn: Date? = null

    /**
     * Kept as text, not Date, so its format is whatever the source sends.
     */
    @SerializedName("dob")
    var dob: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("idUser")
    var idUser: String? = null

    @SerializedName("instagramId")
    var instagramId: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * Inferred as a non-null Boolean, which is a JVM primitive, so Gson leaves it false when the
     * key is absent or null.
     */
    @SerializedName("notificationStatus")
    var notificationStatus = false

    @SerializedName("searchKey")
    var searchKey: String? = null

    @SerializedName("urlAvatar")
    var urlAvatar: String? = null

    @SerializedName("blocked")
    var blocked:Boolean? = false

}
