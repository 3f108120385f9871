/*
 * Bundles everything a product-confirmation screen needs (the product to confirm, the order
 * product, price, flags and unit ids) into one Parcelable so it can be passed between screens.
 * writeToParcel and CREATOR.createFromParcel form a matched pair that writes and reads every field
 * in declaration order. Required objects are written bare, nullable ones carry a leading int
 * presence flag, and the last two Booleans use Parcel's tagged writeValue. Adding or moving a
 * property means changing both methods at the same position.
 */
package com.valvavan.rennenia.ui.genericModel

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.ui.genericModel.order.ProductModel

data class FlowProductModelView(
    val productToConfirm: ProductModel,
    val viewType: String,
    val ean: String? = null,
    val reasonInfo: ChangeProductReasonInfo? = null,
    val isFlowTryManually: Boolean = false,
    val orderProduct: ProductModel? = null,
    val orderId: String = "",
    val newPrice: Double? = null,
    val photo: String? = null,
    val isTrustworthy: Boolean? = null,
    val isBlockListed: Boolean? = null,
    val validatedUserPreference: Boolean? = null,
    val eventAssigned: String? = null,
    val origin: String? = null,
    val measuringUnitId: String? = null,
    val selectedUnitId: String? = null,
    val note: String? = null,
    val isAutomatedBalancePriceOn: Boolean? = null,
    val isPriceIncreased: Boolean? = null
) : Parcelable {
    /**
     * Returns true only when an order product exists and its hasProductSuggestion() returns true,
     * and a null order product short-circuits to false.
     */
    fun isOrderProductValid() = orderProduct != null && orderProduct.hasProductSuggestion()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written without a presence flag because it is non-null, so the reader calls the
        // ProductModel creator unconditionally.
        productToConfirm.writeToParcel(parcel,flags)
        parcel.writeString(viewType)
        parcel.writeString(ean)
        if(reasonInfo != null){
            parcel.writeInt(1)
            reasonInfo.writeToParcel(parcel, flags)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if(isFlowTryManually) 1 else 0)
        if(orderProduct != null){
            parcel.writeInt(1)
            orderProduct.writeToParcel(parcel, flags)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(orderId)
        // For example, newPrice = 12.5 writes 1 and then 12.5, while null writes only 0 and the
        // reader skips readDouble.
        if(newPrice != null){
            parcel.writeInt(1)
            parcel.writeDouble(newPrice)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(photo)
        // Nullable Booleans take one or two ints: null is 0, true is 1 then 1, and false is 1 then
        // 0.
        if(isTrustworthy != null){
            parcel.writeInt(1)
            parcel.writeInt(if(isTrustworthy) 1 else 0)
        }else {
            parcel.writeInt(0)
        }
        if(isBlockListed != null){
            parcel.writeInt(1)
            parcel.writeInt(if(isBlockListed) 1 else 0)
        }else {
            parcel.writeInt(0)
        }
        if(validatedUserPreference != null){
            parcel.writeInt(1)
            parcel.writeInt(if(validatedUserPreference) 1 else 0)
        }else {
            parcel.writeInt(0)
        }
        parcel.writeString(eventAssigned)
        parcel.writeString(origin)
        parcel.writeString(measuringUnitId)
        parcel.writeString(selectedUnitId)
        parcel.writeString(note)
        // writeValue stores a type tag ahead of the value, so null and both Boolean states survive
        // without a separate flag, and readValue(null) reverses it.
        parcel.writeValue(isAutomatedBalancePriceOn)
        parcel.writeValue(isPriceIncreased)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlowProductModelView> {
        /**
         * Arguments are evaluated left to right, which keeps each read aligned with the matching
         * write above.
         */
        override fun createFromParcel(parcel: Parcel) = FlowProductModelView(
            parcelableCreator<ProductModel>().createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString(),
            when(parcel.readInt() != 0) {
                true -> parcelableCreator<ChangeProductReasonInfo>().createFromParcel(parcel)
                false -> null
            },
            parcel.readInt() != 0,
            when(parcel.readInt() != 0) {
                true -> parcelableCreator<ProductModel>().createFromParcel(parcel)
                false -> null
            },
            parcel.readString()!!,
            when(parcel.readInt() != 0) {
                true -> parcel.readDouble()
                false -> null
            },
            parcel.readString(),
            when(parcel.readInt() != 0) {
                true -> parcel.readInt() != 0
                false -> null
            },
            when(parcel.readInt() != 0) {
                true -> parcel.readInt() != 0
                false -> null
            },
            when(parcel.readInt() != 0) {
                true -> parcel.readInt() != 0
                false -> null
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(null) as Boolean?,
            parcel.readValue(null) as Boolean?,
        )

        override fun newArray(size: Int) = arrayOfNulls<FlowProductModelView>(size)
    }
}
