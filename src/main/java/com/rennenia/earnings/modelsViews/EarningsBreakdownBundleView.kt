/*
 * Carries a bundle's name, id and optional cancelled flag through an Android Parcel. writeToParcel
 * and BundleViewCreator must handle the fields in the same order: two strings, then an int
 * presence marker, then the flag only when present.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class EarningsBreakdownBundleView(
    val name: String,
    val id: String,
    val isCancelled: Boolean?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(name)
            writeString(id)
            // A nullable Boolean has no direct parcel form, so 0 marks null, while 1 is followed
            // by the value as an int; for example, false writes 1 then 0.
            if (isCancelled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isCancelled) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningsBreakdownBundleView> = BundleViewCreator()
    }

    class BundleViewCreator : Parcelable.Creator<EarningsBreakdownBundleView> {

        override fun createFromParcel(source: Parcel): EarningsBreakdownBundleView {
            // The marker is read first and decides whether a second int is consumed.
            return EarningsBreakdownBundleView(
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EarningsBreakdownBundleView?> {
            return arrayOfNulls(size)
        }
    }
}
