/*
 * Holds resource ids for a two-image photo tutorial example: a title, plus a left and right image,
 * each with a decorator and an optional label. The defaults form a correct-versus-incorrect price
 * pair. It passes through a Parcel as ints in a fixed order. Each nullable label is preceded by a
 * 0/1 marker, so a null label takes one int and a set label takes two.
 */
package com.valvavan.rennenia.ui.genericModel.picking

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.storekeeper.R

data class PhotoTutorialExampleData (
    val title: Int = R.string.copy_example_colon,
    val leftImage: Int = R.drawable.example_price_correct,
    val leftImageDecorator: Int = R.drawable.ic_check_help_center,
    val leftImageLabel: Int? = R.string.price_difference_correct,
    val rightImage: Int = R.drawable.example_price_incorrect,
    val rightImageDecorator: Int = R.drawable.ic_incorrect,
    val rightImageLabel: Int? = R.string.copy_incorrect
) : Parcelable {
    /**
     * Reads three ints, the left label guarded by its marker, two more ints, then the right label
     * guarded by its marker, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(title)
        parcel.writeInt(leftImage)
        parcel.writeInt(leftImageDecorator)
        // let returns Unit after writing, so the ?: writes a lone 0 only when the label is null.
        leftImageLabel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(rightImage)
        parcel.writeInt(rightImageDecorator)
        // Same marker pattern for the right label; it is the last value written.
        rightImageLabel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoTutorialExampleData> {
        override fun createFromParcel(parcel: Parcel): PhotoTutorialExampleData {
            return PhotoTutorialExampleData(parcel)
        }

        override fun newArray(size: Int): Array<PhotoTutorialExampleData?> {
            return arrayOfNulls(size)
        }
    }
}
