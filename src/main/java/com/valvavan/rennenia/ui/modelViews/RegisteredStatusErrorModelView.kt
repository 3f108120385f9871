/*
 * Carries the data for a registration-status error screen: a response code, optional
 * identification data, two button texts, a flag for showing the second button, and an icon. It is
 * parceled in a fixed order, and the nested identification data sits behind a presence marker.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable

data class RegisteredStatusErrorModelView(
    val responseCode: String?,
    val identificationData: IdentificationData?,
    val textButtonFirst: String,
    val textButtonSecond: String,
    val showButtonSecond: Boolean,
    val icon: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(responseCode)
        identificationData.let {
            if (it == null) out.writeInt(0) else {
                out.writeInt(1)
                // The nested object writes itself inline into the same parcel, right after the
                // marker 1.
                it.writeToParcel(out,flags)
            }
        }
        out.writeString(textButtonFirst)
        out.writeString(textButtonSecond)
        out.writeInt(if (showButtonSecond) 1 else 0)
        out.writeInt(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisteredStatusErrorModelView> = RegisteredStatusErrorCreator()
    }

    class RegisteredStatusErrorCreator : Parcelable.Creator<RegisteredStatusErrorModelView> {
        /**
         * Reads fields in write order. IdentificationData.CREATOR must consume exactly the bytes
         * that its writeToParcel produced, or the button texts that follow will be misread.
         */
        override fun createFromParcel(parcel: Parcel): RegisteredStatusErrorModelView =
            RegisteredStatusErrorModelView(
                responseCode = parcel.readString(),
                identificationData = parcel.readInt().let {
                    if (it == 0) null else IdentificationData.CREATOR.createFromParcel(parcel)
                },
                textButtonFirst = parcel.readString()!!,
                textButtonSecond = parcel.readString()!!,
                showButtonSecond = parcel.readInt() != 0,
                icon = parcel.readInt()
            )

        override fun newArray(size: Int): Array<RegisteredStatusErrorModelView?> {
            return arrayOfNulls(size)
        }
    }

}
