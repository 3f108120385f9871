/*
 * Carries one order's id, products, whims, index and color between Android components by
 * flattening them into a Parcel. The secondary constructor builds it from a network Order, taking
 * id, whims and color from the order and the products and index from the caller. writeToParcel and
 * the CREATOR's createFromParcel must handle the same fields in the same order: id, product count
 * then each product, whim count then each whim, index, color.
 */
package com.valvavan.rennenia.ui.genericModel

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.information.WhimModel
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class NoCashlessRestaurantModel(val orderId: String = "",
                                     val products: List<ProductModel> = listOf(),
                                     val whims: List<WhimModel> = listOf(),
                                     val index: String = "",
                                     val orderColor: String? = "#1fd8b5"): Parcelable {

    constructor(order: Order, index: String, products: List<ProductModel>) : this(order.id, products, order.whims,
        index, order.orderColor)

    companion object CREATOR: NoCashlessRestaurantModelCreator()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        // Each list is prefixed by its size so the reader knows how many items to pull. For two
        // products and no whims, the parcel holds 2, both products, then 0.
        dest.writeInt(products.size)
        products.forEach { product -> product.writeToParcel(dest, flags) }
        dest.writeInt(whims.size)
        whims.forEach { whim -> whim.writeToParcel(dest, flags) }
        dest.writeString(index)
        dest.writeString(orderColor)
    }

    open class NoCashlessRestaurantModelCreator: Parcelable.Creator<NoCashlessRestaurantModel> {

        override fun createFromParcel(source: Parcel): NoCashlessRestaurantModel? {
            // The non-null assertions throw if the stored id or index string is null, while
            // orderColor is read as nullable.
            val orderId = source.readString()!!
            val productsSize = source.readInt()
            val products = mutableListOf<ProductModel>()
            for (i in 0 until productsSize) {
                products.add(parcelableCreator<ProductModel>().createFromParcel(source))
            }
            val whimsSize = source.readInt()
            val whims = mutableListOf<WhimModel>()
            for (j in 0 until whimsSize) {
                whims.add(parcelableCreator<WhimModel>().createFromParcel(source))
            }
            val index = source.readString()!!
            val orderColor = source.readString()

            return NoCashlessRestaurantModel(orderId, products, whims, index, orderColor)
        }

        override fun newArray(size: Int): Array<NoCashlessRestaurantModel?> {
            return Array<NoCashlessRestaurantModel?>(size, { null })
        }
    }
}
