package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Order details sent for the courier. cash is what the user pays with, null when not sent.
 */
data class OrderInformation(
  @SerializedName("cash") val cash: Double?,
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(cash)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<OrderInformation> {
    override fun createFromParcel(parcel: Parcel): OrderInformation {
      return OrderInformation(parcel.readValue(Double::class.java.classLoader) as Double?)
    }

    override fun newArray(size: Int): Array<OrderInformation?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderInformation> = Creator()
  }
}
