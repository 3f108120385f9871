/*
 * Holds the debt flow response: order counts, a list of debts, earnings and a last-order flag, as
 * parsed by Gson. It is Parcelable, writing each nullable field as a presence int followed by the
 * value and reading them back in the same order. Nested Debt and EarningsDebt objects are written
 * with their own writeToParcel and read through their CREATOR, so their formats must stay in step
 * with this one.
 */
package com.valvavan.rennenia.network.models.debtFlow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DebtFlowResponseModel(
    @SerializedName("complete_orders") val completeOrders: Int? = 0,
    @SerializedName("debts") val debts: List<Debt>? = emptyList(),
    @SerializedName("earnings") val earnings: EarningsDebt?,
    @SerializedName("last_order") val lastOrder: Boolean? = false,
    @SerializedName("total_orders") val totalOrders: Int? = 0
) : Parcelable {
    // Every nullable value is preceded by a presence marker (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The list is stored as its length followed by each Debt in order; for example, two
            // debts write 1, then 2, then both Debt payloads, and this loop reads exactly size
            // entries back.
            val size = parcel.readInt()
            val list = ArrayList<Debt>(size)
            var index = 0
            while (index != size) {
                list.add(Debt.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        if (parcel.readInt() == 0) null else EarningsDebt.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (completeOrders == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(completeOrders)
        }
        if (debts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(debts.size)
            for (debt in debts) {
                debt.writeToParcel(out, flags)
            }
        }
        if (earnings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Earnings are written inline, so the markers of EarningsDebt itself follow this one
            // in the Parcel.
            earnings.writeToParcel(out, flags)
        }
        if (lastOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (lastOrder) 1 else 0)
        }
        if (totalOrders == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalOrders)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Framework entry point for rebuilding the model from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DebtFlowResponseModel> {
        override fun createFromParcel(parcel: Parcel): DebtFlowResponseModel {
            return DebtFlowResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<DebtFlowResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
