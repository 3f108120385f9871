/*
 * Carries whether the user was referred and an optional referral id, parcelled as an int flag
 * followed by a nullable string.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable

data class ReferredData(
    val isReferred: Boolean,
    val idReferred: String? = null
) : Parcelable {
    /**
     * Reads the int first, where any nonzero value means true, then the id, which may come back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isReferred) 1 else 0)
        parcel.writeString(idReferred)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferredData> {
        override fun createFromParcel(parcel: Parcel): ReferredData {
            return ReferredData(parcel)
        }

        override fun newArray(size: Int): Array<ReferredData?> {
            return arrayOfNulls(size)
        }
    }
}
