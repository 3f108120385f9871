/*
 * Holds two optional extras read from JSON and makes them Parcelable. Each nullable value is
 * written as a presence flag, followed by the value only when it is present, and the private
 * constructor reads them back the same way.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderComplex(
    @SerializedName("mission_extra_order") val missionExtraOrder: Int?,
    @SerializedName("quick_reward_extra_order") val quickRewardExtraOrder: Double?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A flag of 1 comes before the value, and a 0 stands alone. For example, a null mission
        // with a reward of 2.5 writes 0, then 1, then 2.5.
        missionExtraOrder?.let {
            writeInt(1)
            writeInt(missionExtraOrder)
        } ?: run { writeInt(0) }

        quickRewardExtraOrder?.let {
            writeInt(1)
            writeDouble(quickRewardExtraOrder)
        } ?: run { writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<OrderComplex?> {
        override fun createFromParcel(parcel: Parcel) = OrderComplex(parcel)

        override fun newArray(size: Int) = arrayOfNulls<OrderComplex?>(size)
    }

    /**
     * Each flag is read first, and the value is read only when the flag is nonzero, so reading
     * stays aligned with writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )
}
