package com.valvavan.rennenia.network.models.turboFlowNoOrder

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 *  data class for Turbo QR Queue CheckIn state
 *  @param message message of checkIn state
 *  @param storeId Id of store
 *  @param storekeeperId Id of storekeeper
 *  @param turboQrCode Turbo QR Code
 *  @param turn turn assigned in the queue
 */
data class TurboQueueCheckInState(
    @SerializedName("message") val message: String? = "",
    @SerializedName("store_id") val storeId: Int? = null,
    @SerializedName("storekeeper_id") val storekeeperId: Int? = null,
    @SerializedName("turbo_qr_code") val turboQrCode: String? = "",
    @SerializedName("turn") val turn: String? = ""
): Parcelable {

    /**
     * Write order must match createFromParcel exactly, since a Parcel has no field names.
     * Reordering either side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // A 0 flag means null. A 1 flag is followed by the value, so storeId 42 writes 1 then 42.
        if (storeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storeId)
        }
        if (storekeeperId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storekeeperId)
        }
        // A null string here reads back as null, not as the "" default, because createFromParcel
        // passes the value explicitly.
        parcel.writeString(turboQrCode)
        parcel.writeString(turn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TurboQueueCheckInState> {
        override fun createFromParcel(parcel: Parcel): TurboQueueCheckInState {
            // Nullable ints are written as a presence flag followed by the value
            return TurboQueueCheckInState(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TurboQueueCheckInState?> {
            return arrayOfNulls(size)
        }
    }
}
