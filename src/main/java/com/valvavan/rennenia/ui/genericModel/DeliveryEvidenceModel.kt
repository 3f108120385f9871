/*
 * Carries the evidence for a delivery: a photo's local path and URL, who received it and an extra
 * note. Gson maps it to JSON keys of the same names, and it can be flattened into an Android
 * Parcel, with the four strings written and read in the same order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryEvidenceModel  (
    @SerializedName("photoFilePath")
    val photoFilePath: String = "",
    @SerializedName("whoReceivedIt")
    val whoReceivedIt: String = "",
    @SerializedName("extraNote")
    val extraNote: String = "",
    @SerializedName("photoUrl")
    val photoUrl: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoFilePath)
        parcel.writeString(whoReceivedIt)
        parcel.writeString(extraNote)
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryEvidenceModel> {
        override fun createFromParcel(parcel: Parcel): DeliveryEvidenceModel {
            // Every field is non-null and defaults to an empty string, so each written value is a
            // real string and the !! assertions hold when reading.
            return DeliveryEvidenceModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryEvidenceModel?> {
            return arrayOfNulls(size)
        }
    }
}
