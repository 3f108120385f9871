/*
 * Carries an optional note and icon string through an Android Parcel. writeToParcel writes note
 * and then icon, and CREATOR reads them back in that same order, so both sides must always change
 * together.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class TipsIncentiveDetailView(
    val note: String?,
    val icon: String?
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(note)
        out.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipsIncentiveDetailView> {
        override fun createFromParcel(parcel: Parcel): TipsIncentiveDetailView {
            return TipsIncentiveDetailView(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TipsIncentiveDetailView?> {
            return arrayOfNulls(size)
        }
    }
}
