/*
 * Gson reads these two payment flags of an order, and they can also cross a Parcel as two ints.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Payment flow state of an order: whether it runs through Payless and whether it is paid.
 */
data class PaymentMethodFlow(
  @SerializedName("is_payless") val isPayless: Boolean,
  @SerializedName("is_paid") val isPaid: Boolean,
) : Parcelable {

  /**
   * Each Boolean becomes 1 or 0, with isPayless first. createFromParcel reads the ints back in the
   * same order and treats any nonzero value as true.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(if (isPayless) 1 else 0)
    out.writeInt(if (isPaid) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<PaymentMethodFlow> {
    override fun createFromParcel(parcel: Parcel): PaymentMethodFlow {
      return PaymentMethodFlow(parcel.readInt() != 0, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<PaymentMethodFlow?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentMethodFlow> = Creator()
  }
}
