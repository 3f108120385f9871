package com.valvavan.base.ui.dialogs.datePicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Calendar

/**
 * What a DatePickerDialogFragment shows: the date it starts on (today when null) and the latest
 * and earliest dates it allows (null: no bound).
 */
@Parcelize
data class DatePickerModel(
    val startCalendar: Calendar?,
    val maxCalendar: Calendar?,
    val minCalendar: Calendar? = null
) : Parcelable
