/*
 * Holds an id, the questionId it belongs to, a code and a title, and copies all four through a
 * Parcel. RatingDataModel writes and reads these records inline inside its own parcel, so this
 * field order is part of that layout too.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class RatingOptionsModel(
        val id: Int,
        val questionId: Int,
        val code: String,
        val title: String) : Parcelable {
    /**
     * Reads two ints and then two strings, in the order writeToParcel emits them. A null read back
     * for code or title throws at !!.
     */
    private constructor(parcel: Parcel) : this(
            id = parcel.readInt(),
            questionId = parcel.readInt(),
            code = parcel.readString()!!,
            title = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(questionId)
        parcel.writeString(code)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingOptionsModel> = object : Parcelable.Creator<RatingOptionsModel> {
            override fun createFromParcel(parcel: Parcel) = RatingOptionsModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RatingOptionsModel>(size)
        }
    }
}
