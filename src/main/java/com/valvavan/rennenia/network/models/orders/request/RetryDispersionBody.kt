/*
 * Gson request body pairing an order id, sent as model_id, with a user id that defaults to
 * UserProfileStore.getUserId() at construction.
 */
package com.valvavan.rennenia.network.models.orders.request

import com.google.gson.annotations.SerializedName
import unnamed.UserProfileStore

data class RetryDispersionBody(
    @SerializedName("model_id")
    val orderId: String,
    @SerializedName("user_id")
    val userId: Int = UserProfileStore.getUserId()
)
