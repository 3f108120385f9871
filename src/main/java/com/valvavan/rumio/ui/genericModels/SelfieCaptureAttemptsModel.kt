/*
 * Parcels a selfie capture attempt count, its limit and a flag for whether API filters were
 * applied, as three ints written and read in field order.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable

data class SelfieCaptureAttemptsModel(
    val currentAttempts: Int,
    val maxAttempts: Int,
    val wereApiFiltersApplied: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelfieCaptureAttemptsModel> {
        override fun createFromParcel(parcel: Parcel) =
            SelfieCaptureAttemptsModel(
                currentAttempts = parcel.readInt(),
                maxAttempts = parcel.readInt(),
                wereApiFiltersApplied = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SelfieCaptureAttemptsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentAttempts)
        parcel.writeInt(maxAttempts)
        parcel.writeInt(if (wereApiFiltersApplied) 1 else 0)
    }
}
