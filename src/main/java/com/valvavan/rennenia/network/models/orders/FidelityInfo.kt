/*
 * Carries a fidelity id and its QR information, both nullable, read by Gson and passed between
 * Android components as a Parcelable.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FidelityInfo(
  @SerializedName("fidelity_id") val id: String?,
  @SerializedName("fidelity_qr_information") val code: String?,
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(code)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<FidelityInfo> {
    override fun createFromParcel(parcel: Parcel): FidelityInfo {
      // Reads the two strings in the order writeToParcel wrote them, id then code. Changing the
      // order on only one side would swap the values.
      return FidelityInfo(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<FidelityInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FidelityInfo> = Creator()
  }
}
