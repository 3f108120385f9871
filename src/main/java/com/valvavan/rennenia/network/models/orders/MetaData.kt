/*
 * Carries three nullable strings read from JSON and makes them Parcelable so they can travel in
 * Android parcels. writeToParcel and the private parcel constructor must keep the same field
 * order.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("current_date") val currentDate: String?,
    @SerializedName("notified_at") var notifiedAt: String?,
    @SerializedName("active_until") val activeUntil: String?
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(currentDate)
        writeString(notifiedAt)
        writeString(activeUntil)
    }

    companion object CREATOR : Parcelable.Creator<MetaData?> {
        override fun createFromParcel(parcel: Parcel) = MetaData(parcel)

        override fun newArray(size: Int) = arrayOfNulls<MetaData?>(size)
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them: currentDate, notifiedAt, then
     * activeUntil. If one side is reordered, fields swap with no error.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )
}
