/*
 * Holds the link between an order and a vendor, read by Gson from the keys in @SerializedName and
 * sent through a Parcel as four strings in the order id, type, vendorId, orderId. Only vendorId is
 * readable from outside; the type is exposed only through isSubscription.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Vendor(
    @SerializedName("id")
    private val id: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("vendor_id")
    val vendorId: String?,
    @SerializedName("order_id")
    private val orderId: String?
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; readString gives back null
     * for a string that was written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(vendorId)
        parcel.writeString(orderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Vendor) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (vendorId != other.vendorId) return false
        if (orderId != other.orderId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same multiplier-31 fold over the four fields that equals compares, with null
        // counted as 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (vendorId?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Vendor(id=$id, type=$type, vendorId=$vendorId, orderId=$orderId)"
    }

    /**
     * Case-insensitive match, so a type of "Subscription" returns true and a null type returns
     * false.
     */
    fun isSubscription() = "subscription".equals(type, true)

    companion object CREATOR : Parcelable.Creator<Vendor> {
        override fun createFromParcel(parcel: Parcel): Vendor {
            return Vendor(parcel)
        }

        override fun newArray(size: Int): Array<Vendor?> {
            return arrayOfNulls(size)
        }
    }
}
