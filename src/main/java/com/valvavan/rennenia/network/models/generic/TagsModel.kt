/*
 * A Parcelable tag that may hold nested subtags, written depth-first so that a whole tag tree
 * survives a trip through a Parcel.
 */
package com.valvavan.rennenia.network.models.generic

import android.os.Parcel
import android.os.Parcelable

data class TagsModel(
    val id: Int,
    val description: String,
    val type: String,
    val subTags: List<TagsModel>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeString(type)
        // A 0/1 flag written before the size keeps null apart from an empty list: null writes 0,
        // while an empty list writes 1 and then 0.
        if (subTags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subTags.size)
            subTags.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagsModel> {
        override fun createFromParcel(parcel: Parcel): TagsModel {
            return TagsModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    TagsModel.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TagsModel?> {
            return arrayOfNulls(size)
        }
    }
}
