/*
 * Describes one referral campaign as Gson reads it: its schedules and transport media types, start
 * date and length in days, required order count, and the amounts earned by the referrer and by the
 * referred person.
 */
package com.valvavan.rennenia.network.models.referrals

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as raw, unparsed strings, and inactiveAt is the only field declared nullable, though
 * Gson does not enforce Kotlin nullability on the other fields.
 */
data class ReferralsByCampaignModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("schedules")
    val schedules: List<ScheduleModel>,
    @SerializedName("transportMediaTypes")
    val transportMediaTypes: List<TransportMediaTypesModel>,
    @SerializedName("name")
    val name: String,
    @SerializedName("start_at")
    val startAt: String,
    @SerializedName("duration_in_days")
    val durationInDays: Int,
    @SerializedName("required_orders")
    val requiredOrders: Int,
    @SerializedName("who_refers_earning")
    val whoRefersEarning: Double,
    @SerializedName("referral_earning")
    val referralEarning: Double,
    @SerializedName("city_address_id")
    val cityAddressId: Int,
    @SerializedName("cms_user_id")
    val cmsUserId: Int,
    @SerializedName("city_name")
    val cityName: String,
    @SerializedName("inactive_at")
    val inactiveAt: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
