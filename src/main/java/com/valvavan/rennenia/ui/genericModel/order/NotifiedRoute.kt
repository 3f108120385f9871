/*
 * Describes one stop of a route: the orders it serves, its kind, its position in the sequence and
 * its coordinates. It is copied from a RouteStep and parcelled for passing between components.
 */
package com.valvavan.rennenia.ui.genericModel.order

import android.os.Parcel
import android.os.Parcelable

import com.valvavan.rennenia.network.models.orders.RouteStep

data class NotifiedRoute(
    var orderIds: List<String>,
    var type: String,
    var position: Int,
    var latitude: Double,
    var longitude: Double
) : Parcelable {

    /**
     * Only the exact lowercase string "pickup" counts; any other type value, including other
     * casings, reads as not a pickup.
     */
    val isPickup: Boolean
        get() = type == "pickup"

    constructor(routeStep: RouteStep): this(
        routeStep.orderIds,routeStep.type,
        routeStep.position,routeStep.latitude,
        routeStep.longitude)

    /**
     * createStringArrayList rebuilds the list that writeStringList wrote, and the !! throws if
     * that slot held a null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(orderIds)
        parcel.writeString(type)
        parcel.writeInt(position)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotifiedRoute> {
        override fun createFromParcel(parcel: Parcel): NotifiedRoute {
            return NotifiedRoute(parcel)
        }

        override fun newArray(size: Int): Array<NotifiedRoute?> {
            return arrayOfNulls(size)
        }
    }
}
