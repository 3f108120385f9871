/*
 * Parcels a question item with its id, ordered list of steps, title and category id, nesting each
 * step's own parcel format inside it.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class FrequentQuestionItemModel(
    val id: Int,
    val steps: List<FrequentQuestionStepsModel>,
    val title: String,
    val trainingCategoryId: Int
): Parcelable  {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The count goes first so the reader knows how many steps to rebuild; two steps write 2,
        // then each step's description and index.
        parcel.writeInt(steps.size)
        steps.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeInt(trainingCategoryId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FrequentQuestionItemModel> {
        override fun createFromParcel(parcel: Parcel) = with(parcel){
                FrequentQuestionItemModel(
                readInt(),
                MutableList(readInt()) { FrequentQuestionStepsModel.createFromParcel(this)},
                readString()!!,
                readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FrequentQuestionItemModel>(size)
    }
}
