/*
 * Carries four optional tutorial image URLs, a correct and an incorrect one for a first and for a
 * secondary screen, taken from a TutorialImages. They pass through a Parcel as four strings in a
 * fixed order.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable
import unnamed.TutorialImages

data class TutorialImagesData(
    val correctImageUrlFirstScreen: String?,
    val incorrectImageUrlFirstScreen: String?,
    val correctImageurlSecondaryScreen: String?,
    val incorrectImageUrlSecondaryScreen: String?
) : Parcelable {
    /**
     * A null TutorialImages gives all four fields as null through the safe calls.
     */
    constructor(tutorialImages: TutorialImages?) : this(
        tutorialImages?.getCorrectImageUrlFirstScreen(),
        tutorialImages?.getIncorrectImageUrlFirstScreen(),
        tutorialImages?.getCorrectImageUrlSecondaryScreen(),
        tutorialImages?.getIncorrectImageUrlSecondaryScreen()
    )

    /**
     * This order must match the four readString calls in CREATOR. All four fields are strings, so
     * a swap would not fail; it would silently exchange URLs.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(correctImageUrlFirstScreen)
        out.writeString(incorrectImageUrlFirstScreen)
        out.writeString(correctImageurlSecondaryScreen)
        out.writeString(incorrectImageUrlSecondaryScreen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialImagesData> = object : Parcelable.Creator<TutorialImagesData> {
            override fun createFromParcel(parcel: Parcel): TutorialImagesData {
                return TutorialImagesData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TutorialImagesData?> = arrayOfNulls(size)
        }
    }
}
