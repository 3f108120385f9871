/*
 * Holds one order entry for display and flattens it to a Parcel so that lists of orders can be
 * embedded inside the grouping models. Fields are written and read by position in the order
 * orderId, name, status, statusColor, date. Adding or moving a field therefore means changing
 * writeToParcel and createFromParcel together.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.perfomance.network.models.MetricOrder

data class MetricOrderModelView(
    val orderId: String,
    val name: String? = null,
    val status: String? = null,
    val statusColor: String? = null,
    val date: String? = null
) : Parcelable {

    constructor(metricOrder: MetricOrder) : this(
        metricOrder.orderId,
        metricOrder.name,
        metricOrder.status,
        metricOrder.statusColor,
        metricOrder.date
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.orderId)
        out.writeString(this.name)
        out.writeString(this.status)
        out.writeString(this.statusColor)
        out.writeString(this.date)
    }


    class ParcelCreator : Parcelable.Creator<MetricOrderModelView> {
        override fun createFromParcel(parcel: Parcel): MetricOrderModelView {
            // Only orderId is asserted non-null; the other four slots may read back as null.
            return MetricOrderModelView(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<MetricOrderModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetricOrderModelView> = ParcelCreator()
    }
}
