/*
 * Groups the products and whims removed from an order, either list possibly null, and flattens
 * both into a Parcel. Each list is written as a presence flag (0 for null, 1 otherwise), then its
 * size, then each element through that element's own writeToParcel. createFromParcel reads the
 * same sequence back through OrderProduct.CREATOR and WhimModel.CREATOR. Removals always come
 * before whim removals, and nested element layouts must match their readers, or every later value
 * is misread.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderHistory(
    @SerializedName("removals")
    var removals: MutableList<OrderProduct>? = null,
    @SerializedName("whim_removals")
    var whimsRemovals: MutableList<WhimModel>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 followed
        // by size 0.
        if (removals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(removals?.size ?: 0)
            removals?.forEach { removal ->
                removal.writeToParcel(dest, flags)
            }
        }
        if (whimsRemovals == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(whimsRemovals?.size ?: 0)
            whimsRemovals?.forEach { whimModel ->
                whimModel.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistory> =
            object : Parcelable.Creator<OrderHistory> {
                override fun createFromParcel(parcel: Parcel): OrderHistory {
                    // Flag 0 rebuilds null; otherwise it reads the size and then exactly that many
                    // products, pre-sizing the ArrayList.
                    val removals =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            ArrayList<OrderProduct>(size).apply {
                                for (i in 0 until size) {
                                    add(OrderProduct.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    // Read only after the removals section has consumed all its bytes, matching
                    // the writer's order.
                    val removalsWhims =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            ArrayList<WhimModel>(size).apply {
                                for (i in 0 until size) {
                                    add(WhimModel.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    return OrderHistory(removals, removalsWhims)
                }

                override fun newArray(size: Int) = arrayOfNulls<OrderHistory>(size)
            }
    }
}
