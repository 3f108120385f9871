/*
 * Bundles what a scanning flow needs to start: the order and store ids, plus either a product to
 * confirm or details for adding one. The two factory methods set typeFlow to "confirm_product" or
 * "add_product". Each fills only the fields its flow uses and leaves the rest at their defaults.
 * Writing to a Parcel and reading from it follow one shared field order.
 */
package com.valvavan.rennenia.ui.genericModel

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class ScannerIntentData(
    val orderId: String = "",
    val storeId: String = "",
    val productToScan: ProductModel? = null,
    val typeFlow: String,
    val customerName: String = "",
    val productIdToExclude: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ScannerIntentData> {

        /**
         * In the confirm flow productToScan is set, while customerName and productIdToExclude keep
         * their defaults.
         */
        fun createConfirmProduct(
            orderId: String,
            storeId: String,
            productToScan: ProductModel
        ): ScannerIntentData {
            return ScannerIntentData(
                orderId = orderId,
                storeId = storeId,
                productToScan = productToScan,
                typeFlow = "confirm_product",
            )
        }

        fun createAddProduct(
            orderId: String,
            storeId: String,
            customerName: String = "",
            productIdToExclude: String? = null
        ): ScannerIntentData {
            return ScannerIntentData(
                orderId = orderId,
                storeId = storeId,
                typeFlow = "add_product",
                customerName = customerName,
                productIdToExclude = productIdToExclude
            )
        }

        /**
         * The non-null strings are read with !!, which matches writeToParcel because those
         * properties are non-null. productToScan is read only when its presence flag is not 0,
         * through the creator that kotlinx.parcelize finds for ProductModel.
         */
        override fun createFromParcel(parcel: Parcel): ScannerIntentData {
            return ScannerIntentData(
                orderId = parcel.readString()!!,
                storeId = parcel.readString()!!,
                productToScan = if (parcel.readInt() == 0) null else parcelableCreator<ProductModel>().createFromParcel(parcel),
                typeFlow = parcel.readString()!!,
                customerName = parcel.readString()!!,
                productIdToExclude = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScannerIntentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(storeId)
        if (productToScan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productToScan.writeToParcel(parcel, flags)
        }
        parcel.writeString(typeFlow)
        parcel.writeString(customerName)
        parcel.writeString(productIdToExclude)
    }
}
