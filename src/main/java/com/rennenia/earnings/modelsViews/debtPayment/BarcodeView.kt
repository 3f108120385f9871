/*
 * Holds a barcode's code, redirect, format code and image as nullable strings, copied from a
 * Barcode model by the secondary constructor, and moves them through an Android Parcel. The four
 * fields are written and read in one fixed order, so reordering only writeToParcel or only
 * createFromParcel would swap values on restore.
 */
package com.rennenia.earnings.modelsViews.debtPayment

import android.os.Parcel
import android.os.Parcelable
import com.rennenia.earnings.models.Barcode

data class BarcodeView(
    val code: String?,
    val redirect: String?,
    val formatCode: String?,
    val image: String?
) : Parcelable {
    constructor(barcode: Barcode) : this(
        barcode.code,
        barcode.redirect,
        barcode.formatCode,
        barcode.image
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(redirect)
        out.writeString(formatCode)
        out.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BarcodeView> {
        override fun createFromParcel(parcel: Parcel): BarcodeView {
            return BarcodeView(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BarcodeView?> {
            return arrayOfNulls(size)
        }
    }
}
