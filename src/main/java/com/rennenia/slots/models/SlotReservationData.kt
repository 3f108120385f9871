/*
 * Parcelable reservation state; date and zone default to null, and available dates default to an
 * empty list.
 */
package com.rennenia.slots.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotReservationData(
    val selectedDate: String? = null,
    val availableDates: List<String> = arrayListOf(),
    val selectedIdZone: Int? = null
) : Parcelable
