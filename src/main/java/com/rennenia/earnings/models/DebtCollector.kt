/*
 * Describes a debt collector parsed from JSON and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in constructor order, and Creator.createFromParcel
 * reads them back in that same order. The two sequences must therefore change together.
 */
package com.rennenia.earnings.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DebtCollector(
    @SerializedName("type")val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("currencies")val currencies: List<String>,
    @SerializedName("country")val country: String,
    @SerializedName("category")val category: String,
    @SerializedName("image")val image: String,
    @SerializedName("payment_flow_type")val paymentFlowType: String,
    @SerializedName("status")val status: Int,
    @SerializedName("payment_options")val paymentOptions: List<String>,
    @SerializedName("code_required")val requiresCode: Boolean,
    @SerializedName("is_cancelable")val isCancelable: Boolean,
    @SerializedName("priotity")val priority: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(name)
        out.writeStringList(currencies)
        out.writeString(country)
        out.writeString(category)
        out.writeString(image)
        out.writeString(paymentFlowType)
        out.writeInt(status)
        out.writeStringList(paymentOptions)
        // Booleans are stored as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        out.writeInt(if (requiresCode) 1 else 0)
        out.writeInt(if (isCancelable) 1 else 0)
        out.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DebtCollector> {
        override fun createFromParcel(parcel: Parcel): DebtCollector {
            // Reads must match the write order exactly, and each !! makes a null string or list
            // read from the parcel throw a NullPointerException.
            return DebtCollector(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<DebtCollector?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DebtCollector> = Creator()
    }

}
