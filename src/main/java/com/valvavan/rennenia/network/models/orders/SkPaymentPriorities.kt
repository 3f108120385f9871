/*
 * Wraps a single non-null payment method name, read by Gson from JSON and carried in a Parcel as
 * one string.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SkPaymentPriorities(
        @SerializedName("payment_method") val paymentMethod: String
) : Parcelable {
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkPaymentPriorities> = object : Parcelable.Creator<SkPaymentPriorities> {
            override fun createFromParcel(parcel: Parcel) = SkPaymentPriorities(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SkPaymentPriorities>(size)
        }

    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(paymentMethod)
        }
    }

    /**
     * The !! throws if the parcel holds null here; writeToParcel writes only the non-null
     * paymentMethod, so a parcel it produced always has a string.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)
}
