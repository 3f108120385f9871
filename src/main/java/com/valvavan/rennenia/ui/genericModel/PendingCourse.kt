/*
 * Holds one course entry with a completion flag and moves it through an Android Parcel.
 * writeToParcel writes the index, the flag, the name and the id in a fixed order, and the private
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class PendingCourse(
    val index: String,
    val isCompleted: Boolean,
    val courseName: String,
    val courseId: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        index = parcel.readString()!!,
        isCompleted = parcel.readInt() != 0,
        courseName = parcel.readString()!!,
        courseId = parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(index)
        writeInt(if (isCompleted) 1 else 0)
        writeString(courseName)
        writeString(courseId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingCourse> = object : Parcelable.Creator<PendingCourse> {
            override fun createFromParcel(parcel: Parcel): PendingCourse =
                PendingCourse(parcel)

            override fun newArray(size: Int): Array<PendingCourse?> =
                arrayOfNulls(size)
        }
    }
}
