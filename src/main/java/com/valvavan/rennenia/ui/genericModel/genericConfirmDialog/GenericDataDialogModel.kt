/*
 * Carries the title, subtitle and two button labels of a confirm dialog through a Parcel, so they
 * can be passed between Android components. The Parcel constructor reads the four strings in the
 * order writeToParcel writes them, and CREATOR is the static hook Android calls to rebuild an
 * instance.
 */
package com.valvavan.rennenia.ui.genericModel.genericConfirmDialog

import android.os.Parcel
import android.os.Parcelable

data class GenericDataDialogModel(
    val title: String = "",
    val subTitle: String = "",
    val textButtonConfirm: String = "",
    val textButtonCancel: String = ""
) : Parcelable {
    /**
     * Each !! throws if that slot holds a null string, so only parcels written by this class's
     * writeToParcel should be read here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(textButtonConfirm)
        parcel.writeString(textButtonCancel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenericDataDialogModel> {
            override fun createFromParcel(parcel: Parcel): GenericDataDialogModel {
                return GenericDataDialogModel(parcel)
            }

            override fun newArray(size: Int): Array<GenericDataDialogModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
