/*
 * Holds one wallet transaction record as Gson maps it from JSON, each property bound to the
 * snake_case key named in its @SerializedName. The one class carries fields named for live-session
 * gifts, media and product purchases, gem recharges and direct messages, so a record fills only
 * the keys its JSON supplies and the rest keep their defaults.
 */
package com.brirero.simranK.adapter

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every property has an initializer and there is no constructor parameter, so Kotlin emits a
 * no-argument constructor that Gson can call, and a key missing from the JSON leaves that property
 * at its initial value.
 */
class UserWalletModel {
    @SerializedName("user_email")
    var user_email: String? = null

    @SerializedName("user_name")
    var user_name: String? = null

    @SerializedName("user_id")
    var user_id: String? = null

    /**
     * Unlike the other fields, platform and version start as an empty string rather than null, so
     * a record without these keys still holds a non-null value.
     */
    @SerializedName("platform")
    var platform: String? = ""

    @SerializedName("version")
    var version: String? =""

    @SerializedName("transaction_ref_id")
    var transaction_ref_id: String? = null

    @SerializedName("transaction_time")
    var transaction_time: Date? = null

    @SerializedName("updated_balance_after_transaction")
    var updated_balance_after_transaction: String? = null

    @SerializedName("transaction_type_id")
    var transaction_type_id: String? = null

    @SerializedName("transaction_type_name")
    var transaction_type_name: String? = null

    @SerializedName("live_session_ref_id")
    var live_session_ref_id: String? = null

    @SerializedName("live_session_purchase_gif_name")
    var live_session_purchase_gif_name: String? = null

    @SerializedName("purchased_item_ref_id")
    var purchased_item_ref_id: String? = null

    @SerializedName("purchased_media_title")
    var purchased_media_title: String? = null

    @SerializedName("purchased_media_description")
    var purchased_media_description: String? = null

    @SerializedName("purchased_media_url")
    var purchased_media_url: String? = null

    @SerializedName("purchased_product_title")
    var purchased_product_title: String? = null

    @SerializedName("purchased_product_description")
    var purchased_product_description: String? = null

    @SerializedName("recharge_gems_transaction_id")
    var recharge_gems_transaction_id: String? = null

    @SerializedName("recharge_gems_transaction_amount")
    var recharge_gems_transaction_amount: String? = null


    @SerializedName("dm_message_text")
    var dm_message_text: String? = null


    @SerializedName("dm_message_image")
    var dm_message_image: String? = null

    @SerializedName("dm_message_gif")
    var dm_message_gif: String? = null

    @SerializedName("transaction_gems")
    var transaction_gems: Int? =null

    @SerializedName("transaction_gems_string")
    var transaction_gems_string: String? =null

}
