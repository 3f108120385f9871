/*
 * Describes the courier on an order, built from JSON by Gson or rebuilt from a Parcel. Only id and
 * name are non-null, while phone, picture and type may be absent, and the parcel format keeps that
 * split.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so OrderCourier() is a valid value with id 0 and an empty name.
 */
data class OrderCourier(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("name")
    val name: String = "",

    @SerializedName("telephone")
    val phone: String? = null,

    @SerializedName("profile_pic")
    val profilePicture: String? = null,

    @SerializedName("type")
    val type: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(profilePicture)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCourier> = object : Parcelable.Creator<OrderCourier> {
            // Reads the long, then name, then the three nullable strings. Only name uses !!, so a
            // null phone, picture or type comes back as null.
            override fun createFromParcel(parcel: Parcel): OrderCourier {
                return OrderCourier(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OrderCourier?> {
                return arrayOfNulls(size)
            }
        }
    }
}
