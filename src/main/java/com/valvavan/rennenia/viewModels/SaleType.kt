/*
 * A Parcelable enum of two sale kinds, each with a display label exposed as type. It is parcelled
 * by constant name and restored through valueOf, so renaming a constant breaks values that were
 * already parcelled.
 */
package com.valvavan.rennenia.viewModels

import android.os.Parcel
import android.os.Parcelable

@Suppress("ParcelCreator")
enum class SaleType(private val label: String) : Parcelable {
    UNITS("Units"),
    WEIGHT("Weight");

    val type: String
        get() = label

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constant name, not the label.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleType> = object : Parcelable.Creator<SaleType> {
            override fun createFromParcel(parcel: Parcel): SaleType {
                // Throws if the parcel holds no string.
                return SaleType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SaleType?> {
                return arrayOfNulls(size)
            }
        }

        fun isUnits(saleType: SaleType) = saleType == UNITS

        fun isWeight(saleType: SaleType) = saleType == WEIGHT
    }
}
