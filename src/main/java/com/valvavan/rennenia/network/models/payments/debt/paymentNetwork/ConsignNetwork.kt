/*
 * Gson-mapped network with a name, its instruction rules and point-of-sale entries, made
 * Parcelable by hand. writeToParcel writes the name, then each list as a size followed by its
 * elements through their own writeToParcel. CREATOR reads the same fields back in the same order,
 * so the two sides must change together.
 */
package com.valvavan.rennenia.network.models.payments.debt.paymentNetwork

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConsignNetwork (
    @SerializedName("name") var name : String,
    @SerializedName("instructions") var networkRules : List<NetworkRule>,
    @SerializedName("point_of_sales") var networkPoints : List<NetworkPoint>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            // Each count precedes its items so that List(readInt()) in createFromParcel reads
            // exactly that many, for example 2 followed by two NetworkRule records.
            writeInt(networkRules.size)
            networkRules.forEach { it.writeToParcel(out, flags) }
            writeInt(networkPoints.size)
            networkPoints.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ConsignNetwork> {
        override fun createFromParcel(parcel: Parcel): ConsignNetwork {
            return ConsignNetwork(
                name = parcel.readString()!!,
                networkRules = List(parcel.readInt()) { NetworkRule.CREATOR.createFromParcel(parcel) },
                networkPoints = List(parcel.readInt()) { NetworkPoint.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<ConsignNetwork?> {
            return arrayOfNulls(size)
        }
    }
}
