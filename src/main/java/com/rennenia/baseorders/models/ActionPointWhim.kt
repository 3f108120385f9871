/*
 * Holds one whim record read from JSON through the Gson key names and passes it between Android
 * components as a Parcelable. writeToParcel writes the scalar fields in a fixed order, then a
 * product count, then each product's own parcel form. Creator.createFromParcel reads the fields
 * back in exactly that order and hands each product to ActionPointWhimProduct.CREATOR. If the
 * order or types change on one side but not the other, every later read is misaligned.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActionPointWhim(
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("action_point_id")
    val actionPointId: String,
    @SerializedName("estimated_price")
    val estimatedPrice: Double,
    @SerializedName("surcharge")
    val surcharge: Double,
    @SerializedName("price_rule_id")
    val priceRuleId: Int,
    @SerializedName("cash_only")
    val cashOnly: Boolean,
    @SerializedName("whim_products")
    val whimProducts: List<ActionPointWhimProduct>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
        out.writeString(actionPointId)
        out.writeDouble(estimatedPrice)
        out.writeDouble(surcharge)
        out.writeInt(priceRuleId)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (cashOnly) 1 else 0)
        // The count goes before the products so the reader knows how many nested records follow;
        // an empty list writes only 0.
        out.writeInt(whimProducts.size)
        whimProducts.forEach { whimProduct ->
            whimProduct.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ActionPointWhim> {
        /**
         * readString()!! throws if the parcel held null for id, description or actionPointId.
         */
        override fun createFromParcel(parcel: Parcel) = ActionPointWhim(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt().let { count ->
                ArrayList<ActionPointWhimProduct>(count).also { whimProducts ->
                    repeat(count) {
                        val whimProduct = ActionPointWhimProduct.CREATOR.createFromParcel(parcel)
                        whimProducts.add(whimProduct)
                    }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<ActionPointWhim>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPointWhim> = Creator()
    }
}
