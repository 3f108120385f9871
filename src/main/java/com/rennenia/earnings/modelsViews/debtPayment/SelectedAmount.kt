/*
 * Two-choice amount selector that is parcelled by its constant name. createFromParcel resolves the
 * name with valueOf, so a null name fails at !! and an unknown name throws
 * IllegalArgumentException.
 */
package com.rennenia.earnings.modelsViews.debtPayment

import android.os.Parcel
import android.os.Parcelable

enum class SelectedAmount: Parcelable {
    TOTAL_DEBT, PARTIAL_DEBT;

    companion object CREATOR : Parcelable.Creator<SelectedAmount> {
        override fun createFromParcel(parcel: Parcel): SelectedAmount {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SelectedAmount?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
