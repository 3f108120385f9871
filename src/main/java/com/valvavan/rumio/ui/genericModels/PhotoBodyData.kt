/*
 * Describes a captured photo by its file path, with an optional type, extra capture statistics and
 * image coordinates. In the Parcel it is written as the path and type strings, followed by two
 * flag-guarded nested records: AdditionalDataPhoto first, then CoordinatesImage. Each record is
 * preceded by 0 when it is null or 1 when it is present.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable

data class PhotoBodyData(
    val imagePath: String,
    val type: String? = null,
    val additionalDataPhoto: AdditionalDataPhoto? = null,
    val coordinates: CoordinatesImage? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(type)

        // For example, a photo with coordinates but no additional data writes the path, the type,
        // 0, 1, and then the coordinate record.
        if (additionalDataPhoto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalDataPhoto.writeToParcel(parcel, flags)
        }

        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinates.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PhotoBodyData> {
        override fun createFromParcel(parcel: Parcel): PhotoBodyData {
            val imagePath = parcel.readString()!!
            val type = parcel.readString()
            // The flags must be read in the order they were written; swapping these two lines
            // would decode coordinate data as an AdditionalDataPhoto.
            val additionalDataPhoto = if (parcel.readInt() == 0) null else AdditionalDataPhoto.createFromParcel(parcel)
            val coordinates = if (parcel.readInt() == 0) null else CoordinatesImage.createFromParcel(parcel)

            return PhotoBodyData(imagePath, type, additionalDataPhoto, coordinates)
        }

        override fun newArray(size: Int): Array<PhotoBodyData?> {
            return arrayOfNulls(size)
        }
    }
}
