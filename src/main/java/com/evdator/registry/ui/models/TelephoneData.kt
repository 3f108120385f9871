/*
 * Bundles a telephone number with an optional uuid and provider, parcelled as three strings in
 * declaration order.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

data class TelephoneData(val telephone: String, var uuid: String? = null, var provider: String? =null) : Parcelable {
    /**
     * Only telephone is asserted non-null on read, while uuid and provider may be null, and both
     * are var so they can be set later.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(telephone)
        parcel.writeString(uuid)
        parcel.writeString(provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelephoneData> {
        override fun createFromParcel(parcel: Parcel): TelephoneData {
            return TelephoneData(parcel)
        }

        override fun newArray(size: Int): Array<TelephoneData?> {
            return arrayOfNulls(size)
        }
    }
}
