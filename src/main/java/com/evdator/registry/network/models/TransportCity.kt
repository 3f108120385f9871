/*
 * Describes a city by key, description and image URL, mapped by Gson from JSON.
 */
package com.evdator.registry.network.models

import com.google.gson.annotations.SerializedName

data class TransportCity(
    @SerializedName("description") val description : String,
    @SerializedName("key") val key : String,
    @SerializedName("url_image") val urlImage : String,
)
