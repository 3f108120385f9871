/*
 * Pairs an image's width and height with a list of PointsImage entries. It writes them to a Parcel
 * as two ints, a point count, and then each point in order. createFromParcel reads the same
 * sequence and hands each point to PointsImage.createFromParcel.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable

data class CoordinatesImage(
    val width: Int,
    val height: Int,
    val points: List<PointsImage>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(points.size)
        points.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<CoordinatesImage> {
        override fun createFromParcel(parcel: Parcel): CoordinatesImage {
            val width = parcel.readInt()
            val height = parcel.readInt()
            val pointsSize = parcel.readInt()
            // Capacity comes from the count that was read, and a count of zero gives an empty
            // list.
            val points = ArrayList<PointsImage>(pointsSize)

            for (i in 0 until pointsSize) {
                points.add(PointsImage.createFromParcel(parcel))
            }

            return CoordinatesImage(width, height, points)
        }

        override fun newArray(size: Int): Array<CoordinatesImage?> {
            return arrayOfNulls(size)
        }
    }
}
