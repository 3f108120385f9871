/*
 * Carries one order product through an Android Parcel: its order and product ids, photo and
 * quantity-edit flags, an optional product and a review-changes flag. Booleans travel as ints, and
 * the nullable product sits behind a presence marker. The constructor and writeToParcel must
 * therefore read and write exactly the same sequence of values.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class PriceDifferenceModel(
    val orderId: String,
    val orderProductId: Long,
    val isPhotoRequired: Boolean,
    val canEditQuantity: Boolean,
    val productModel: ProductModel?,
    val isFromReviewChanges: Boolean
) : Parcelable {

    /**
     * Any non-zero int reads as true. The product is read only when its marker is non-zero, using
     * the creator that parcelableCreator finds for ProductModel.
     */
    constructor(parcel: Parcel) : this(
        orderId = parcel.readString()!!,
        orderProductId = parcel.readLong(),
        isPhotoRequired = parcel.readInt() != 0,
        canEditQuantity = parcel.readInt() != 0,
        productModel = if (parcel.readInt() == 0) null else parcelableCreator<ProductModel>().createFromParcel(parcel),
        isFromReviewChanges = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeLong(orderProductId)
        parcel.writeInt(if (isPhotoRequired) 1 else 0)
        parcel.writeInt(if (canEditQuantity) 1 else 0)
        // Example: a null product writes a single 0, so the reader skips straight to
        // isFromReviewChanges. Otherwise a 1 comes before the product's own fields.
        productModel.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The product is written through its own writeToParcel with no class name, so the
                // reader must already know it is a ProductModel.
                this.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isFromReviewChanges) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PriceDifferenceModelCreator : Parcelable.Creator<PriceDifferenceModel> {
        override fun createFromParcel(parcel: Parcel): PriceDifferenceModel {
            return PriceDifferenceModel(parcel)
        }

        override fun newArray(size: Int): Array<PriceDifferenceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDifferenceModel> = PriceDifferenceModelCreator()
    }
}
