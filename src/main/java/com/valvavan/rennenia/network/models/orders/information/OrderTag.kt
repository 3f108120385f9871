/*
 * Holds a tag's text and icon URL, filled by Gson from the content and icon keys, and carries it
 * through a Parcel by writing both strings in the order createFromParcel reads them.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderTag(@SerializedName("content") val content: String,
                    @SerializedName("icon") val urlIcon: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(urlIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderTag> {
        override fun createFromParcel(parcel: Parcel): OrderTag {
            // A null string in the parcel makes either read throw.
            return OrderTag(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderTag?> {
            return arrayOfNulls(size)
        }
    }

}
