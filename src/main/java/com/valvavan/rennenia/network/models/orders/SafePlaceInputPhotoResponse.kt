/*
 * Carries a safe-place photo result read by Gson: an address, an image, a message, a location
 * Coordinate and a flow string. It is Parcelable by hand, so writeToParcel and
 * Creator.createFromParcel need the same field order. CREATOR is the static field Android looks up
 * to rebuild it.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.orders.request.Coordinate

data class SafePlaceInputPhotoResponse(
    @SerializedName("address")
    val address: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("rt_message")
    val rtMessage: String,
    @SerializedName("location")
    val location: Coordinate,
    @SerializedName("flow")
    val flow: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(image)
        out.writeString(rtMessage)
        // location goes through writeValue, which prefixes a type tag, so the reader must use
        // readValue at this same position.
        out.writeValue(location)
        out.writeString(flow)
    }

    class Creator : Parcelable.Creator<SafePlaceInputPhotoResponse> {
        override fun createFromParcel(parcel: Parcel): SafePlaceInputPhotoResponse {
            // Each !! and the cast to Coordinate throw if a null was written, so every field must
            // be non-null when parcelled.
            return SafePlaceInputPhotoResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readValue(SafePlaceInputPhotoResponse::class.java.classLoader) as Coordinate,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SafePlaceInputPhotoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SafePlaceInputPhotoResponse> = Creator()
    }
}
