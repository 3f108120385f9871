/*
 * Parcelable wrapper around a time zone name, which may be null.
 */
package com.valvavan.rennenia.ui.genericModel.time

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeZoneModel(
    val timeZone: String?
) : Parcelable
