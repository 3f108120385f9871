/*
 * Carries price-difference details for one order and parcels them as four strings followed by a
 * Double, with the private constructor reading them back in that order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class PriceDifferenceModelView(
    val orderId: String,
    val title: String,
    val status: String,
    val photo: String,
    val priceDifference: Double
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(title)
        parcel.writeString(status)
        parcel.writeString(photo)
        parcel.writeDouble(priceDifference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDifferenceModelView> {
        override fun createFromParcel(parcel: Parcel): PriceDifferenceModelView {
            return PriceDifferenceModelView(parcel)
        }

        override fun newArray(size: Int): Array<PriceDifferenceModelView?> {
            return arrayOfNulls(size)
        }
    }
}
