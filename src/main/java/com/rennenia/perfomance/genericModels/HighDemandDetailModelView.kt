/*
 * Holds one day's high-demand total minutes and its list of hour ranges for the UI as a
 * Parcelable, mapping each network HighDemandRange into a HighDemandRangeModelView. Unlike the
 * bookings list, hours is non-null, so it is written as a size followed by each range, with no
 * presence flag.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.perfomance.network.models.HighDemandDetail

data class HighDemandDetailModelView(
    val day: String,
    val totalMinutes: Int,
    val hours: List<HighDemandRangeModelView>
) : Parcelable {

    constructor(highDemandDetail: HighDemandDetail) : this(
        highDemandDetail.day,
        highDemandDetail.totalMinutes,
        highDemandDetail.hours.map { HighDemandRangeModelView(it) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(day)
        out.writeInt(totalMinutes)

        // Writing the size first tells the creator how many nested ranges to read; three ranges
        // give 3, then three startAt, endAt and total groups.
        out.writeInt(hours.size)
        hours.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class HighDemandDetailModelViewCreator: Parcelable.Creator<HighDemandDetailModelView> {
        override fun createFromParcel(source: Parcel): HighDemandDetailModelView {
            val day = source.readString()!!
            val totalMinutes = source.readInt()

            val hoursCount = source.readInt()
            val hoursList = mutableListOf<HighDemandRangeModelView>()

            // A count of 0 produces an empty list rather than null.
            repeat(hoursCount) {
                hoursList.add(HighDemandRangeModelView.CREATOR.createFromParcel(source))
            }
            return HighDemandDetailModelView(
                day,
                totalMinutes,
                hoursList
            )
        }

        override fun newArray(size: Int): Array<HighDemandDetailModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighDemandDetailModelView> = HighDemandDetailModelViewCreator()
    }
}
