/*
 * One order awaiting a rating, parsed by Gson.
 */
package com.valvavan.rennenia.network.models.support

import com.google.gson.annotations.SerializedName

data class RatingOrderQuestions(
    @SerializedName("rating_id") val ratingId: Int,
    @SerializedName("rating_created_at") val ratingCreatedAt: String,
    @SerializedName("store_name") val _storeName: String?,
    @SerializedName("order_id")val orderId: String
) {
    /**
     * Falls back to an empty string when the store name is null.
     */
    fun getStoreName(): String = _storeName ?: ""
}
