/*
 * Carries a required color string and name string through a Parcel, written and read in that
 * order.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class LegendView(
        val color: String,
        val name: String
) : Parcelable {
    /**
     * Both fields are strings, so swapping the order in only one of the two methods would silently
     * exchange color and name rather than fail.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LegendView> {
        override fun createFromParcel(parcel: Parcel): LegendView {
            return LegendView(parcel)
        }

        override fun newArray(size: Int): Array<LegendView?> {
            return arrayOfNulls(size)
        }
    }
}
