/*
 * Carries the data for confirming one product in an order through a Parcel: the scanned EAN, an
 * optional new price, an optional price-difference photo and the picking event that started it.
 * The write and read sides mirror each other. The nullable product and price are preceded by 0/1
 * marker ints, nullable strings use Parcel's own null handling, and origin travels as its enum
 * name.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.managers.PickingAnalyticsEvents.PickingEvent
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class ConfirmProductDataModel(
    val orderId: String,
    val orderProductId: String? = null,
    val productToConfirm: ProductModel? = null,
    val eanScanned: String = "",
    val newPrice: Double? = null,
    val priceDifferencePhoto: String? = null,
    val origin: PickingEvent
) : Parcelable {
    /**
     * orderId, eanScanned and the origin name are read with !!. valueOf throws if the stored name
     * matches no PickingEvent constant, for example after a constant is renamed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else parcelableCreator<ProductModel>().createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else parcel.readDouble(),
        parcel.readString(),
        PickingEvent.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderProductId)
        // let returns Unit after writing, which is non-null, so the ?: branch runs only when
        // productToConfirm is null.
        productToConfirm?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(eanScanned)
        // Same marker pattern as the product: 1 followed by the double, or just 0.
        newPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(priceDifferencePhoto)
        parcel.writeString(origin.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmProductDataModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmProductDataModel {
            return ConfirmProductDataModel(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmProductDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
