/*
 * Holds a titled list of ATM steps and parcels it as the title, then the step count, then each
 * step written inline, and createFromParcel reads these back in that order.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AtmInstructions(
    @SerializedName("title")
    val title: String,
    @SerializedName("steps")
    val steps: List<AtmStepInstruction>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(title)
        // The count tells the reader how many step records follow, so two steps are written as the
        // int 2 and then two step records.
        out.writeInt(steps.size)
        steps.forEach { instruction ->
            instruction.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtmInstructions> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AtmInstructions> {
        override fun createFromParcel(parcel: Parcel): AtmInstructions {
            val title = parcel.readString()
            // The count sizes the list up front and drives repeat, so each step is read from the
            // parcel position right after the previous one.
            val size = parcel.readInt()
            val steps = ArrayList<AtmStepInstruction>(size)
            repeat(size) {
                steps.add(AtmStepInstruction.CREATOR.createFromParcel(parcel))
            }
            return AtmInstructions(title!!, steps)
        }

        override fun newArray(size: Int): Array<AtmInstructions?> = arrayOfNulls(size)
    }
}
