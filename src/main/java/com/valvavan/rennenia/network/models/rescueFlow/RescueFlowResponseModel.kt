/*
 * Holds the earnings, time and flag values of a rescue flow response under their JSON names, and
 * flattens them into an Android Parcel. The two strings rely on writeString and readString, which
 * handle null themselves. createFromParcel reads in exactly the write order, so adding, removing
 * or reordering a field means changing both methods the same way.
 */
package com.valvavan.rennenia.network.models.rescueFlow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RescueFlowResponseModel(
    @SerializedName("extra_earnings")
    val extraEarnings: Double? = 0.0,
    @SerializedName("flow")
    val flow: String? = "",
    @SerializedName("initial_earnings")
    val initialEarnings: Double? = 0.0,
    @SerializedName("earnings_per_hour")
    val earningsPerHour: Double? = 0.0,
    @SerializedName("penalty_time")
    val penaltyTime: String? = "",
    @SerializedName("release_debt")
    val releaseDebt: Double? = 0.0,
    @SerializedName("total_earnings")
    val totalEarnings: Double? = 0.0,
    @SerializedName("waiting_time_in_store")
    val waitingTimeInStore: Int? = 0,
    @SerializedName("waiting_time_in_store_exceeded")
    val waitingTimeInStoreExceeded: Boolean? = false,
    @SerializedName("is_permanent")
    val isPermanent: Boolean? = false
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, extraEarnings = 12.5 writes 1 and then 12.5, while null writes only 0, so
        // the reader knows to skip readDouble.
        if (extraEarnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(extraEarnings)
        }
        // No presence flag is needed here because writeString already records null.
        parcel.writeString(flow)
        if (initialEarnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(initialEarnings)
        }
        if (earningsPerHour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(earningsPerHour)
        }
        parcel.writeString(penaltyTime)
        if (releaseDebt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(releaseDebt)
        }
        if (totalEarnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalEarnings)
        }
        if (waitingTimeInStore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(waitingTimeInStore)
        }
        if (waitingTimeInStoreExceeded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Parcel has no boolean write used here, so true goes out as 1 and false as 0; the
            // reader treats any nonzero value as true.
            parcel.writeInt(if (waitingTimeInStoreExceeded) 1 else 0)
        }
        if (isPermanent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPermanent) 1 else 0)
        }
    }

    /**
     * Zero means no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RescueFlowResponseModel> {
        /**
         * Kotlin evaluates arguments left to right, so each flag readInt runs just before the
         * value it guards. The positional order must match the constructor's parameter order. For
         * example, a leading 0 makes extraEarnings null, and the next read then goes straight to
         * flow.
         */
        override fun createFromParcel(parcel: Parcel): RescueFlowResponseModel {
            return RescueFlowResponseModel(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Used by the platform when it needs a typed array of this Parcelable, and every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<RescueFlowResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
