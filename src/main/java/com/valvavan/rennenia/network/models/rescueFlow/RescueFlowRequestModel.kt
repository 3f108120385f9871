/*
 * Carries the bundle id, order ids, order state and reason id under their JSON names, and flattens
 * them into an Android Parcel. writeToParcel writes the four fields in a fixed order, and CREATOR
 * reads them back in that same order, so both must change together.
 */
package com.valvavan.rennenia.network.models.rescueFlow

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RescueFlowRequestModel(
    @SerializedName("bundle_id")
    val bundleId: String? = "",
    @SerializedName("order_ids")
    val orderIds: List<String>? = emptyList(),
    @SerializedName("order_state")
    val orderState: String? = "",
    @SerializedName("reason_id")
    val reasonId: String? = ""
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run{
            writeString(bundleId)
            // A null list is written as a length of -1, which createStringArrayList reads back as
            // null.
            writeStringList(orderIds)
            writeString(orderState)
            writeString(reasonId)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RescueFlowRequestModel> {
        override fun createFromParcel(parcel: Parcel) = RescueFlowRequestModel(
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<RescueFlowRequestModel>(size)
    }
}
