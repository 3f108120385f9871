/*
 * A single step of a question, made of a description and its index, written to and read from a
 * Parcel in that order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class FrequentQuestionStepsModel(
    val description: String,
    val index: Int
): Parcelable  {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FrequentQuestionStepsModel> {
        /**
         * A null description in the parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = FrequentQuestionStepsModel(
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<FrequentQuestionStepsModel>(size)
    }
}
