/*
 * Turns a network Day into the display model for one calendar day. The two factories differ only
 * in the date layout, the label text and how each booking's SummarySlotModel is built. Both parse
 * the additional data once and share it between the label helper and the model. Both take the icon
 * and type from the same bookings list.
 */
package com.rennenia.slots.models

import android.content.Context

import com.rennenia.slots.network.model.Day

import unnamed.DrawableAttr

data class DayModel(
    val date: String,
    val displayDate: String,
    val bookingHours: String,
    val icon: Int,
    val type: DayModelType,
    val slots: List<SummarySlotModel>,
    val additionalData: SlotAdditionalData
) {
    companion object {
        /**
         * Builds the day with a two-line date and an hours label. A null bookings list gives the
         * empty icon and an empty slots list, just as an empty list does.
         */
        fun fromDay(context: Context, day: Day): DayModel {
            val additionalData = SlotAdditionalData.fromList(day.additionalData)

            return DayModel(
                date = day.date,
                displayDate = getDisplayDate(day.date),
                bookingHours = getBookingHours(context, day.bookingHours, additionalData, day.available),
                icon = if (day.bookings.isNullOrEmpty()) DrawableAttr.iconEmpty else DrawableAttr.iconWithBookings,
                type = getDayModelType(day),
                slots = day.bookings?.map { SummarySlotModel(booking = it) } ?: emptyList(),
                additionalData = additionalData
            )
        }

        /**
         * Slot view: the date is on one line and the label shows a booking count; each slot is
         * built with compactSchedule = false.
         */
        fun fromDaySlot(context: Context, day: Day): DayModel {
            val additionalData = SlotAdditionalData.fromList(day.additionalData)

            return DayModel(
                date = day.date,
                displayDate = getDisplayDate(day.date, false),
                bookingHours = getSlots(context, day.bookings, additionalData, day.available),
                icon = if (day.bookings.isNullOrEmpty()) DrawableAttr.iconEmpty else DrawableAttr.iconWithBookings,
                type = getDayModelType(day),
                slots = day.bookings?.map { SummarySlotModel(booking = it, compactSchedule = false) } ?: emptyList(),
                additionalData = additionalData
            )
        }
    }
}
