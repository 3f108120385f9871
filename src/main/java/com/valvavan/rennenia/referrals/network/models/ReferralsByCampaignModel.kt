/*
 * Holds one referral campaign as Gson decodes it. Every property is nullable with a null default,
 * so a key missing from the JSON stays null rather than failing.
 */
package com.valvavan.rennenia.referrals.network.models

import com.google.gson.annotations.SerializedName

/**
 * Keys mix snake_case and camelCase (transportMediaTypes), so each annotation must match the
 * server's spelling exactly. Dates such as start_at and inactive_at stay raw strings, and both
 * earning amounts arrive as Double.
 */
data class ReferralsByCampaignModel(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("active")
    val active: Boolean? = null,
    @field:SerializedName("schedules")
    val schedules: List<ScheduleModel>? = null,
    @field:SerializedName("transportMediaTypes")
    val transportMediaTypes: List<TransportMediaTypesModel>? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("start_at")
    val startAt: String? = null,
    @field:SerializedName("duration_in_days")
    val durationInDays: Int? = null,
    @field:SerializedName("required_orders")
    val requiredOrders: Int? = null,
    @field:SerializedName("who_refers_earning")
    val whoRefersEarning: Double? = null,
    @field:SerializedName("referral_earning")
    val referralEarning: Double? = null,
    @field:SerializedName("city_address_id")
    val cityAddressId: Int? = null,
    @field:SerializedName("cms_user_id")
    val cmsUserId: Int? = null,
    @field:SerializedName("city_name")
    val cityName: String? = null,
    @field:SerializedName("inactive_at")
    val inactiveAt: String? = null,
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null
)
