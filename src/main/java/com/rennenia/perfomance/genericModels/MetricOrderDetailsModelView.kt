/*
 * Wraps a metrics order group (title, color, count and order list) as a Parcelable so it can
 * travel in Android bundles and intents. The secondary constructor converts the network model and
 * maps each order through MetricOrderModelView. writeToParcel and ParcelCreator must stay in step:
 * both handle title, color and count, then the order list size, then each order's fields inline.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable

import com.rennenia.perfomance.network.models.MetricOrder
import com.rennenia.perfomance.network.models.MetricsOrderDetails

data class MetricOrderDetailsModelView(
    val title: String,
    val color: String,
    val count: Int,
    val orders: List<MetricOrderModelView>
) : Parcelable {

    constructor(metricsOrderDetails: MetricsOrderDetails) : this(
        metricsOrderDetails.title,
        metricsOrderDetails.color,
        metricsOrderDetails.count,
        metricsOrderDetails.orders.map { MetricOrderModelView(it) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.color)
        out.writeInt(this.count)
        // The size prefix tells createFromParcel how many nested orders to read back, since the
        // orders carry no terminator.
        out.writeInt(this.orders.size)
        this.orders.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<MetricOrderDetailsModelView> {
        override fun createFromParcel(parcel: Parcel): MetricOrderDetailsModelView {
            // The non-null assertion throws if this string slot holds null; writeToParcel only
            // writes the non-null title and color here.
            val title = parcel.readString()!!
            val color = parcel.readString()!!
            val count = parcel.readInt()
            val size = parcel.readInt()
            val orders: MutableList<MetricOrderModelView> = java.util.ArrayList(size)
            for (i in 0 until size) {
                orders.add(
                    MetricOrderModelView.CREATOR.createFromParcel(parcel)
                )
            }
            return MetricOrderDetailsModelView(title, color, count, orders)
        }

        override fun newArray(size: Int): Array<MetricOrderDetailsModelView?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetricOrderDetailsModelView> = ParcelCreator()
    }
}
