/*
 * Records four face-check booleans about a courier photo, copied straight from a
 * CourierPhotoResponse, and carries them across Android Parcels as four ints in a fixed order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.information.CourierPhotoResponse

data class CourierIdentity(
    val faceRecognitionIdentical: Boolean,
    val hasFaceMask: Boolean,
    val faceRecognitionStatus: Boolean,
    val faceRecognitionConfidence: Boolean
) : Parcelable {

    /**
     * Copies each of the four response fields one to one with no conversion, so the response
     * values decide every field.
     */
    constructor(courierPhotoResponse: CourierPhotoResponse) : this(
        faceRecognitionIdentical = courierPhotoResponse.faceRecognitionIdentical,
        hasFaceMask = courierPhotoResponse.hasFaceMask,
        faceRecognitionStatus = courierPhotoResponse.faceRecognitionStatus,
        faceRecognitionConfidence = courierPhotoResponse.faceRecognitionConfidence
    )

    /**
     * Reads the four ints in the order writeToParcel writes them, and a nonzero int becomes true,
     * so true, false, true, true travels as 1, 0, 1, 1.
     */
    private constructor(parcel: Parcel) : this(
        faceRecognitionIdentical = parcel.readInt() != 0,
        hasFaceMask = parcel.readInt() != 0,
        faceRecognitionStatus = parcel.readInt() != 0,
        faceRecognitionConfidence = parcel.readInt() != 0,
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (faceRecognitionIdentical) 1 else 0)
        out.writeInt(if (hasFaceMask) 1 else 0)
        out.writeInt(if (faceRecognitionStatus) 1 else 0)
        out.writeInt(if (faceRecognitionConfidence) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = CourierIdentityCreator()

    }

    class CourierIdentityCreator : Parcelable.Creator<CourierIdentity> {
        override fun createFromParcel(parcel: Parcel) = CourierIdentity(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CourierIdentity?>(size)
    }

}
