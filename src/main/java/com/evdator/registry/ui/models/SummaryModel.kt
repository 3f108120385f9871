/*
 * Holds one labelled summary row whose key is a KeyItemSummary constant, parcelled as three
 * strings with the key written by its enum name.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

data class SummaryModel(val key: KeyItemSummary, val label: String, val value: String) :
    Parcelable {
    /**
     * valueOf rebuilds the key from its name and throws if no constant matches, and all three
     * strings are asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        KeyItemSummary.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key.name)
        parcel.writeString(label)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<SummaryModel> {
        override fun createFromParcel(parcel: Parcel): SummaryModel {
            return SummaryModel(parcel)
        }

        override fun newArray(size: Int): Array<SummaryModel?> {
            return arrayOfNulls(size)
        }
    }

}
