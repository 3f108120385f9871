/*
 * Parcelable time data built from a network TimeInformationResponse, keeping the offset private
 * and wrapping the time zone name in a TimeZoneModel.
 */
package com.valvavan.rennenia.ui.genericModel.time

import android.os.Parcelable
import com.valvavan.rennenia.network.models.time.TimeInformationResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeInformationModel(
    private val offset: Long,
    val timeZone: TimeZoneModel
) : Parcelable {

    /**
     * Copies offset as is and unwraps the response's nested timeZone.timeZone string into a new
     * TimeZoneModel.
     */
    constructor(timeInformationResponse: TimeInformationResponse) : this(
        offset = timeInformationResponse.offset,
        timeZone = TimeZoneModel(timeInformationResponse.timeZone.timeZone)
    )
}
