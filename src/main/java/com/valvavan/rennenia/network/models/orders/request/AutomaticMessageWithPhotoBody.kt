/*
 * Gson request body that names a user, an order, a message key and a photo URL, plus nested params
 * that hold the user and storekeeper names.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName

data class AutomaticMessageWithPhotoBody(
    @SerializedName("user_id") val userId: Long,
    @SerializedName("order_id") val orderId: String,
    @SerializedName("message_key") val messageKey: String,
    @SerializedName("photo_url") val photoUrl: String,
    @SerializedName("params")
    val params: AutomaticMessageWithPhotoParams
)
