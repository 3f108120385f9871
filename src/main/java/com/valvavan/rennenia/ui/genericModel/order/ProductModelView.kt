/*
 * Wraps an order product with its display config, an optional preferred product, a quality status
 * and a hide flag, and writes them to a Parcel in a fixed order. writeToParcel and the Parcel
 * constructor must stay in step: nested Parcelables go out and come back in the same sequence, the
 * nullable preferred product is preceded by a 0/1 marker, and the boolean travels as an int.
 * quantityLiveData is declared in the body, so it is never parceled and is left out of equals,
 * hashCode and copy.
 */
package com.valvavan.rennenia.ui.genericModel.order

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.valvavan.rennenia.ui.genericModel.picking.ProductQualityStatus

data class ProductModelView(
    val orderProduct: ProductModel,
    val configView: ConfigProductView,
    val preferredProduct: ProductModel? = null,
    val productQualityStatus: ProductQualityStatus = ProductQualityStatus(),
    var hidePickingAttributes: Boolean = false
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes, rebuilding nested objects through their
     * Parcelable creators; moving one field on either side misreads every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<ProductModel>().createFromParcel(parcel),
        parcelableCreator<ConfigProductView>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ProductModel>().createFromParcel(parcel),
        parcelableCreator<ProductQualityStatus>().createFromParcel(parcel),
        parcel.readInt() != 0
    ) {
    }

    var quantityLiveData: LiveData<Int>? = null

    /**
     * Falls back to orderProduct whenever no preferred product is set.
     */
    val preferredOrOrderProduct: ProductModel
        get() = preferredProduct ?: orderProduct

    override fun writeToParcel(out: Parcel, flags: Int) {
        orderProduct.writeToParcel(out, flags)
        configView.writeToParcel(out, flags)
        // A lone 0 stands for null; 1 is followed by the product, which the constructor's readInt
        // check expects.
        if (preferredProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            preferredProduct.writeToParcel(out, flags)
        }
        productQualityStatus.writeToParcel(out, flags)
        // The constructor treats any non-zero value as true.
        out.writeInt(if (hidePickingAttributes) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductModelView> {
        override fun createFromParcel(parcel: Parcel): ProductModelView {
            return ProductModelView(parcel)
        }

        override fun newArray(size: Int): Array<ProductModelView?> {
            return arrayOfNulls(size)
        }
    }
}
