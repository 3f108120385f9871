/*
 * Holds a payment method's name, type and country, either given directly or copied from a
 * DebtCollector, and can be passed between Android components as a Parcelable.
 */
package com.rennenia.earnings.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val name: String,
    val type: String,
    val country: String
) : Parcelable {
    constructor(debtCollector: DebtCollector) : this(
        name = debtCollector.name,
        type = debtCollector.type,
        country = debtCollector.country
    )

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        // Reads the strings in the same order writeToParcel writes them; each !! throws if that
        // slot holds null.
        override fun createFromParcel(parcel: Parcel): PaymentMethod = PaymentMethod(
            name = parcel.readString()!!,
            type = parcel.readString()!!,
            country = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PaymentMethod>(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(type)
        out.writeString(country)
    }
}
