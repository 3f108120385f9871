/*
 * Holds an id, a date string and an earnings amount for Parcel transport, written as int, string,
 * double and read back in the same order. The date stays plain text and is not parsed here.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class OrdersSaturation(
        val id: Int,
        val date: String,
        val saturationEarning: Double
) : Parcelable {
    /**
     * A null date in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(date)
        parcel.writeDouble(saturationEarning)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrdersSaturation> {
        override fun createFromParcel(parcel: Parcel): OrdersSaturation {
            return OrdersSaturation(parcel)
        }

        override fun newArray(size: Int): Array<OrdersSaturation?> {
            return arrayOfNulls(size)
        }
    }
}
