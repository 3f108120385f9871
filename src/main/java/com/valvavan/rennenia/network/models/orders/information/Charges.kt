/*
 * Holds one order charge parsed from JSON by Gson using the serialized names, and makes it
 * Parcelable. writeToParcel writes chargeType, description and value as strings in that order.
 * Creator reads them back in the same order into the constructor, so the writer and the reader
 * must change together.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Charges(
        @SerializedName("charge_type")
        var chargeType: String? = null,
        @SerializedName("description")
        private val description: String? = null,
        @SerializedName("value")
        var value: String? = null): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(chargeType)
            writeString(description)
            writeString(value)
        }
    }

    class Creator : Parcelable.Creator<Charges> {
        override fun createFromParcel(source: Parcel) = Charges(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<Charges?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Charges> = Creator()
    }
}
