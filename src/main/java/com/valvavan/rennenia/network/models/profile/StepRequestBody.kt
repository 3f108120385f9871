/*
 * Request body that names a card and carries an optional payload, which is null unless given.
 */
package com.valvavan.rennenia.network.models.profile

import com.google.gson.annotations.SerializedName

data class StepRequestBody(
    @SerializedName("card")
    val card: String,
    @SerializedName("payload")
    val payload: Any? = null
)
