/*
 * A product row as a Parcelable view model, flattened as six strings and then the Int quantity,
 * which createFromParcel reads back in the same order.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable

data class ProductModel(
    val orderProductId: String,
    val name: String,
    val saleType: String?,
    var unitType: String,
    val presentationQuantity: String,
    val image: String?,
    val quantity: Int,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderProductId)
        parcel.writeString(name)
        parcel.writeString(saleType)
        parcel.writeString(unitType)
        parcel.writeString(presentationQuantity)
        parcel.writeString(image)
        parcel.writeInt(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductModel> {
        override fun createFromParcel(parcel: Parcel): ProductModel {
            // The !! reads hold because these four fields have non-null types and so were written
            // non-null. saleType and image may legitimately come back null.
            return ProductModel(
                orderProductId = parcel.readString()!!,
                name = parcel.readString()!!,
                saleType = parcel.readString(),
                unitType = parcel.readString()!!,
                presentationQuantity = parcel.readString()!!,
                image = parcel.readString(),
                quantity = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ProductModel?> {
            return arrayOfNulls(size)
        }
    }
}
