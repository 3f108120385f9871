package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

/**
 * The country that resolve-country finds for a position: its API server and country services
 * URLs, images URL, phone and currency prefixes.
 */
data class CityInformation(
    @SerializedName("server")
    val server: String,
    @SerializedName("services")
    val services: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("images_url")
    val imagesUrl: String,
    @SerializedName("phone_prefix")
    val phonePrefix: String,
    @SerializedName("currency_prefix")
    val currencyPrefix: String
)
