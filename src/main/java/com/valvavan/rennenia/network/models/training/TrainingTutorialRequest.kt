/*
 * Request body for Gson serialization that pairs an optional order id with an event key, under the
 * JSON names order_id and event_key.
 */
package com.valvavan.rennenia.network.models.training

import com.google.gson.annotations.SerializedName

data class TrainingTutorialRequest(
    @SerializedName("order_id") val orderId: Long?,
    @SerializedName("event_key") val eventKey: String
)
