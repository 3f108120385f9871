/*
 * Carries one key/value string pair between Android components. It writes both strings to a Parcel
 * and reads them back in the same order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class PushDataModel(
        val key: String,
        val value: String
) : Parcelable {
    /**
     * Reads key and then value, matching writeToParcel. A null string read back for either one
     * throws at the !! check.
     */
    private constructor(parcel: Parcel) : this(
            key = parcel.readString()!!,
            value = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushDataModel> = object : Parcelable.Creator<PushDataModel> {
            override fun createFromParcel(parcel: Parcel) = PushDataModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<PushDataModel>(size)
        }
    }
}
