/*
 * Gson model of one country entry with its name, flag, coordinates and two code forms.
 */
package com.valvavan.rennenia.network.models.applicationApi

import com.google.gson.annotations.SerializedName

/**
 * The JSON key flag fills imgFlat, and lat and lng stay strings, so they need parsing before
 * numeric use.
 */
data class CountryInformation(
    @SerializedName("name")
    val name: String,
    @SerializedName("flag")
    val imgFlat: String,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("code")
    val code : String,
    @SerializedName("code_iso_2")
    val codeIso : String
)
