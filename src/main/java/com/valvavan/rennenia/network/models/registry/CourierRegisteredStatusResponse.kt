/*
 * Holds the boolean read from the JSON key exists in a response.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class CourierRegisteredStatusResponse(
    @SerializedName("exists")
    val exists: Boolean
)
