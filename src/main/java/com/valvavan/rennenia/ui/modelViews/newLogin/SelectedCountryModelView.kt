/*
 * Holds a country's image and ISO code and packs both into a Parcel as two strings, image first,
 * which ParcelCreator reads back in the same order.
 */
package com.valvavan.rennenia.ui.modelViews.newLogin

import android.os.Parcel
import android.os.Parcelable

data class SelectedCountryModelView(val image: String, val codeIso: String)
    : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedCountryModelView> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(codeIso)
    }

    class ParcelCreator : Parcelable.Creator<SelectedCountryModelView> {

        /**
         * The !! assertions throw on a null string, which writeToParcel never writes because both
         * properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel) : SelectedCountryModelView {
            return SelectedCountryModelView(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectedCountryModelView?> {
            return arrayOfNulls(size)
        }
    }
}
