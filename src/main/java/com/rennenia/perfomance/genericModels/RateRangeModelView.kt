/*
 * Copies a network RateRange into a Parcelable model of one value band: a color name, high and low
 * bounds, an optional label value and width, an icon and a percent flag. writeToParcel and
 * createFromParcel must keep the same field order. Each nullable float is stored as an int marker,
 * followed by the float only when the marker is 1. The Boolean is stored as an int.
 */
package com.rennenia.perfomance.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.perfomance.network.models.RateRange
import unnamed.orTrue

data class RateRangeModelView(
    val colorName: String?,
    val highValue: Float,
    val lowValue: Float,
    val lowValueLabel: Float?,
    val width: Float?,
    val icon: String?,
    val isPercent: Boolean
) : Parcelable {

    /**
     * isPercent goes through orTrue() to fill the non-null Boolean field from the network value.
     */
    constructor(rateRanges: RateRange) : this(
        rateRanges.colorName,
        rateRanges.highValue,
        rateRanges.lowValue,
        rateRanges.lowValueLabel,
        rateRanges.width,
        rateRanges.icon,
        isPercent = rateRanges.isPercent.orTrue()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(colorName)
            writeFloat(highValue)
            writeFloat(lowValue)
            // Example: a label of 2.5 writes 1 then 2.5, while null writes only 0. The reader
            // checks that marker before it reads a float.
            lowValueLabel?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            // The qualifier makes it explicit that this is the model's width and not a member
            // reached through with(parcel).
            this@RateRangeModelView.width?.let {
                writeInt(1)
                writeFloat(it)
            } ?: writeInt(0)
            writeString(icon)
            writeInt(if (isPercent) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RateRangeModelView> {
        override fun createFromParcel(parcel: Parcel): RateRangeModelView {
            // Arguments are evaluated left to right, matching the write order. For each nullable
            // float, readInt consumes the marker, and a float is read only if the marker is
            // non-zero.
            return RateRangeModelView(
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RateRangeModelView?> {
            return arrayOfNulls(size)
        }
    }
}
