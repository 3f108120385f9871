/*
 * Holds one payment method of an order, with its gateway, card details and statuses, as Gson maps
 * it from the JSON names in the annotations, and lets it pass between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must stay in step: both handle the
 * seven strings in the same order, so adding, removing or reordering a field needs the same change
 * in both.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkPaymentMethod(
        @SerializedName("payment_method") val paymentMethod: String?,
        @SerializedName("gateway") val gateway: String?,
        @SerializedName("card_number") val cardNumber: String?,
        @SerializedName("card_color") val cardColor: String?,
        @SerializedName("card_provider") val cardProvider: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("sub_status") val subStatus: String?
) : Parcelable {
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkPaymentMethod> = object : Parcelable.Creator<SkPaymentMethod> {
            override fun createFromParcel(parcel: Parcel) = SkPaymentMethod(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SkPaymentMethod>(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(paymentMethod)
            writeString(gateway)
            writeString(cardNumber)
            writeString(cardColor)
            writeString(cardProvider)
            writeString(status)
            writeString(subStatus)
        }
    }

    /**
     * Every field is nullable and readString may return null, so a null written by writeToParcel
     * comes back as null without any check.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())
}
