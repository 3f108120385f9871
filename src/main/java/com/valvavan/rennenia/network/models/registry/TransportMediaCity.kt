/*
 * Gson model pairing a transport key with its description and image URL.
 */
package com.valvavan.rennenia.network.models.registry

import com.google.gson.annotations.SerializedName

data class TransportMediaCity(
        @SerializedName("description") val description: String,
        @SerializedName("key") val key: String,
        @SerializedName("url_image") val urlImage: String
)
