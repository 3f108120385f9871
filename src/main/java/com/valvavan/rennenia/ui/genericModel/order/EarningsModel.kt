/*
 * Holds the amounts of an order's earnings, taken from an EarningsResponse and carried in a
 * Parcel. Four of the five values may be null. Each of these is written as a presence int,
 * followed by its Double only when present. revise is written as a plain 0/1 int.
 */
package com.valvavan.rennenia.ui.genericModel.order

import android.os.Parcel
import android.os.Parcelable

import unnamed.EarningsResponse

data class EarningsModel(
    val total: Double?,
    val revise: Boolean,
    val earnings: Double?,
    val tip: Double?,
    val surcharge: Double?
): Parcelable {

    constructor(earnings: EarningsResponse):
            this(
                earnings.total,earnings.revise,earnings.earnings,earnings.tip,earnings.surcharge
            )
    /**
     * Reads mirror writeToParcel. If total is null, the parcel holds just 0, so the next int read
     * is revise; if total is 12.5, it holds 1 and then 12.5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // total is a val, so the null check smart-casts it to Double for writeDouble without
        // needing a local copy.
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(total)
        }
        parcel.writeInt(if (revise) 1 else 0)
        if (earnings == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(earnings)
        }
        if (tip == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(tip)
        }
        if (surcharge == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(surcharge)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EarningsModel> {
        override fun createFromParcel(parcel: Parcel): EarningsModel {
            return EarningsModel(parcel)
        }

        override fun newArray(size: Int): Array<EarningsModel?> {
            return arrayOfNulls(size)
        }
    }
}
