/*
 * Holds a message's direction, text and sentAt strings and implements MessageContract, so it can
 * be used wherever that contract is expected. It moves the three strings through a Parcel in that
 * order. RequestSupport writes these records inline inside its own parcel.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.helpCenter.MessageContract

data class RequestMessage(
        override val direction: String,
        override val text: String,
        override val sentAt: String
) : MessageContract, Parcelable {
    /**
     * All three fields are non-null, so a null string read from the parcel throws at !!.
     */
    private constructor(parcel: Parcel) : this(
            direction = parcel.readString()!!,
            text = parcel.readString()!!,
            sentAt = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(direction)
        parcel.writeString(text)
        parcel.writeString(sentAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestMessage> = object : Parcelable.Creator<RequestMessage> {
            override fun createFromParcel(parcel: Parcel) = RequestMessage(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RequestMessage>(size)
        }
    }
}
