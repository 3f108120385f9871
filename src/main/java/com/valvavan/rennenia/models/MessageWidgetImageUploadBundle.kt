/*
 * Bundles the identifiers for one message image upload so they can travel through a Parcel as four
 * strings.
 */
package com.valvavan.rennenia.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Model to hold data related to image upload
 */
data class MessageWidgetImageUploadBundle(
    val messageId: String,
    val orderId: String,
    val key: String,
    val chatId: String
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: messageId, orderId, key, chatId. Each read
     * uses !!, so a null in any slot throws NullPointerException.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * All four fields are strings, so reordering these writes without changing the constructor
     * would exchange field values with no error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageId)
        dest.writeString(orderId)
        dest.writeString(key)
        dest.writeString(chatId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<MessageWidgetImageUploadBundle> {
        override fun createFromParcel(parcel: Parcel): MessageWidgetImageUploadBundle {
            return MessageWidgetImageUploadBundle(parcel)
        }

        override fun newArray(size: Int): Array<MessageWidgetImageUploadBundle?> {
            return arrayOfNulls(size)
        }
    }
}
