/*
 * Parcelable pair of a regimen code and its text, as mapped from document metadata by
 * TaxIdModelView.
 */
package com.valvavan.rennenia.ui.modelViews.profile.taxId

import android.os.Parcel
import android.os.Parcelable

data class RegimensModelView (
    val code: Int,
    val value: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegimensModelView> = RegimensModelViewCreator()
    }
}

class RegimensModelViewCreator : Parcelable.Creator<RegimensModelView> {
    /**
     * Reads the int and then the string, in the order writeToParcel writes them; a null value
     * throws.
     */
    override fun createFromParcel(parcel: Parcel) = RegimensModelView(parcel.readInt(), parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<RegimensModelView?>(size)
}
