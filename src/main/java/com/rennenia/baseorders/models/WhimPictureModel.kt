/*
 * Holds a picture's id and URL from JSON and parcels them as an int followed by a string.
 * createFromParcel must read them in that same order, and its !! throws if the string comes back
 * null.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WhimPictureModel (
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<WhimPictureModel> {
        override fun createFromParcel(parcel: Parcel): WhimPictureModel {
            return WhimPictureModel(
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WhimPictureModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(url)
    }
    override fun describeContents(): Int {
        return 0
    }
}
