/*
 * Holds a method, title and URL, and implements Parcelable by hand. writeToParcel writes the three
 * strings in a fixed order, and Creator reads them back in that same order. Each read is forced
 * non-null with !!, so a null string in the parcel throws while the object is rebuilt.
 */
package com.valvavan.base.models

import android.os.Parcel
import android.os.Parcelable

data class NotificationOptionDataModel(val method: String, val title: String, val url: String): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(method)
            writeString(title)
            writeString(url)
        }
    }

    class Creator : Parcelable.Creator<NotificationOptionDataModel> {
        override fun createFromParcel(parcel: Parcel) : NotificationOptionDataModel
                = NotificationOptionDataModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<NotificationOptionDataModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationOptionDataModel> = Creator()
    }
}
