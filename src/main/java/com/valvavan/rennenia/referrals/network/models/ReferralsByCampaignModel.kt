package com.valvavan.rennenia.referrals.network.models

import unnamed.zp9

/**
 * Every field is nullable and defaults to null, so ReferralsByCampaignModel() builds with no
 * arguments and callers must handle each absent value. The dates startAt, inactiveAt, createdAt
 * and updatedAt stay unparsed Strings.
 */
data class ReferralsByCampaignModel(
    @field:zp9("id")
    val id: Int? = null,
    @field:zp9("active")
    val active: Boolean? = null,
    @field:zp9("schedules")
    val schedules: List<ScheduleModel>? = null,
    @field:zp9("transportMediaTypes")
    val transportMediaTypes: List<TransportMediaTypesModel>? = null,
    @field:zp9("name")
    val name: String? = null,
    @field:zp9("start_at")
    val startAt: String? = null,
    @field:zp9("duration_in_days")
    val durationInDays: Int? = null,
    @field:zp9("required_orders")
    val requiredOrders: Int? = null,
    @field:zp9("who_refers_earning")
    val whoRefersEarning: Double? = null,
    @field:zp9("referral_earning")
    val referralEarning: Double? = null,
    @field:zp9("city_address_id")
    val cityAddressId: Int? = null,
    @field:zp9("cms_user_id")
    val cmsUserId: Int? = null,
    @field:zp9("city_name")
    val cityName: String? = null,
    @field:zp9("inactive_at")
    val inactiveAt: String? = null,
    @field:zp9("created_at")
    val createdAt: String? = null,
    @field:zp9("updated_at")
    val updatedAt: String? = null
)
