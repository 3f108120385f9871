/*
 * Holds the expediter attached to an order, as Gson parses it from the SerializedName keys, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel share one positional layout with no field names, so the two must always
 * change together.
 */
package com.valvavan.rennenia.network.models.orders.information

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderExpediter(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("is_active_in_orders_cms")
    val isActiveInOrdersCms: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(email)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // The non-null flag travels as 1 or 0 with no presence marker, and any non-zero int reads
        // back as true.
        dest.writeInt((if (isActiveInOrdersCms) 1 else 0))
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExpediter> =
            object : Parcelable.Creator<OrderExpediter> {
                // Reads fields in exactly the order writeToParcel wrote them, so moving one line
                // on either side shifts every later value.
                override fun createFromParcel(parcel: Parcel) = OrderExpediter(
                    id = parcel.readString(),
                    name = parcel.readString(),
                    phone = parcel.readString(),
                    email = parcel.readString(),
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    isActiveInOrdersCms = parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<OrderExpediter>(size)
            }
    }
}
