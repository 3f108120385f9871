/*
 * Gson reads these store picking limits, and they can also cross a Parcel. The four nullable
 * fields are written and read in one fixed order, so a null field is still null after the round
 * trip.
 */
package com.valvavan.rennenia.network.models.orders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Store rules for picking an order: weighable product limits, bag limits and the order total
 * from which the checkout billing information is shown. Absent values stay null.
 */
data class PickingRules(
  @SerializedName("weighable_products_limits") val weighableProductsLimits: WeighableProductsLimits?,
  @SerializedName("max_order_bags") val maxOrderBags: Int?,
  @SerializedName("max_market_order_bags") val maxMarketOrderBags: Int?,
  @SerializedName("min_total_to_display_billing_info") val minTotalToDisplayBillingInfo: Double?,
) : Parcelable {

  /**
   * writeValue tags each number with its type, so an absent Int or Double comes back as null, not
   * 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The nested limits go first as a Parcelable. writeParcelable writes a null marker when they
    // are absent.
    out.writeParcelable(weighableProductsLimits, flags)
    out.writeValue(maxOrderBags)
    out.writeValue(maxMarketOrderBags)
    out.writeValue(minTotalToDisplayBillingInfo)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<PickingRules> {
    override fun createFromParcel(parcel: Parcel): PickingRules {
      // This class's loader both finds the nested limits' creator and reads the boxed numbers. The
      // read order mirrors writeToParcel field for field.
      val loader = PickingRules::class.java.classLoader
      return PickingRules(
        parcel.readParcelable(loader),
        parcel.readValue(loader) as Int?,
        parcel.readValue(loader) as Int?,
        parcel.readValue(loader) as Double?
      )
    }

    override fun newArray(size: Int): Array<PickingRules?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PickingRules> = Creator()
  }
}
