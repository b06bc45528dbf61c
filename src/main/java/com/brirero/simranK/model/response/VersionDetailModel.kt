/*
 * Gson-mapped version info: minimum and latest version strings, an app URL and a message, all
 * nullable.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName

class VersionDetailModel {
    @SerializedName("minVersion") var minVersion: String? = null
    @SerializedName("latestVersion") var latestVersion: String? = null
    @SerializedName("appURL") var appURL: String? = null
    @SerializedName("message") var message: String? = null
}
