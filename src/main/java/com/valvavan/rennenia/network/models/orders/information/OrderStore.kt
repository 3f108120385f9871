/*
 * Holds the store attached to an order, as Gson parses it from the SerializedName keys, and makes
 * it Parcelable for passing between Android components. id and _cityAddressId are private, and
 * callers read the city address through cityAddressId, which replaces null with -1. writeToParcel
 * and CREATOR share one positional layout. In that layout, nullable Ints and the nullable
 * pickupCode are each preceded by a 0/1 presence flag, so the writer and reader must change
 * together.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderStore(
    @SerializedName("id")
    private val id: String,
    @SerializedName("store_id")
    val storeId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image_plu")
    val imagePlu: String?,
    @SerializedName("require_plu")
    val isRequiredPlu: Boolean,
    @SerializedName("super_store_id")
    val superStoreId: Int?,
    @SerializedName("city_address_id")
    private val _cityAddressId: Int?,
    @SerializedName("shopping_center")
    val shoppingCenter: String?,
    @SerializedName("type")
    val storeTypeGroup: String?,
    @SerializedName("pickup_code")
    val pickupCode: Boolean?
) : Parcelable {

    /**
     * -1 stands for a missing city address: a null from JSON, or from a parcel flag of 0, reads as
     * -1 here.
     */
    val cityAddressId
        get() = _cityAddressId ?: -1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(storeId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imagePlu)
        // This non-null Boolean is written as 1 or 0 with no presence flag.
        parcel.writeInt((if (isRequiredPlu) 1 else 0))
        if (superStoreId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(superStoreId)
        }
        if (_cityAddressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_cityAddressId)
        }
        parcel.writeString(shoppingCenter)
        parcel.writeString(storeTypeGroup)
        // pickupCode has three states: null writes only 0, true writes 1 then 1, and false writes
        // 1 then 0.
        if (pickupCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pickupCode) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStore> =
            object : Parcelable.Creator<OrderStore> {
                // Reads in writeToParcel's order. id and name use !! because their constructor
                // types are non-null, so a matching writer never stores null there.
                override fun createFromParcel(parcel: Parcel) = OrderStore(
                    id = parcel.readString()!!,
                    storeId = parcel.readInt(),
                    name = parcel.readString()!!,
                    description = parcel.readString(),
                    imagePlu = parcel.readString(),
                    isRequiredPlu = parcel.readInt() != 0,
                    superStoreId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _cityAddressId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    shoppingCenter = parcel.readString(),
                    storeTypeGroup = parcel.readString(),
                    pickupCode = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<OrderStore>(size)
            }
    }
}
