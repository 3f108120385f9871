/*
 * Describes the finished orders for one day, with a stored count and the order list, and makes it
 * Parcelable. Conversion from the network model builds each MetricOrderModelView from only
 * orderId, name and date. Parceling writes day, ordersCount and the list size, then each order
 * inline, and ParcelCreator reads them back in that same sequence.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.perfomance.network.models.MetricOrdersFinished

data class MetricOrdersFinishedModelView(
    val day: String,
    val ordersCount: Int,
    val orders: List<MetricOrderModelView>
) : Parcelable {

    constructor(metricOrdersFinished: MetricOrdersFinished) : this(
        metricOrdersFinished.day,
        metricOrdersFinished.ordersCount,
        metricOrdersFinished.orders.map {
            // status and statusColor keep their null defaults here, so orders from this model
            // parcel those slots as null strings.
            MetricOrderModelView(
                orderId = it.orderId,
                name = it.name,
                date = it.date
            )
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.day)
        // ordersCount is parceled as given and is not derived from orders.size; the two can
        // differ, and only the size below decides how many orders are read.
        out.writeInt(this.ordersCount)
        out.writeInt(this.orders.size)
        this.orders.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<MetricOrdersFinishedModelView> {
        override fun createFromParcel(parcel: Parcel): MetricOrdersFinishedModelView {
            val day = parcel.readString()!!
            val ordersCount = parcel.readInt()

            val ordersSize = parcel.readInt()
            val orders: MutableList<MetricOrderModelView> = java.util.ArrayList(ordersSize)
            for (i in 0 until ordersSize) {
                orders.add(MetricOrderModelView.CREATOR.createFromParcel(parcel))
            }
            return MetricOrdersFinishedModelView(
                day = day,
                ordersCount = ordersCount,
                orders = orders
            )
        }

        override fun newArray(size: Int): Array<MetricOrdersFinishedModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetricOrdersFinishedModelView> = ParcelCreator()
    }
}
