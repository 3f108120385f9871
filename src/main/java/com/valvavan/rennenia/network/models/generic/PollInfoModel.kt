/*
 * Carries a poll's id, description and tags between Android components as a Parcelable. The tag
 * count is written before the tags so that createFromParcel can read them back in the same order.
 */
package com.valvavan.rennenia.network.models.generic

import android.os.Parcel
import android.os.Parcelable

data class PollInfoModel(
    val id: Int,
    val description: String,
    val tags: List<TagsModel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PollInfoModel> {
        override fun createFromParcel(parcel: Parcel): PollInfoModel {
            return PollInfoModel(
                parcel.readInt(),
                parcel.readString()!!,
                MutableList(parcel.readInt()) { TagsModel.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<PollInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
