package com.valvavan.rennenia.network.models.profile

import unnamed.SerializedName

/**
 * Payload defaults to null, so a step can be sent with only its card.
 */
data class StepRequestBody(
    @SerializedName("card")
    val card: String,
    @SerializedName("payload")
    val payload: Any? = null
)
