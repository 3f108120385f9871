/*
 * Holds one invited referral contact as Gson decodes it from a response. Because of @field:, each
 * @SerializedName sits on the backing field, which is what Gson reads and writes.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys, such as telephone to phone and
 * transport_media_type to transportationMethod, so renaming a property is harmless, while changing
 * an annotation string changes which key is matched.
 */
data class InvitatedReferralsModel(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("telephone")
    val phone: String,
    @field:SerializedName("email")
    val email: String,
    @field:SerializedName("state")
    val state: Int,
    @field:SerializedName("city")
    val city: String,
    @field:SerializedName("country")
    val country: String,
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("first_name")
    val firstName: String,
    @field:SerializedName("last_name")
    val lastName: String,
    @field:SerializedName("city_address_id")
    val cityAddressId: Int,
    @field:SerializedName("transport_media_type")
    val transportationMethod: String
)
