/*
 * Describes one product inside a whim, with a nullable state string checked through isCreated and
 * isRemoved. The product is parcelled field by field, either on its own or nested inside
 * ActionPointWhim's parcel.
 */
package com.rennenia.baseorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A null or unrecognized state makes both isCreated and isRemoved return false.
 */
private const val STATE_CREATED = "CREATED"
const val STATE_REMOVED = "REMOVED"

data class ActionPointWhimProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("whim_action_point_id")
    val whimActionPointId: String,
    @SerializedName("whim_product_id")
    val whimProductId: String?,
    @SerializedName("quantity")
    val quantity: String,
    @SerializedName("added")
    val added: Boolean,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("state")
    val state: String?
) : Parcelable {

    fun isCreated() = state == STATE_CREATED

    fun isRemoved() = state == STATE_REMOVED

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(whimActionPointId)
        // whimProductId and state may be null, and the reader keeps them nullable; the other
        // strings are read with !! and throw on null.
        out.writeString(whimProductId)
        out.writeString(quantity)
        out.writeInt(if (added) 1 else 0)
        out.writeString(imageUrl)
        out.writeString(state)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ActionPointWhimProduct> {
        /**
         * The read order mirrors writeToParcel, so any mismatch here also corrupts an enclosing
         * ActionPointWhim read.
         */
        override fun createFromParcel(parcel: Parcel) = ActionPointWhimProduct(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ActionPointWhimProduct>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPointWhimProduct> = Creator()
    }
}
