/*
 * Wraps the profile Metadata fields in a Parcelable. Fields go into the Parcel in declaration
 * order, and the nullable Boolean is written as a presence flag followed by its value, so the
 * reader must consume exactly the same sequence of ints and strings.
 */
package com.valvavan.rennenia.ui.modelViews.onBoarding

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.profile.Metadata

data class MetadataModelView(val hasSlots: Boolean,
                             val shippingCost: String?,
                             val hasDeliveryPoints: Boolean?,
                             val deliveryTime: String?): Parcelable {

    constructor(metadata: Metadata) : this(metadata.hasSlots,
            metadata.shippingCost,
            metadata.hasDeliveryPoints,
            metadata.deliveryTime)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetadataModelView> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeInt(if (hasSlots) 1 else 0)
            it.writeString(shippingCost)
            // hasDeliveryPoints uses a flag int: null writes [0], true writes [1, 1], false writes
            // [1, 0].
            if (hasDeliveryPoints == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(if (hasDeliveryPoints) 1 else 0)
            }
            it.writeString(deliveryTime)
        }
    }

    class ParcelCreator : Parcelable.Creator<MetadataModelView> {
        override fun createFromParcel(parcel: Parcel): MetadataModelView {
            // The third argument reads the flag first and reads the value only when the flag is
            // non-zero, mirroring writeToParcel; the nullable strings pass through readString as
            // they are.
            return parcel.run { MetadataModelView(
                    readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else {readInt() != 0},
                    readString()
            )}
        }

        override fun newArray(size: Int): Array<MetadataModelView?> {
            return arrayOfNulls(size)
        }
    }
}
