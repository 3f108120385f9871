/*
 * Holds one queue-flow timer record for an order. Gson fills it from JSON using the SerializedName
 * keys, and it can be written to and rebuilt from an Android Parcel. writeToParcel and the private
 * Parcel constructor must stay in lockstep: both handle the nine fields in declaration order with
 * matching types. Adding or reordering a field in only one of them shifts every value read after
 * it.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QueueOrderFlowTimerData(
        @SerializedName("storekeeper_id") val skId: Long,
        @SerializedName("order_id") val orderId: Long,
        @SerializedName("count") val count: Int,
        @SerializedName("interval") val interval: Int,
        @SerializedName("new_interval") val newInterval: Int,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("updated_at") val updatedAt: String,
        @SerializedName("current_time") val currentTime: String,
        @SerializedName("max_attemps_waiting_time") val maxAttemptsWaitingTime: Int) : Parcelable {



    override fun describeContents() =  0

    /**
     * The position argument is the Parcelable flags value and is not used here.
     */
    override fun writeToParcel(parcel: Parcel, position: Int) = with(parcel) {
        writeLong(skId)
        writeLong(orderId)
        writeInt(count)
        writeInt(interval)
        writeInt(newInterval)
        writeString(createdAt)
        writeString(updatedAt)
        writeString(currentTime)
        writeInt(maxAttemptsWaitingTime)
        Unit
    }

    companion object CREATOR : Parcelable.Creator<QueueOrderFlowTimerData> {
        override fun createFromParcel(parcel: Parcel): QueueOrderFlowTimerData {
            return QueueOrderFlowTimerData(parcel)
        }

        override fun newArray(size: Int): Array<QueueOrderFlowTimerData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the values back in the exact order writeToParcel wrote them. Each readString()!!
     * throws a NullPointerException if a null string was written.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt())
}
