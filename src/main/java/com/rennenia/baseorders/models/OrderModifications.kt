/*
 * Holds one order modification as an id and a type, mapped from JSON keys through Gson and
 * parceled as a long followed by a string.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderModifications(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: String
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderModifications> {
        /**
         * Reads in the same order writeToParcel writes, and the !! throws if the string in the
         * parcel is null.
         */
        override fun createFromParcel(parcel: Parcel): OrderModifications {
            return OrderModifications(
                parcel.readLong(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderModifications?> {
            return arrayOfNulls(size)
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
    }
    override fun describeContents(): Int {
        return 0
    }
}
