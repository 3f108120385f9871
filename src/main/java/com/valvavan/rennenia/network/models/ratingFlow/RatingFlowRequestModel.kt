/*
 * Gson request body that submits an order's star rating together with a reason type and selected
 * reason ids.
 */
package com.valvavan.rennenia.network.models.ratingFlow

import com.google.gson.annotations.SerializedName

data class RatingFlowRequestModel(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("reason_type") val reasonType: String,
    @SerializedName("reason_ids") val reasonIds: List<Int?>,
    @SerializedName("stars") val stars: Int
)
