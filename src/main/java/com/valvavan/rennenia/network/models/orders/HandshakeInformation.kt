/*
 * Describes the handshake that an order needs, as Gson reads it from JSON. It can also pass
 * between Android components as a Parcelable, with the secondary constructor, writeToParcel and
 * CREATOR working as one read and write pair.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HandshakeInformation(
    @SerializedName("required")
    val required: Boolean,

    @SerializedName("digit_count")
    val digitCount: Int,

    @SerializedName("successful_validation")
    val isSuccessfulValidation: Boolean,

    @SerializedName("key")
    val key: String?

) : Parcelable {

    /**
     * Reads the values in the same order writeToParcel writes them. A boolean is stored as an int,
     * and any nonzero int reads as true. Key can come back null.
     */
    constructor(parcel: Parcel) : this(
        required = parcel.readInt() != 0,
        digitCount = parcel.readInt(),
        isSuccessfulValidation = parcel.readInt() != 0,
        key = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(digitCount)
        parcel.writeInt(if (isSuccessfulValidation) 1 else 0)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HandshakeInformation> {

        override fun createFromParcel(parcel: Parcel): HandshakeInformation {
            return HandshakeInformation(parcel)
        }

        override fun newArray(size: Int): Array<HandshakeInformation?> {
            return arrayOfNulls(size)
        }

    }
}
