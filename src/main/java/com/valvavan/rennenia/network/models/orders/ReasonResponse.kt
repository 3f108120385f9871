/*
 * Describes one report reason, an id, a report type and a description, deserialized by Gson. The
 * JSON key id maps to idReason. The class implements Parcelable so it can cross component
 * boundaries.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReasonResponse (
        @SerializedName("id") val idReason: Int,
        @SerializedName("report_type") val reportType: String,
        @SerializedName("description") val description: String) : Parcelable {

    override fun describeContents() =  0

    /**
     * Writes the int and then both strings, mirroring the private constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, position: Int) = with(parcel) {
        writeInt(idReason)
        writeString(reportType)
        writeString(description)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<ReasonResponse> {
        override fun createFromParcel(parcel: Parcel): ReasonResponse {
            return ReasonResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReasonResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Either readString()!! throws if a null string was written.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!)
}
