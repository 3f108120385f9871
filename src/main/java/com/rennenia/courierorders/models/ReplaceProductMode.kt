/*
 * Says how a product replacement is to be done. Legacy and MerchantsChoice carry only a product
 * id, and NewFlow also carries the order's product line id. Because the class is sealed, these
 * three cases are its only subclasses, so a when over them is exhaustive. Each case parcels itself
 * and has its own CREATOR, because the parent declares none.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable

sealed class ReplaceProductMode : Parcelable {

    data class Legacy(val productId: String) : ReplaceProductMode() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Legacy> {
                override fun createFromParcel(parcel: Parcel) = Legacy(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Legacy>(size)
            }
        }
    }

    data class NewFlow(
        val productId: String,
        val orderProductId: String
    ) : ReplaceProductMode() {

        override fun describeContents(): Int = 0

        /**
         * Writes productId before orderProductId. createFromParcel must read them in that order,
         * or the two ids come back swapped.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productId)
            parcel.writeString(orderProductId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NewFlow> {
                override fun createFromParcel(parcel: Parcel) = NewFlow(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<NewFlow>(size)
            }
        }
    }

    data class MerchantsChoice(val productId: String) : ReplaceProductMode() {

        override fun describeContents(): Int = 0

        /**
         * Uses the same single-string layout as Legacy. The two cases differ by class, not by any
         * data in the parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MerchantsChoice> {
                override fun createFromParcel(parcel: Parcel) = MerchantsChoice(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<MerchantsChoice>(size)
            }
        }
    }
}
