/*
 * Holds a record with an optional id and description, four required strings and an optional list
 * of RequestMessage, and round-trips it through a Parcel. The six strings go first in declaration
 * order. Next comes a presence flag for messages and, when the list exists, its count and each
 * message written inline by RequestMessage.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class RequestSupport(
        val id: String?,
        val description: String?,
        val subject: String,
        val status: String,
        val createdAt: String,
        val orderId: String,
        val messages: List<RequestMessage>?
) : Parcelable {

    /**
     * Arguments are positional in declaration order. The first two reads accept null, while the
     * next four throw at !! on null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) {
                parcel.readInt().let { size ->
                    val list = ArrayList<RequestMessage>(size)
                    repeat(size) {
                        list.add(RequestMessage.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            } else {
                null
            }
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(subject)
        parcel.writeString(status)
        parcel.writeString(createdAt)
        parcel.writeString(orderId)
        // The flag keeps null and an empty list distinct: null writes just 0, while an empty list
        // writes 1 then 0.
        if (messages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messages.size)
            messages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestSupport> = object : Parcelable.Creator<RequestSupport> {
            override fun createFromParcel(parcel: Parcel) = RequestSupport(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RequestSupport>(size)
        }
    }
}
