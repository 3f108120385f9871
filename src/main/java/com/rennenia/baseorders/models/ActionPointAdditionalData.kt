/*
 * Holds identity, document and store details decoded by Gson and passed between components as a
 * Parcelable. The five strings are written in declaration order, and Creator reads them back in
 * that same order.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActionPointAdditionalData(
    @SerializedName("identification") val identification: String,
    @SerializedName("document_type") val documentType: String,
    @SerializedName("name") val name: String,
    @SerializedName("signature_url") private val signatureUrl: String?,
    @SerializedName("store_type") val storeType: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in Creator.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.identification)
        out.writeString(this.documentType)
        out.writeString(this.name)
        out.writeString(this.signatureUrl)
        out.writeString(this.storeType)
    }

    class Creator : Parcelable.Creator<ActionPointAdditionalData> {
        /**
         * Asserts non-null for every field except signatureUrl, so a null in any of those four
         * slots throws NullPointerException while reading.
         */
        override fun createFromParcel(parcel: Parcel): ActionPointAdditionalData {
            return ActionPointAdditionalData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ActionPointAdditionalData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPointAdditionalData> = Creator()
    }
}
