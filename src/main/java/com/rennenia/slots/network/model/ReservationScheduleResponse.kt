/*
 * Schedule reply read from JSON with preselected zones, regular and priority slot lists, streak
 * and unavailability flags, their banners and slot metrics.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

/**
 * The unavailable_slots key is read as a Boolean flag, not a list, and both banners share the
 * StreakBanner type.
 */
data class ReservationScheduleResponse(
    @SerializedName("preselected_zones")
    val zones: List<Zone>?,
    @SerializedName("booking_time_limit_message")
    val bookingTimeLimitMessage: String?,
    @SerializedName("slots")
    val slots: List<Slot>?,
    @SerializedName("priority_slots")
    val prioritySlots: List<Slot>? = null,
    @SerializedName("streak_available")
    val streakAvailable: Boolean?,
    @SerializedName("unavailable_slots")
    val unavailableSlot: Boolean?,
    @SerializedName("streak_banner")
    val streakBanner: StreakBanner?,
    @SerializedName("unavailable_slot_banner")
    val unavailableSlotBanner: StreakBanner?,
    @SerializedName("metrics")
    val metrics: Metrics?

)
