/*
 * Gson-mapped point of sale whose coordinates stay as the lat and lng strings from JSON, made
 * Parcelable by hand. writeToParcel writes the four strings in field order and createFromParcel
 * reads them back in that same order, so reordering one side swaps values silently. ConsignNetwork
 * writes and reads these records inline within its own parcel.
 */
package com.valvavan.rennenia.network.models.payments.debt.paymentNetwork

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NetworkPoint (
    @SerializedName("name") val name : String,
    @SerializedName("lat") val lat : String,
    @SerializedName("lng") val lng : String,
    @SerializedName("address") val address : String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeString(lat)
            writeString(lng)
            writeString(address)
        }
    }

    companion object CREATOR : Parcelable.Creator<NetworkPoint> {
        override fun createFromParcel(parcel: Parcel): NetworkPoint {
            return NetworkPoint(
                name = parcel.readString()!!,
                lat = parcel.readString()!!,
                lng = parcel.readString()!!,
                address = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<NetworkPoint?> = arrayOfNulls(size)
    }
}
