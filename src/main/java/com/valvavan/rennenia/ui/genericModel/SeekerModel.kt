/*
 * Carries an order id, store id and type, plus optional product fields and two flags, between
 * Android components as a Parcelable. The Parcel constructor passes its arguments by position, so
 * its read order must match both the property order and writeToParcel.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class SeekerModel(
    val orderId: String,
    val storeId: Int,
    val storeType: String,
    val vertical: String = "",
    val productId: String? = null,
    val priceProduct: String? = null,
    val pickingTutorialType: String? = null,
    var productIdToExclude: String? = null,
    val mustAddCustomProduct: Boolean = true,
    var mustExcludeOriginalProduct: Boolean = false,
    val eanScanned: String = ""
): Parcelable {
    /**
     * The !! reads match the four non-null strings (orderId, storeType, vertical, eanScanned) that
     * writeToParcel always stores, while the four nullable strings may come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeInt(storeId)
        parcel.writeString(storeType)
        parcel.writeString(vertical)
        parcel.writeString(productId)
        parcel.writeString(priceProduct)
        parcel.writeString(pickingTutorialType)
        parcel.writeString(productIdToExclude)
        // Booleans are written as 1 or 0 and read back as nonzero checks.
        parcel.writeInt(if (mustAddCustomProduct) 1 else 0)
        parcel.writeInt(if (mustExcludeOriginalProduct) 1 else 0)
        parcel.writeString(eanScanned)
    }

    companion object CREATOR : Parcelable.Creator<SeekerModel> {
        override fun createFromParcel(parcel: Parcel): SeekerModel {
            return SeekerModel(parcel)
        }

        override fun newArray(size: Int): Array<SeekerModel?> = arrayOfNulls(size)
    }
}
