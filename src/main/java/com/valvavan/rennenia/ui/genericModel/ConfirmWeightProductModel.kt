/*
 * Carries the state of a weight confirmation screen for one product: order and product ids, an
 * original product and a product to confirm, a view type, an eanFromScan string and a set of
 * boolean flags. It crosses Android Parcels through a hand-written constructor and writeToParcel,
 * which must list the fields in the same order. Nested ProductModels are written inline behind a
 * 0/1 marker and read back with their own creator.
 */
package com.valvavan.rennenia.ui.genericModel

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import unnamed.DefaultHolder
import unnamed.emptyString

data class ConfirmWeightProductModel(
    val orderId: String = DefaultHolder.emptyString(),
    val productId: String = DefaultHolder.emptyString(),
    val originalProduct: ProductModel?=null,
    val productToConfirm: ProductModel?=null,
    val viewType: String = "check_product",
    val mustAutoCompleteBalancePrice: Boolean,
    val showWeightUnitReplaceProduct: Boolean = false,
    val canWeighingInCashier: Boolean = false,
    val fromSeeker: Boolean = false,
    val fromOrigin: String = "",
    val eanFromScan: String? = null,
    val isRemovedProduct: Boolean = false,
    val isSubstitution: Boolean = false,
    val isTryManuallyEnabled: Boolean = false,
    val shouldShowNotifyProductPriceDifference: Boolean = false,
    val fromProductDetail: Boolean = false
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        orderId = parcel.readString()!!,
        productId = parcel.readString()!!,
        originalProduct = when (parcel.readInt()) {
            0 -> null
            else -> parcelableCreator<ProductModel>().createFromParcel(parcel)
        },
        productToConfirm = when (parcel.readInt()) {
            0 -> null
            else -> parcelableCreator<ProductModel>().createFromParcel(parcel)
        },
        viewType = parcel.readString()!!,
        mustAutoCompleteBalancePrice = parcel.readInt() != 0,
        showWeightUnitReplaceProduct = parcel.readInt() != 0,
        canWeighingInCashier = parcel.readInt() != 0,
        fromSeeker = parcel.readInt() != 0,
        fromOrigin = parcel.readString()!!,
        eanFromScan = parcel.readString(),
        isRemovedProduct = parcel.readInt() != 0,
        isSubstitution = parcel.readInt() != 0,
        isTryManuallyEnabled = parcel.readInt() != 0,
        shouldShowNotifyProductPriceDifference = parcel.readInt() != 0,
        fromProductDetail = parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(productId)
        when (originalProduct) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                originalProduct.writeToParcel(out, flags)
            }
        }
        when (productToConfirm) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                productToConfirm.writeToParcel(out, flags)
            }
        }
        out.writeString(viewType)
        out.writeInt(if (mustAutoCompleteBalancePrice) 1 else 0)
        out.writeInt(if (showWeightUnitReplaceProduct) 1 else 0)
        out.writeInt(if (canWeighingInCashier) 1 else 0)
        out.writeInt(if (fromSeeker) 1 else 0)
        out.writeString(fromOrigin)
        // eanFromScan is nullable, but writeString encodes null itself, so no marker int is needed
        // here.
        out.writeString(eanFromScan)
        out.writeInt(if (isRemovedProduct) 1 else 0)
        out.writeInt(if (isSubstitution) 1 else 0)
        out.writeInt(if (isTryManuallyEnabled) 1 else 0)
        out.writeInt(if (shouldShowNotifyProductPriceDifference) 1 else 0)
        out.writeInt(if (fromProductDetail) 1 else 0)
    }

    companion object {
        /**
         * The framework reads this static CREATOR field to rebuild the model from a Parcel.
         */
        @JvmField
        val CREATOR = WeightProductModelCreator()
    }

    class WeightProductModelCreator : Parcelable.Creator<ConfirmWeightProductModel> {
        override fun createFromParcel(parcel: Parcel) =
            ConfirmWeightProductModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ConfirmWeightProductModel?>(size)
    }
}
