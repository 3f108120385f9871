/*
 * Gson-mapped video and text instructions that can also be passed through Android Parcels.
 * writeToParcel and the Creator must keep the same field order.
 */
package com.valvavan.rennenia.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Instructions(
    @SerializedName("video")
    val video: String?,
    @SerializedName("text")
    val text: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(video)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Instructions> {
        override fun createFromParcel(parcel: Parcel): Instructions {
            // Reads video, then text, in the order they were written. The non-null assertion
            // throws if the parcel held null for text.
            return Instructions(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Instructions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Instructions> = Creator()
    }
}
