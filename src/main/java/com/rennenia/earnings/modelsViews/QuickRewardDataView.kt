/*
 * Carries a cap kept as a string and an earnings amount as a double through a Parcel, written and
 * read in that order.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class QuickRewardDataView(
        val quickRewardCap: String,
        val earningsForOrder: Double
) : Parcelable {
    /**
     * A null cap in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quickRewardCap)
        parcel.writeDouble(earningsForOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickRewardDataView> {
        override fun createFromParcel(parcel: Parcel): QuickRewardDataView {
            return QuickRewardDataView(parcel)
        }

        override fun newArray(size: Int): Array<QuickRewardDataView?> {
            return arrayOfNulls(size)
        }
    }
}
