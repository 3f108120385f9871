/*
 * Holds four flags that say which personal fields to show. It is built from a network response or
 * restored from a Parcel, so it can travel between Android components. Each boolean crosses the
 * Parcel as an int, written and read in the same fixed order.
 */
package com.evdator.registry.ui.models

import android.os.Parcel
import android.os.Parcelable
import com.evdator.registry.network.models.PreCreatedStateInformationResponse

data class PreCreatedInformation(
    val showBirthDate: Boolean,
    val showFirstName: Boolean,
    val showLastNate: Boolean,
    val showGender: Boolean,
) : Parcelable {
    /**
     * Copies the response flags one to one, and the response's showLastName lands in showLastNate.
     */
    constructor(model: PreCreatedStateInformationResponse) : this(
        showBirthDate = model.showBirthDate,
        showFirstName = model.showFirstName,
        showLastNate = model.showLastName,
        showGender = model.showGender
    )

    /**
     * Reads the ints back in writeToParcel's order, and any nonzero int reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showBirthDate) 1 else 0)
        parcel.writeInt(if (showFirstName) 1 else 0)
        parcel.writeInt(if (showLastNate) 1 else 0)
        parcel.writeInt(if (showGender) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreCreatedInformation> {
        override fun createFromParcel(parcel: Parcel): PreCreatedInformation {
            return PreCreatedInformation(parcel)
        }

        override fun newArray(size: Int): Array<PreCreatedInformation?> {
            return arrayOfNulls(size)
        }
    }
}
