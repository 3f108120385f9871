/*
 * Holds an id, a reason text and an optional code, and moves them through a Parcel in id, reason,
 * code order.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class RateOrderReasonItem(
        val id: Int,
        val reason: String,
        val code: String?
): Parcelable {
    /**
     * Only code may come back null. A null reason read back throws at the !! check.
     */
    private constructor(parcel: Parcel) : this(
            id = parcel.readInt(),
            reason = parcel.readString()!!,
            code = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reason)
        // Writing a null code is allowed and is read back as null by the private constructor.
        parcel.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateOrderReasonItem> = object : Parcelable.Creator<RateOrderReasonItem> {
            override fun createFromParcel(parcel: Parcel) = RateOrderReasonItem(parcel)
            override fun newArray(size: Int) = arrayOfNulls<RateOrderReasonItem>(size)
        }
    }
}
