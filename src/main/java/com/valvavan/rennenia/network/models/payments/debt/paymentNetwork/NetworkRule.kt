/*
 * Gson-mapped instruction whose text key becomes description, parcelled as a single string.
 */
package com.valvavan.rennenia.network.models.payments.debt.paymentNetwork

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NetworkRule (
    @SerializedName("text") val description : String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<NetworkRule> {
        override fun createFromParcel(parcel: Parcel): NetworkRule {
            // Reads the one string that writeToParcel wrote; the !! throws if that slot holds
            // null, as with a parcel not written by this class.
            return NetworkRule(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NetworkRule?> = arrayOfNulls(size)
    }
}
