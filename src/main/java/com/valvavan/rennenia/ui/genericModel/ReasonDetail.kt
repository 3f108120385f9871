/*
 * Holds one selectable reason with an id, message, selected flag, image URL and optional note, and
 * writes itself to a Parcel. QualificationReason embeds these records inline. It is a plain class
 * rather than a data class, so equality is by reference.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

/**
 * selected and imageUrl are var, so callers can change them after construction. Only note is
 * nullable.
 */
class ReasonDetail(
    val id: Int,
    val message: String,
    var selected: Boolean = false,
    var imageUrl: String = "",
    val note: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        message = parcel.readString()!!,
        selected = parcel.readInt() != 0,
        imageUrl = parcel.readString()!!,
        note = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(message)
        // selected is written as the int 1 or 0. On reading, any non-zero int becomes true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeString(note)
    }

    companion object CREATOR : Parcelable.Creator<ReasonDetail> {
        override fun createFromParcel(parcel: Parcel): ReasonDetail {
            return ReasonDetail(parcel)
        }

        override fun newArray(size: Int): Array<ReasonDetail?> {
            return arrayOfNulls(size)
        }
    }
}
