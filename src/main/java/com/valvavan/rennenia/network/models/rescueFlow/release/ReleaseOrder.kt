/*
 * Gson model for releasing orders with a state and a reason, also Parcelable so it can pass
 * through Android bundles.
 */
package com.valvavan.rennenia.network.models.rescueFlow.release

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReleaseOrder(
  @SerializedName("order_ids") val orderIds: List<String> = mutableListOf(),
  @SerializedName("order_state") val orderState: String = "",
  @SerializedName("reason_id") val reasonId: String = ""
) : Parcelable {

  /**
   * Keep this order of writes (list, state, reason) matching the reads in createFromParcel, or
   * fields come back swapped.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(orderIds)
    parcel.writeString(orderState)
    parcel.writeString(reasonId)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<ReleaseOrder> {
    override fun createFromParcel(parcel: Parcel): ReleaseOrder {
      return ReleaseOrder(parcel.createStringArrayList()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ReleaseOrder?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReleaseOrder> = Creator()
  }
}
