/*
 * Pairs a name with a float value for Parcel transport, writing the string and then the float. The
 * parcel constructor reads them back in the same order.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class ItemHeaderView(
        val name: String,
        val value: Float
) : Parcelable {
    /**
     * A null name in the parcel makes the !! throw here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeFloat(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemHeaderView> {
        override fun createFromParcel(parcel: Parcel): ItemHeaderView {
            return ItemHeaderView(parcel)
        }

        override fun newArray(size: Int): Array<ItemHeaderView?> {
            return arrayOfNulls(size)
        }
    }
}
