/*
 * Wraps the slot size from the JSON key slot_size and parcels it as a single int, which
 * PhysicalStore writes and reads inline at the end of its own parcel data, so both must agree on
 * that width.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhysicalStoreSlotConfig(
    @SerializedName("slot_size")
    val slotSize: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PhysicalStoreSlotConfig> {
        override fun createFromParcel(parcel: Parcel): PhysicalStoreSlotConfig {
            return PhysicalStoreSlotConfig(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PhysicalStoreSlotConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(slotSize)
    }

    override fun describeContents(): Int {
        return 0
    }
}
