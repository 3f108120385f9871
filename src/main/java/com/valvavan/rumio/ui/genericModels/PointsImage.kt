/*
 * Carries an x/y integer pair through an Android Parcel, written as x then y.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable

data class PointsImage(val x: Int, val y: Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PointsImage> {
        override fun createFromParcel(parcel: Parcel): PointsImage {
            // Arguments evaluate left to right, so the first readInt becomes x and the second y.
            return PointsImage(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PointsImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
    }
}
