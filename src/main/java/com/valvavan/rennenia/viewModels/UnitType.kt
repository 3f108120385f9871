/*
 * Quantity units, each with a lowercase code, made Parcelable so they can be passed through
 * parcels.
 */
package com.valvavan.rennenia.viewModels

import android.os.Parcel
import android.os.Parcelable

enum class UnitType(val type: String): Parcelable {
    UNITS("units"),
    KG("kg"),
    GR("gr");

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The constant name, not the code, is written, matching the valueOf lookup in
        // createFromParcel.
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitType> = UnitTypeCreator()
    }

    class UnitTypeCreator: Parcelable.Creator<UnitType> {
        override fun createFromParcel(parcel: Parcel): UnitType {
            return UnitType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UnitType?>?  = arrayOfNulls(size)
    }
}
