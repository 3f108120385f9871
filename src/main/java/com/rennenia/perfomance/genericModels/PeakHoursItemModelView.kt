/*
 * Represents one peak interval by its start and end strings and parcels both in that order, so it
 * can be nested inside PeakHoursModelView.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.perfomance.network.models.PeakHoursItem

data class PeakHoursItemModelView(
    val startAt: String,
    val endAt: String
):Parcelable {
    constructor(peakHoursItem: PeakHoursItem): this(
        peakHoursItem.startAt,
        peakHoursItem.endAt
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.startAt)
        out.writeString(this.endAt)
    }

    class ParcelCreator : Parcelable.Creator<PeakHoursItemModelView> {
        override fun createFromParcel(parcel: Parcel): PeakHoursItemModelView {
            // Both reads assert non-null, and the start string must come before the end string in
            // the parcel, exactly as writeToParcel lays them out.
            return PeakHoursItemModelView(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<PeakHoursItemModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeakHoursItemModelView> = ParcelCreator()
    }
}
