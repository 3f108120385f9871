/*
 * Presents one kit from KitInformation as a purchasable item and is parcelable. Reading uses
 * positional constructor arguments, so the parcel order id, name, deliveryTime, image, price,
 * hasStock must stay aligned with the constructor's parameter order.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.KitInformation

data class ECommerceModelView(
    val id: Int,
    val name: String,
    val deliveryTime: String,
    val image: String,
    val price: String,
    val hasStock: Boolean
) : Parcelable {

    /**
     * Copies the KitInformation fields unchanged, with no formatting of price or deliveryTime.
     */
    constructor(kitInformation : KitInformation) : this(
        id = kitInformation.id,
        name = kitInformation.name,
        deliveryTime = kitInformation.deliveryTime,
        image = kitInformation.image,
        price = kitInformation.price,
        hasStock = kitInformation.hasStock
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(deliveryTime)
        out.writeString(image)
        out.writeString(price)
        // hasStock is stored as 1 or 0; the reader treats any nonzero value as true.
        out.writeInt(if(hasStock) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ECommerceModelView> {
        /**
         * The four string reads are positional; reordering either side would silently swap name,
         * deliveryTime, image and price.
         */
        override fun createFromParcel(source: Parcel): ECommerceModelView = with(source) {
            ECommerceModelView(readInt(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt() != 0)
        }
        override fun newArray(size: Int): Array<ECommerceModelView?> = arrayOfNulls(size)
    }
}
