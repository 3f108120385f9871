/*
 * Card number and gateway, sent under Gson keys and passed between Android components as a
 * Parcelable.
 */
package com.valvavan.rennenia.network.models.orders.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentInformation(
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("gateway")
    val gateway: String?
) : Parcelable {

    /**
     * Writes cardNumber and then gateway, so createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(gateway)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PaymentInformation> {
        override fun createFromParcel(parcel: Parcel): PaymentInformation {
            return PaymentInformation(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentInformation?> {
            return arrayOfNulls(size)
        }
    }
}
