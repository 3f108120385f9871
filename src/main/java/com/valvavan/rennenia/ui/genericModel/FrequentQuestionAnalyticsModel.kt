/*
 * Packs four required strings identifying an order, product, store type and vertical into a Parcel
 * and back, in the same order both ways.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class FrequentQuestionAnalyticsModel(
    val orderId: String,
    val productId: String,
    val storeType: String,
    val vertical: String
): Parcelable  {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(productId)
        parcel.writeString(storeType)
        parcel.writeString(vertical)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FrequentQuestionAnalyticsModel> {
        /**
         * Every string must be present in the parcel, because a null read triggers the !! and
         * throws.
         */
        override fun createFromParcel(parcel: Parcel) = FrequentQuestionAnalyticsModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<FrequentQuestionAnalyticsModel>(size)
    }
}
