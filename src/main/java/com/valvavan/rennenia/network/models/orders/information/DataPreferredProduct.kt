/*
 * Pairs an optional product with an action string from JSON and makes the pair Parcelable.
 * writeToParcel and Creator share one layout: a presence flag, then the product's own fields if
 * present, then action.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataPreferredProduct(
        @SerializedName("product_info")
        val preferredProduct: OrderProduct?,
        @SerializedName("action")
        val action:String?):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // 0 marks a null product. createFromParcel treats any other value as present and lets
            // OrderProduct.CREATOR consume the product's fields before action is read.
            if (preferredProduct == null) writeInt(0)
            else {
                writeInt(1)
                preferredProduct.writeToParcel(out, flags)
            }
            writeString( action)
        }
    }

    class Creator : Parcelable.Creator<DataPreferredProduct> {
        override fun createFromParcel(source: Parcel) = DataPreferredProduct(if (source.readInt() == 0) null else OrderProduct.CREATOR.createFromParcel(source), source.readString())

        override fun newArray(size: Int): Array<DataPreferredProduct?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataPreferredProduct> = Creator()
    }
}
