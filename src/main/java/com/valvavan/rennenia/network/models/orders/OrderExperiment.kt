/*
 * Gson reads this flag pair from JSON, and it can also travel through a Parcel. Its two nullable
 * strings are written and read back in the same fixed order.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A feature flag treatment assigned to one order; see Order.isExperimentEnable.
 */
data class OrderExperiment(
  @SerializedName("feature") val feature: String?,
  @SerializedName("treatment") val treatment: String?,
) : Parcelable {

  /**
   * Feature goes first, then treatment. createFromParcel reads them back in this order, so the two
   * methods must change together.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(feature)
    out.writeString(treatment)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<OrderExperiment> {
    override fun createFromParcel(parcel: Parcel): OrderExperiment {
      return OrderExperiment(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<OrderExperiment?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderExperiment> = Creator()
  }
}
