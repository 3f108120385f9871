/*
 * Carries a rain report, a city id, a rain type string and a lat/lng point. Gson maps it from
 * JSON, and it can be passed through an Android Parcel.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RainReportResponse (
        @SerializedName("city_id") val cityId: Int,
        @SerializedName("type_rain") val typeRain: String,
        @SerializedName("lat") val lat: Double,
        @SerializedName("lng") val lng: Double) : Parcelable {

    override fun describeContents() =  0

    /**
     * The write order (int, string, double, double) is the contract the private constructor below
     * relies on.
     */
    override fun writeToParcel(parcel: Parcel, position: Int) = with(parcel) {
        writeInt(cityId)
        writeString(typeRain)
        writeDouble(lat)
        writeDouble(lng)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<RainReportResponse> {
        override fun createFromParcel(parcel: Parcel): RainReportResponse {
            return RainReportResponse(parcel)
        }

        override fun newArray(size: Int): Array<RainReportResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read the same sequence writeToParcel writes. A null typeRain in the parcel makes
     * readString()!! throw.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble())
}
