/*
 * Carries display options for a screen, such as which steps and buttons to show, as a mutable
 * Parcelable. The Parcel constructor reads fields in the exact order that writeToParcel emits
 * them, and CREATOR delegates to that constructor.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class ScreenConfigurationModel(
    var denominator: String? = null,
    var stepNumberWeight: String? = null,
    var stepNumberPrice: String? = null,
    var showCompleteScreen: Boolean? = null,
    var showUnits: Boolean? = null,
    var showButtonWeighingInCashier: Boolean = false,
    var showOptionPosition: Boolean = true,
    var showPriceDifferenceStep: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Defaults do not apply here: every field, including those that default to true, takes the
     * value read from the parcel. The first argument is positional and fills denominator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        stepNumberWeight = parcel.readString(),
        stepNumberPrice = parcel.readString(),
        showCompleteScreen = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        showUnits = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        showButtonWeighingInCashier = parcel.readInt() != 0,
        showOptionPosition = parcel.readInt() != 0,
        showPriceDifferenceStep = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(denominator)
        parcel.writeString(stepNumberWeight)
        parcel.writeString(stepNumberPrice)
        // Nullable flags use two ints, so showCompleteScreen = false writes 1 then 0, while null
        // writes only 0. The non-null flags below each use a single 1 or 0.
        if (showCompleteScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showCompleteScreen == true) 1 else 0)
        }
        if (showUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showUnits == true) 1 else 0)
        }
        parcel.writeInt(if (showButtonWeighingInCashier) 1 else 0)
        parcel.writeInt(if (showOptionPosition) 1 else 0)
        parcel.writeInt(if (showPriceDifferenceStep) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ScreenConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): ScreenConfigurationModel {
            return ScreenConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<ScreenConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

}
