/*
 * Holds one captured image tagged with a direction, plus a format label that defaults to b64, and
 * writes the three strings to a Parcel in declaration order.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable

data class PhotoDataModel(
    val direction: String,
    val image: String,
    private val format: String = "b64",
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(direction)
        parcel.writeString(image)
        parcel.writeString(format)
    }

    companion object CREATOR : Parcelable.Creator<PhotoDataModel> {
        override fun createFromParcel(parcel: Parcel): PhotoDataModel {
            // All three strings are read with !!, so a null read at any of these positions throws
            // NullPointerException.
            val direction = parcel.readString()!!
            val image = parcel.readString()!!
            val format = parcel.readString()!!

            return PhotoDataModel(direction, image, format)
        }

        override fun newArray(size: Int): Array<PhotoDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
