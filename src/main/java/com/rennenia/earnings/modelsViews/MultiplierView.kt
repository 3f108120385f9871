/*
 * Holds a rate, a multiplier label and a value for Parcel transport, written as double, string,
 * double. InfoEarningsView writes this layout inline inside its own parcel, so changing it also
 * changes that parent's layout.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class MultiplierView(
        val rate: Double,
        val multiplier: String,
        val value: Double
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes; a null label throws at the !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(rate)
        parcel.writeString(multiplier)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiplierView> {
        override fun createFromParcel(parcel: Parcel): MultiplierView {
            return MultiplierView(parcel)
        }

        override fun newArray(size: Int): Array<MultiplierView?> {
            return arrayOfNulls(size)
        }
    }
}
