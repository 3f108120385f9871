/*
 * Converts a network PickingOrders into a pair of MetricCounterModelView counters, picked and
 * common, so the pair can travel in a Parcel. Parceling is delegated to each counter's own
 * writeToParcel and CREATOR. Both sides handle picked first and common second, because a Parcel is
 * read back in the order it was written.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.perfomance.network.models.PickingOrders

data class PickingOrdersModelView(
    val pickedOrders: MetricCounterModelView,
    val commonOrders: MetricCounterModelView
) : Parcelable {

    /**
     * Builds each counter from the matching field of the network model.
     */
    constructor(pickingOrders: PickingOrders) : this(
        MetricCounterModelView(pickingOrders.pickedOrders),
        MetricCounterModelView(pickingOrders.commonOrders)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written in this order; createFromParcel reads the same order, so reordering either side
        // would swap the two counters.
        pickedOrders.writeToParcel(parcel, flags)
        commonOrders.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickingOrdersModelView> {
        override fun createFromParcel(parcel: Parcel): PickingOrdersModelView {
            // Kotlin evaluates arguments left to right, so the first read fills pickedOrders and
            // the second fills commonOrders.
            return PickingOrdersModelView(
                MetricCounterModelView.CREATOR.createFromParcel(parcel),
                MetricCounterModelView.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PickingOrdersModelView?> {
            return arrayOfNulls(size)
        }
    }
}
