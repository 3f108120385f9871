/*
 * Gson-mapped record of one invited referral, holding the person's contact details, location,
 * referral type and transport mode under the server's JSON key names.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: phone reads telephone, and transportationMethod
 * reads transport_media_type.
 */
data class InvitatedReferralsModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("telephone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("state")
    val state: Int,
    @SerializedName("city")
    val city: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("city_address_id")
    val cityAddressId: Int,
    @SerializedName("transport_media_type")
    val transportationMethod: String
)
