/*
 * Models one debt entry from the debt flow response, mapped by Gson and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, because a Parcel stores no field names.
 */
package com.valvavan.rennenia.network.models.debtFlow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Debt(
    @SerializedName("debt_value") val debtValue: Double = 0.0,
    @SerializedName("order_id") val orderId: String? = "",
    @SerializedName("order_state") val orderState: String? = "",
    @SerializedName("pay_debt") val payDebt: Boolean,
    @SerializedName("reason") val reason: String? = "",
    @SerializedName("return_products") val returnProducts: Boolean? = false,
    @SerializedName("store_name") val storeName: String? = "",
    @SerializedName("tool_tip_reason") val toolTipReason: String? = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; returnProducts reads a
     * marker int before its value, so a null written there comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(debtValue)
        out.writeString(orderId)
        out.writeString(orderState)
        // Booleans travel as ints: true is written as 1 and false as 0, and reading treats any
        // nonzero value as true.
        out.writeInt(if (payDebt) 1 else 0)
        out.writeString(reason)
        // Nullable flag: a presence marker precedes the value
        if (returnProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (returnProducts) 1 else 0)
        }
        out.writeString(storeName)
        out.writeString(toolTipReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding a Debt from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Debt> {
        override fun createFromParcel(parcel: Parcel): Debt {
            return Debt(parcel)
        }

        override fun newArray(size: Int): Array<Debt?> {
            return arrayOfNulls(size)
        }
    }
}
