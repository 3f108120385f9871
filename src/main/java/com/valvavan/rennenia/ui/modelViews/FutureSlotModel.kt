/*
 * Holds one future slot's zone name, start and end times and slot data as strings, and is
 * parcelable with all four written and read in the same order.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable

data class FutureSlotModel(
        val nameZone: String,
        val startTime: String,
        val endTime: String,
        val dataSlot: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nameZone)
        out.writeString(startTime)
        out.writeString(endTime)
        out.writeString(dataSlot)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FutureSlotModel> {
        /**
         * All four arguments are strings, so a mismatch in order with writeToParcel would not
         * fail; it would silently swap fields. A null read throws at the !!.
         */
        override fun createFromParcel(source: Parcel): FutureSlotModel = with(source) {
            FutureSlotModel(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!)
        }
        override fun newArray(size: Int): Array<FutureSlotModel?> = arrayOfNulls(size)
    }
}
