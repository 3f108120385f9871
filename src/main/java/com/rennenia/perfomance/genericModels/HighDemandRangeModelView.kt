/*
 * Represents one high-demand time range with start, end and total as a Parcelable built from a
 * network HighDemandRange. Fields are written as two strings and an int, and the creator reads
 * them in that order; HighDemandDetailModelView writes these inline inside its own parcel.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.perfomance.network.models.HighDemandRange

data class HighDemandRangeModelView(
    val startAt: String,
    val endAt: String,
    val total: Int
) : Parcelable {

    constructor(highDemandRange: HighDemandRange) : this(
        highDemandRange.startAt,
        highDemandRange.endAt,
        highDemandRange.total
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startAt)
        out.writeString(endAt)
        out.writeInt(total)
    }

    class HighDemandRangeModelViewCreator : Parcelable.Creator<HighDemandRangeModelView> {

        override fun createFromParcel(source: Parcel): HighDemandRangeModelView {
            // The !! calls assume both strings were written non-null, which holds for parcels
            // produced by writeToParcel because these constructor fields are non-null.
            val startAt = source.readString()!!
            val endAt = source.readString()!!
            val total = source.readInt()
            return HighDemandRangeModelView(
                startAt,
                endAt,
                total
            )
        }

        override fun newArray(size: Int): Array<HighDemandRangeModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighDemandRangeModelView> = HighDemandRangeModelViewCreator()
    }
}
