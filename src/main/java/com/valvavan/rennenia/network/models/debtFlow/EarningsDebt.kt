/*
 * Holds the effort, tip and total amounts of an earnings block, parsed by Gson and carried in
 * Parcels. Each amount is written as a presence int and then a double, and the constructor reads
 * them back in the same effort, tip, total order.
 */
package com.valvavan.rennenia.network.models.debtFlow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EarningsDebt(
    @SerializedName("effort") val effort: Double? = 0.0,
    @SerializedName("tip") val tip: Double? = 0.0,
    @SerializedName("total") val total: Double? = 0.0
) : Parcelable {
    // Every value is preceded by a presence marker (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    /**
     * A null amount writes only 0, and a present one writes 1 and then the value, so a tip of 2.5
     * becomes 1 followed by 2.5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (effort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(effort)
        }
        if (tip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(tip)
        }
        if (total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * DebtFlowResponseModel uses this to read its nested earnings.
     */
    companion object CREATOR : Parcelable.Creator<EarningsDebt> {
        override fun createFromParcel(parcel: Parcel) = EarningsDebt(parcel)
        override fun newArray(size: Int) = arrayOfNulls<EarningsDebt?>(size)
    }
}
