/*
 * Gson-mapped record of one contact log entry, with its id, contact option, order id and creation
 * time string.
 */
package com.valvavan.rennenia.network.models

import com.google.gson.annotations.SerializedName

data class ContactLog(
    @SerializedName("id") val id: String,
    @SerializedName("contact_option") val contactOption: String,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("created_at") val createdAt : String
)
