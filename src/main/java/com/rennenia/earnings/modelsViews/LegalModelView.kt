/*
 * Carries an instruction text and its position through a Parcel, writing the string and then the
 * int and reading them back in that order. It is not a data class, so equality is by reference,
 * and position cannot be read from outside.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

class LegalModelView(
        val instruction: String,
        private val position: Int
) : Parcelable {
    /**
     * A null instruction in the parcel makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(instruction)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LegalModelView> {
        override fun createFromParcel(parcel: Parcel): LegalModelView {
            return LegalModelView(parcel)
        }

        override fun newArray(size: Int): Array<LegalModelView?> {
            return arrayOfNulls(size)
        }
    }
}
