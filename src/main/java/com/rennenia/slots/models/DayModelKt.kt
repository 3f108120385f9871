/*
 * Holds the helpers the DayModel factories use to work out a day's type, label text and displayed
 * date. The two label helpers share one priority chain and differ only in their first branch: an
 * hours string or a plural booking count.
 */
@file:JvmName("DayModelKt")

package com.rennenia.slots.models

import android.content.Context

import com.rennenia.slots.network.model.Booking
import com.rennenia.slots.network.model.Day

import java.util.Locale

import unnamed.DateTimeUtils
import unnamed.PluralRes
import unnamed.ResourceIds

internal fun getDayModelType(day: Day) =
    when {
        // Unavailability wins over bookings, so an unavailable day that has bookings is DISABLED.
        !day.available -> DayModelType.DISABLED
        day.bookings.isNullOrEmpty().not() -> DayModelType.HAS_RESERVATIONS
        else -> DayModelType.EMPTY
    }

internal fun getBookingHours(
    context: Context,
    bookingHours: String?,
    additionalData: SlotAdditionalData,
    available: Boolean
) = when {
    // Branch order sets precedence: any non-null hours string hides the level, demand and
    // availability messages. For example, "8" becomes "8 " followed by the hours resource text.
    bookingHours != null -> "$bookingHours ${context.getString(ResourceIds.hours)}"
    additionalData.levelNameRequired != null -> context.getString(ResourceIds.levelRequired, additionalData.levelNameRequired)
    additionalData.dayHighDemand != null -> context.getString(ResourceIds.slots_reserve_high_demand)
    !available -> context.getString(ResourceIds.reservation_unavailable)
    else -> context.getString(ResourceIds.slots_reserve)
}

internal fun getSlots(
    context: Context,
    bookings: List<Booking>?,
    additionalData: SlotAdditionalData,
    available: Boolean
) = when {
    bookings != null -> context.resources.getQuantityString(PluralRes.slots_count, bookings.size, bookings.size)
    additionalData.levelNameRequired != null -> context.getString(ResourceIds.levelRequired, additionalData.levelNameRequired)
    additionalData.dayHighDemand != null -> context.getString(ResourceIds.slots_reserve_high_demand)
    !available -> context.getString(ResourceIds.reservation_unavailable)
    else -> context.getString(ResourceIds.slots_reserve)
}

/**
 * Parses the yyyy-MM-dd date twice, once for the day of month and once for the weekday name.
 * Multiline puts the number above the capitalised weekday; otherwise the upper-cased weekday comes
 * first on one line.
 */
internal fun getDisplayDate(date: String, multiline: Boolean = true): String {
    val day = DateTimeUtils.reformatDate(date, "yyyy-MM-dd", "d")
    val weekDay = DateTimeUtils.reformatDate(date, "yyyy-MM-dd", "EEEE")
        .capitalize(Locale.getDefault())
    return if (multiline) {
        "$day\n$weekDay"
    } else {
        "${weekDay.toUpperCase(Locale.getDefault())} $day"
    }
}
