/*
 * Holds the state of one call request: the requester, when it was made, channel and token, and
 * flags for who joined, whether it ended and whether the user rejected it.
 */
package com.brirero.simranK.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

class CallModel {

    /**
     * Unannotated, so Gson matches it by its own field name. It starts null.
     */
    var vdoCallID: String? = null

    @SerializedName("call_request_id")
    var call_request_id: String? = null

    @SerializedName("call_time")
    var call_time: Date? = null

    /**
     * These Boolean flags start false but are nullable, so readers must still handle null.
     */
    @SerializedName("call_end")
    var call_end: Boolean? = false

    @SerializedName("user_name")
    var user_name: String? = null

    @SerializedName("user_id")
    var user_id: String? = null

    @SerializedName("has_model_join")
    var has_model_join: Boolean? = false

    @SerializedName("has_user_join")
    var has_user_join: Boolean? = false

    @SerializedName("channel_name")
    var channel_name: String? = null

    @SerializedName("rejected_by_user")
    var rejected_by_user: Boolean? = false

    @SerializedName("call_token")
    var call_token: String? = null
}
