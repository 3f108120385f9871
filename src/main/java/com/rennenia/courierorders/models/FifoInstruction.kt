/*
 * Carries one instruction card with a title, message, icon address and position, filled by Gson
 * from JSON and passed between Android components as a Parcel. The three strings are written and
 * read in the same order, then the int, so a new field means changing writeToParcel and
 * createFromParcel together.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FifoInstruction(

    @SerializedName("title")
    val title: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("icon")
    val iconUrl: String,

    @SerializedName("index")
    val index: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(iconUrl)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FifoInstruction> = object : Parcelable.Creator<FifoInstruction> {
            // Every string is required here, so a null written for any of them makes its !! throw.
            override fun createFromParcel(parcel: Parcel): FifoInstruction {
                return FifoInstruction(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<FifoInstruction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
