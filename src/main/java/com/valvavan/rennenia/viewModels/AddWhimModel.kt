/*
 * Holds the fields of an entry sold either by units or by weight, and passes them through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order: name,
 * sale type, quantity, weight, unit price, total price, then weight total price. Each nullable
 * double is preceded by an int flag, 0 for null and 1 for a value, so a null field takes no double
 * slot. formattedTotal picks which total to format from saleType, and a null total counts as zero.
 */
package com.valvavan.rennenia.viewModels

import android.os.Parcel
import android.os.Parcelable
import unnamed.emptyString
import unnamed.formatPrice
import unnamed.doubleOrZero

data class AddWhimModel(
    var name: String = String.emptyString(),
    var saleType: SaleType = SaleType.UNITS,
    var quantity: Int = 0,
    var weight: Double? = null,
    var unitPrice: Double = 0.0,
    var totalPrice: Double? = null,
    var weightTotalPrice: Double? = null
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AddWhimModel> {

      override fun createFromParcel(parcel: Parcel): AddWhimModel {
        return AddWhimModel(
            name = parcel.readString()!!,
            saleType = SaleType.CREATOR.createFromParcel(parcel),
            quantity = parcel.readInt(),
            weight = if (parcel.readInt() == 0) null else parcel.readDouble(),
            unitPrice = parcel.readDouble(),
            totalPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
            weightTotalPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
        )
      }

      override fun newArray(size: Int): Array<AddWhimModel?> {
        return arrayOfNulls(size)
      }
    }
  }

  // Unit sales show the total price, weight sales the weight total price.
  val formattedTotal : String get() = formatPrice(if (saleType == SaleType.UNITS) totalPrice.doubleOrZero() else weightTotalPrice.doubleOrZero())

  /**
   * For example, weight = null and totalPrice = 5.0 write 0 for weight, then unitPrice, then 1
   * followed by 5.0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeString(name)
      saleType.writeToParcel(parcel, flags)
      writeInt(quantity)
      if (weight == null) writeInt(0) else {
        writeInt(1)
        writeDouble(weight!!)
      }
      writeDouble(unitPrice)
      if (totalPrice == null) writeInt(0) else {
        writeInt(1)
        writeDouble(totalPrice!!)
      }
      if (weightTotalPrice == null) writeInt(0) else {
        writeInt(1)
        writeDouble(weightTotalPrice!!)
      }
    }
  }

  override fun describeContents() = 0
}
