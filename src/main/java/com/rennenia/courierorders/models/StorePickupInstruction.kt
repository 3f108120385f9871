/*
 * Describes a store's pickup setup, filled from JSON by Gson: meeting point, instructions, return
 * policy, facility flags and an optional logo. The has* helpers test the text fields.
 * writeToParcel and CREATOR move the whole object through a Parcel in a fixed field order.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StorePickupInstruction(

    @SerializedName("store_id")
    val storeId: Long,

    @SerializedName("shopper_meeting_point")
    val shopperMeetingPoint: String,

    @SerializedName("pickup_instructions")
    val pickupInstructions: String,

    @SerializedName("allows_product_return")
    val allowsProductReturn: Boolean,

    @SerializedName("product_return_instructions")
    val productReturnInstructions: String,

    @SerializedName("meeting_point_picture_url")
    val meetingPointPictureUrl: String,

    @SerializedName("has_delivery_area")
    val hasDeliveryArea: Boolean,

    @SerializedName("has_refrigerators")
    val hasRefrigerators: Boolean,

    @SerializedName("has_parking")
    val hasParking: Boolean,

    @SerializedName("has_weighing_scales")
    val hasWeighingScales: Boolean,

    @SerializedName("logo")
    val logoUrl: String?

) : Parcelable {

    /**
     * A blank value is empty or only whitespace, so a meeting point of "  " counts as absent. The
     * two helpers below apply the same test to their own fields.
     */
    fun hasShopperMeetingPoint() = shopperMeetingPoint.isNotBlank()

    fun hasMeetingPointPicture() = meetingPointPictureUrl.isNotBlank()

    fun hasPickupInstructions() = pickupInstructions.isNotBlank()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(storeId)
        parcel.writeString(shopperMeetingPoint)
        parcel.writeString(pickupInstructions)
        // Each flag is written as an int, 1 for true and 0 for false. For example, hasParking true
        // is written as 1.
        parcel.writeInt(if (allowsProductReturn) 1 else 0)
        parcel.writeString(productReturnInstructions)
        parcel.writeString(meetingPointPictureUrl)
        parcel.writeInt(if (hasDeliveryArea) 1 else 0)
        parcel.writeInt(if (hasRefrigerators) 1 else 0)
        parcel.writeInt(if (hasParking) 1 else 0)
        parcel.writeInt(if (hasWeighingScales) 1 else 0)
        parcel.writeString(logoUrl)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<StorePickupInstruction> {
            // Reads in exactly the write order, and each int read back is true when non-zero, so 1
            // gives true and 0 gives false. logoUrl is the only field that may be null. A null in
            // any other string makes its !! throw.
            override fun createFromParcel(parcel: Parcel) = StorePickupInstruction(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<StorePickupInstruction>(size)
        }
    }
}
