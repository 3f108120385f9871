/*
 * Groups the peak intervals for one day of the week and makes them Parcelable. Conversion copies
 * each network peak into a PeakHoursItemModelView. Parceling writes the day and the list size,
 * then each interval inline.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.perfomance.network.models.PeakHours

data class PeakHoursModelView(
    val dayOfWeek: Int,
    val peaks: List<PeakHoursItemModelView>
):Parcelable {
    constructor(peakHours: PeakHours): this(
        peakHours.dayOfWeek,
        peakHours.peaks
            .map {
                PeakHoursItemModelView(
                    startAt = it.startAt,
                    endAt = it.endAt
                )
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.dayOfWeek)
        // createFromParcel uses this size prefix to know how many intervals to read; an empty list
        // writes 0 and reads back as an empty list.
        out.writeInt(this.peaks.size)
        this.peaks.forEach {
            it.writeToParcel(out, flags)
        }
    }
    class ParcelCreator : Parcelable.Creator<PeakHoursModelView> {
        override fun createFromParcel(parcel: Parcel): PeakHoursModelView {
            val dayOfWeek = parcel.readInt()
            val size = parcel.readInt()
            // The list is preallocated with the size just read, and each item takes its two
            // strings from the shared parcel position in turn.
            val peaks: MutableList<PeakHoursItemModelView> = java.util.ArrayList(size)
            for (i in 0 until size) {
                peaks.add(PeakHoursItemModelView.CREATOR.createFromParcel(parcel))
            }
            return PeakHoursModelView(dayOfWeek, peaks)

        }

        override fun newArray(size: Int): Array<PeakHoursModelView?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeakHoursModelView> = ParcelCreator()
    }
}
