/*
 * Holds one radio option, with its key, label and checked state, and parcels it as two strings
 * followed by an int flag.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable

/**
 * Because checked is a var, toggling it changes equals and hashCode, so a changed item no longer
 * matches a copy held elsewhere, for example in a set.
 */
data class ItemRadioButtonModel(
    val key: String,
    val label: String,
    var checked: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(label)
        out.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemRadioButtonModel> = ItemRadioButtonCreator()
    }

    class ItemRadioButtonCreator : Parcelable.Creator<ItemRadioButtonModel> {
        override fun createFromParcel(parcel: Parcel): ItemRadioButtonModel =
            ItemRadioButtonModel(
                key = parcel.readString()!!,
                label = parcel.readString()!!,
                checked = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ItemRadioButtonModel?> {
            return arrayOfNulls(size)
        }
    }
}
