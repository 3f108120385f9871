/*
 * Holds two flags about reporting a product's quality and passes them through an Android Parcel as
 * two ints, 1 for true and 0 for false.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import android.os.Parcel
import android.os.Parcelable

data class ProductQualityStatus(
    val showReportQualityProduct: Boolean = false,
    val hasQualityStatusReported: Boolean = false,
) : Parcelable {
    /**
     * Both flags default to false. Reading treats any non-zero int as true, taken in the same
     * order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showReportQualityProduct) 1 else 0)
        parcel.writeInt(if (hasQualityStatusReported) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances from a Parcel and sizes typed arrays filled with nulls.
     */
    class ProductQualityStatusCreator : Parcelable.Creator<ProductQualityStatus> {
        override fun createFromParcel(parcel: Parcel): ProductQualityStatus {
            return ProductQualityStatus(parcel)
        }

        override fun newArray(size: Int): Array<ProductQualityStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductQualityStatus> = ProductQualityStatusCreator()
    }
}
