/*
 * Carries an ATM search keyword, the list of ATMs and the instructions, parcelled in field order
 * with the nested instructions written inline and no null flag.
 */
package com.rennenia.courierorders.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AtmInformation(
    @SerializedName("search_keyword")
    val searchKeyword: String,
    @SerializedName("atm_list")
    val atmAvailable: List<String>,
    @SerializedName("instructions")
    val instructions: AtmInstructions,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(searchKeyword)
        // createStringArrayList reads this back and rebuilds the list with the same count and
        // order.
        out.writeStringList(atmAvailable)
        instructions.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtmInformation> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AtmInformation> {
        override fun createFromParcel(parcel: Parcel): AtmInformation =
            AtmInformation(
                searchKeyword = parcel.readString()!!,
                atmAvailable = parcel.createStringArrayList()!!,
                instructions = AtmInstructions.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<AtmInformation?> = arrayOfNulls(size)
    }
}
