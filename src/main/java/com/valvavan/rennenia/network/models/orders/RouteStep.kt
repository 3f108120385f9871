/*
 * Represents one route stop read by Gson, with the ids of its orders, a type string, a position
 * (also accepted under position_in_route) and coordinates. It is Parcelable by hand, so
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RouteStep(
    @SerializedName("orders")
    val orderIds: List<String>,
    @SerializedName("type")
    val type: String,
    @SerializedName(value = "position", alternate = ["position_in_route"])
    val position: Int,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
) : Parcelable {

    fun isDeliveryType() = this.type == "delivery"

    fun isPickupType() = this.type == "pickup"

    /**
     * A delivery step is always pending, and a pickup step only while the order's state is
     * in_progress or in_store. A step of any other type is never pending.
     */
    fun isPending(order: Order): Boolean =
        (isPickupType() && order.state in arrayOf("in_progress", "in_store")) ||
            isDeliveryType()

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeStringList(orderIds)
            writeString(type)
            writeInt(position)
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    class Creator : Parcelable.Creator<RouteStep> {
        override fun createFromParcel(parcel: Parcel): RouteStep {
            // Fields are read back in write order, and each !! throws if a null list or type was
            // written.
            return RouteStep(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<RouteStep?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteStep> = Creator()
    }
}
