/*
 * Holds one topping as Gson maps it, with a nullable description and price behind getters that
 * supply defaults, and copies it through a Parcel in field order.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Toppings(@SerializedName("id") val id: Long,
                    @SerializedName("unit") val unit: Int,
                    @SerializedName("description") private val _description: String?,
                    @SerializedName("price") private val _price: String?,
                    @SerializedName("topping_category") val toppingCategory: String?) : Parcelable {

    val description: String
        get() = _description.orEmpty()

    /**
     * A missing price reads as the string "0.0", not as an empty string.
     */
    val price: String
        get() = _price ?: "0.0"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(unit)
        parcel.writeString(_description)
        parcel.writeString(_price)
        parcel.writeString(toppingCategory)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Toppings> {
        override fun createFromParcel(parcel: Parcel): Toppings {
            // Reads id, unit and the three nullable strings in writeToParcel's order; a null
            // written for a string comes back null.
            return Toppings(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Toppings?> {
            return arrayOfNulls(size)
        }
    }

}
