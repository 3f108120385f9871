/*
 * Holds one order that is waiting for a rating, and parcels it as an Int followed by three
 * strings. CREATOR rebuilds it by reading that same sequence, so both sides must change together.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class PendingOrdersToRateModel(
    val id: Int,
    val ratingCreatedAt: String,
    val orderId: String,
    val storeName: String
): Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(ratingCreatedAt)
        writeString(orderId)
        writeString(storeName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingOrdersToRateModel> = object : Parcelable.Creator<PendingOrdersToRateModel> {
            override fun createFromParcel(parcel: Parcel): PendingOrdersToRateModel =
                PendingOrdersToRateModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<PendingOrdersToRateModel?> =
                arrayOfNulls(size)
        }
    }
}
