/*
 * Wraps two optional capture statistics and writes them to a Parcel using presence flags. Each
 * nullable field is preceded by an int: 0 means the value is absent and nothing follows it, while
 * 1 means the value comes next.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable

data class AdditionalDataPhoto(
    val imageCroppingAttemps: Int? = null,
    val selfieCaptureAttempts: SelfieCaptureAttemptsModel? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, imageCroppingAttemps = 3 with no selfie attempts writes 1, 3, 0.
        if (imageCroppingAttemps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageCroppingAttemps)
        }

        if (selfieCaptureAttempts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selfieCaptureAttempts.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdditionalDataPhoto> {
        override fun createFromParcel(parcel: Parcel): AdditionalDataPhoto {
            // Each flag is read before its value, and any nonzero flag counts as present, which
            // matches the 1 written above; the order here must follow writeToParcel.
            val imageCroppingAttempts = if (parcel.readInt() == 0) null else parcel.readInt()
            val selfieCaptureAttempts = if (parcel.readInt() != 0) {
                SelfieCaptureAttemptsModel.createFromParcel(parcel)
            } else {
                null
            }

            return AdditionalDataPhoto(
                imageCroppingAttempts,
                selfieCaptureAttempts,
            )
        }

        override fun newArray(size: Int): Array<AdditionalDataPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
