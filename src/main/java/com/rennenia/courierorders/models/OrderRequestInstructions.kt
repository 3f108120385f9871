/*
 * Holds one indexed instruction message for an order request, filled by Gson from "message" and
 * "index" and parcelled as a string then an int.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderRequestInstructions(

    @SerializedName("message")
    val message: String,

    @SerializedName("index")
    val index: Int

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderRequestInstructions> {
            // Reads in write order. A null message in the parcel makes the !! throw.
            override fun createFromParcel(parcel: Parcel) = OrderRequestInstructions(
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderRequestInstructions>(size)
        }
    }
}
