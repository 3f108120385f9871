/*
 * A named tax with its percentage and value, as a Parcelable view model written as one string
 * followed by two doubles.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable

data class TaxModelView(val name: String, val percentage: Double, val value: Double) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(percentage)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaxModelView> {
        override fun createFromParcel(parcel: Parcel): TaxModelView {
            // Positional arguments rely on the write order of name, percentage, value. Swapping
            // the two doubles would not fail at runtime but would silently swap their values.
            return TaxModelView(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<TaxModelView?> {
            return arrayOfNulls(size)
        }
    }
}
