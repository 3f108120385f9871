/*
 * Holds an order's id and its optional product list as a Parcelable view model, built either
 * directly or from a FinanceOrderModel. writeToParcel and CREATOR.createFromParcel must stay in
 * step: first the order id, then a 0/1 flag marking a null list, then the count and each product.
 * Each product is written by ProductModel's own writeToParcel and read back by its CREATOR.
 */
package com.rennenia.earnings.modelsViews.finances

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.FinanceOrderModel
import java.util.UUID

data class ProductByOrderModel(
    val orderId: Long,
    val products: List<ProductModel>?,
) : Parcelable {

    /**
     * Each mapped product gets a new random orderProductId, so converting the same order
     * twice gives different ids. The item quantity fills both presentationQuantity, as text, and
     * quantity.
     */
    constructor(productByOrder: FinanceOrderModel) : this(
        orderId = productByOrder.orderId,
        products = productByOrder.products?.map {
            ProductModel(
                orderProductId = UUID.randomUUID().toString(),
                name = it.name.orEmpty(),
                saleType = it.saleType,
                unitType = it.unitType.orEmpty(),
                presentationQuantity = it.quantity.toString(),
                image = it.image,
                quantity = it.quantity
            )
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        // Presence flag, then size and items
        val products = this.products
        // A null list writes only the 0 flag and reads back as null, while an empty list writes 1
        // and then size 0 and reads back as an empty list, so the two cases stay distinct.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductByOrderModel> {
        override fun createFromParcel(parcel: Parcel): ProductByOrderModel {
            val orderId = parcel.readLong()
            val products: ArrayList<ProductModel>?
            if (parcel.readInt() == 0) {
                products = null
            } else {
                val size = parcel.readInt()
                products = ArrayList(size)
                // Each ProductModel read consumes exactly the fields its writeToParcel wrote, so
                // the loop leaves the parcel positioned just after the last product.
                repeat(size) {
                    products.add(ProductModel.CREATOR.createFromParcel(parcel))
                }
            }
            return ProductByOrderModel(orderId, products)
        }

        override fun newArray(size: Int): Array<ProductByOrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
