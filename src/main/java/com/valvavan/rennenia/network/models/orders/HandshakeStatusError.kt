/*
 * Carries an error flag and its message for a handshake status, made Parcelable so Android
 * components can pass it between them.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable

data class HandshakeStatusError(
    val error: Boolean,
    val message: String
) : Parcelable {
    /**
     * Must read in the order writeToParcel writes: first the flag as an int, then the message. The
     * !! throws if the parcel holds a null string there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (error) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HandshakeStatusError> {
        override fun createFromParcel(parcel: Parcel): HandshakeStatusError {
            return HandshakeStatusError(parcel)
        }

        override fun newArray(size: Int): Array<HandshakeStatusError?> {
            return arrayOfNulls(size)
        }
    }
}
