/*
 * Pairs a flag for showing the document loader with a ProgressState that defaults to NOT_STARTED.
 * It writes them to a Parcel as an int (1 or 0) followed by the enum constant's name.
 */
package com.valvavan.rumio.ui.genericModels

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rumio.ui.views.ProgressState

data class LoaderStatus(
    val showLoadingDocument: Boolean,
    val status: ProgressState = ProgressState.NOT_STARTED,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showLoadingDocument) 1 else 0)
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<LoaderStatus> {
        override fun createFromParcel(parcel: Parcel): LoaderStatus {
            val showLoadingDocument = parcel.readInt() != 0
            // Because the enum is stored by name, valueOf throws IllegalArgumentException if the
            // parcel holds a name that no current ProgressState constant has.
            val status = ProgressState.valueOf(parcel.readString()!!)
            return LoaderStatus(showLoadingDocument, status)
        }

        override fun newArray(size: Int): Array<LoaderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
