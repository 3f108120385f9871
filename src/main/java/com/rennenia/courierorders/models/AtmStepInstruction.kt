/*
 * Holds one numbered ATM step, which Gson fills from the JSON keys "index" and "description" and
 * which can pass between Android components as a Parcel. writeToParcel and CREATOR must use the
 * same field order: the int first, then the string.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AtmStepInstruction(

    @SerializedName("index")
    val index: Int,

    @SerializedName("description")
    val description: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtmStepInstruction> = object : Parcelable.Creator<AtmStepInstruction> {
            // Reads the fields in write order. A null written for description makes the !! throw.
            override fun createFromParcel(parcel: Parcel): AtmStepInstruction {
                return AtmStepInstruction(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AtmStepInstruction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
