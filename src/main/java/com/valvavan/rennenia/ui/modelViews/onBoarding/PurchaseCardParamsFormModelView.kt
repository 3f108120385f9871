/*
 * Describes one field of a purchase card parameter form: its position, key, label, whether it is
 * mandatory, and a mutable value that starts empty. The five fields are written in declaration
 * order and read back in that order.
 */
package com.valvavan.rennenia.ui.modelViews.onBoarding

import android.os.Parcel
import android.os.Parcelable

data class PurchaseCardParamsFormModelView(val position: Int,
                                           val key: String,
                                           val label: String,
                                           val isMandatory: Boolean,
                                           var value: String = "") : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseCardParamsFormModelView> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(key)
        parcel.writeString(label)
        // isMandatory is stored as 1 for true and 0 for false, and any non-zero int reads back as
        // true.
        parcel.writeInt(if (isMandatory) 1 else 0)
        parcel.writeString(value)
    }


    class ParcelCreator : Parcelable.Creator<PurchaseCardParamsFormModelView> {
        override fun createFromParcel(parcel: Parcel): PurchaseCardParamsFormModelView {
            return parcel.run {
                // Kotlin evaluates named arguments in the order they are written, so the reads run
                // position, key, label, isMandatory, value, matching writeToParcel; null strings
                // become empty.
                PurchaseCardParamsFormModelView(
                    position = parcel.readInt(),
                    key = parcel.readString().orEmpty(),
                    label = parcel.readString().orEmpty(),
                    isMandatory = parcel.readInt() != 0,
                    value = parcel.readString().orEmpty()
                )
            }
        }

        override fun newArray(size: Int): Array<PurchaseCardParamsFormModelView?> {
            return arrayOfNulls(size)
        }
    }
}
