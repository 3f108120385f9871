/*
 * Holds a delivery point's debt, threshold, name, address, opening and closing hours and
 * coordinates, and lets it be written into and rebuilt from an Android Parcel. writeToParcel and
 * the CREATOR companion must stay in lockstep, writing and reading fields in one fixed order, with
 * each of the two nullable doubles preceded by an int flag.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class DebtDeliveryPointModel(
    val debt: Double? = 0.0,
    val threshold: Double? = 0.0,
    val name: String,
    val address: String,
    val openingHour: String? = "",
    val closingHour: String? = "",
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable doubles are preceded by a presence flag (1 = value follows, 0 = null)
        debt?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        threshold?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // name and address are non-null properties, which the reader's !! assertions rely on;
        // openingHour and closingHour may be null and are read back as nullable.
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(openingHour)
        parcel.writeString(closingHour)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DebtDeliveryPointModel> {
        override fun createFromParcel(parcel: Parcel): DebtDeliveryPointModel {
            return DebtDeliveryPointModel(
                parcel.readInt().let {
                    // Constructor arguments are evaluated left to right, so each readInt consumes
                    // the flag written just before its double: a flag of 1 followed by 12.5 gives
                    // 12.5, while 0 skips readDouble and yields null.
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readInt().let {
                    if (it == 0) null else parcel.readDouble()
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DebtDeliveryPointModel?> {
            return arrayOfNulls(size)
        }
    }

}
