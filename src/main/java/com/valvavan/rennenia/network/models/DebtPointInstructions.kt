/*
 * Holds debt point warning items and instructions mapped from JSON by Gson, and passes them
 * between Android components as a Parcelable. writeToParcel writes each list as a count followed
 * by its elements. CREATOR reads them back in that same order, warning items first, so the two
 * sides must stay in step.
 */
package com.valvavan.rennenia.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Debt Point instructions.
 */
data class DebtPointInstructions(
        @SerializedName("warning_items") val warningItems: List<WarningItems>,
        @SerializedName("instructions") val instructions: List<Instructions>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count tells createFromParcel how many elements follow; two warning items are written
        // as 2, then each item in turn.
        out.writeInt(warningItems.size)
        warningItems.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(instructions.size)
        instructions.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DebtPointInstructions> = object : Parcelable.Creator<DebtPointInstructions> {

            /**
             * Read parcel data to create an object instance.
             */
            override fun createFromParcel(parcel: Parcel): DebtPointInstructions {
                // Reads mirror writeToParcel: a count and that many WarningItems, then a count and
                // that many Instructions; any mismatch misreads every later value.
                val warningItemsSize = parcel.readInt()
                val warningItems = ArrayList<WarningItems>(warningItemsSize)
                for (index in 0 until warningItemsSize) {
                    warningItems.add(parcelableCreator<WarningItems>().createFromParcel(parcel))
                }
                val instructionsSize = parcel.readInt()
                val instructions = ArrayList<Instructions>(instructionsSize)
                for (index in 0 until instructionsSize) {
                    instructions.add(Instructions.CREATOR.createFromParcel(parcel))
                }
                return DebtPointInstructions(warningItems, instructions)
            }

            /**
             * Build an empty array.
             */
            override fun newArray(size: Int) = arrayOfNulls<DebtPointInstructions>(size)
        }
    }
}
