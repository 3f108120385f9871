/*
 * Describes a store with an id, a name, an optional request flag and a nested slot configuration,
 * mapped from JSON with Gson and flattened into one Parcel. The store's own fields go first, and
 * the slot config's data is appended last by calling its own writer and reader, so both sides must
 * keep that order.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PhysicalStore(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("request_rt")
    val requestRt: Boolean?,
    @SerializedName("physical_store_slot_config")
    val physicalStoreSlotConfig: PhysicalStoreSlotConfig
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PhysicalStore> {
        override fun createFromParcel(parcel: Parcel): PhysicalStore {
            return PhysicalStore(
                parcel.readString()!!,
                parcel.readString()!!,
                // a presence flag precedes the optional value
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                PhysicalStoreSlotConfig.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PhysicalStore?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Writes 0 for null, or 1 and then the value as 1 or 0, so false becomes 1,0 and true
        // becomes 1,1.
        if (requestRt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requestRt) 1 else 0)
        }
        physicalStoreSlotConfig.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
