/*
 * Carries a user review summary with a rating and three optional counters, and parcels it by hand.
 * Because Parcel has no nullable int, each Int? is written as a presence flag followed by the
 * value when one is present. createFromParcel reads the title, the rate, then each flag and value
 * pair in the same order, so none of the three blocks may be reordered on one side only.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.perfomance.network.models.MetricUserReview

data class MetricUserReviewModelView(
    val title: String?,
    val rateValue: Float,
    val commonOrdersCount: Int?,
    val pickingOrdersCount: Int?,
    val ordersCount: Int?
) : Parcelable {
    constructor(metricUserReview: MetricUserReview) : this(
        metricUserReview.title,
        metricUserReview.rateValue,
        metricUserReview.commonOrdersCount,
        metricUserReview.pickingOrdersCount,
        metricUserReview.ordersCount
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeFloat(this.rateValue)

        // Example: null writes a single 0, while a value of 7 writes 1 and then 7, so a present
        // value takes two int slots.
        if (this.commonOrdersCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.commonOrdersCount)
        }

        if (this.pickingOrdersCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.pickingOrdersCount)
        }

        if (this.ordersCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.ordersCount)
        }
    }


    class ParcelCreator : Parcelable.Creator<MetricUserReviewModelView> {
        override fun createFromParcel(parcel: Parcel): MetricUserReviewModelView {
            // Kotlin evaluates these arguments left to right, which keeps the reads in the
            // writer's order; title may come back null because it is nullable.
            return MetricUserReviewModelView(
                parcel.readString(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) {
                    // A 0 flag means the writer stored no value, so no second int is consumed for
                    // this field.
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

            )
        }

        override fun newArray(size: Int): Array<MetricUserReviewModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetricUserReviewModelView> = ParcelCreator()
    }
}
