package com.valvavan.rennenia.referrals.network.models

import unnamed.zp9

/**
 * Every field is non-null with no default, so each instance needs all eleven values; id, state and
 * cityAddressId are Int, the rest String.
 */
data class InvitatedReferralsModel(
    @field:zp9("id")
    val id: Int,
    @field:zp9("telephone")
    val phone: String,
    @field:zp9("email")
    val email: String,
    @field:zp9("state")
    val state: Int,
    @field:zp9("city")
    val city: String,
    @field:zp9("country")
    val country: String,
    @field:zp9("type")
    val type: String,
    @field:zp9("first_name")
    val firstName: String,
    @field:zp9("last_name")
    val lastName: String,
    @field:zp9("city_address_id")
    val cityAddressId: Int,
    @field:zp9("transport_media_type")
    val transportationMethod: String
)
