/*
 * Carries one error reported for a document (path, code, status, message and optional extra data)
 * across a Parcel, and can be built straight from the network ErrorInfo.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable
import com.valvavan.rennenia.network.models.registry.ErrorInfo

data class DocumentErrorInfo (
    val path: String,
    val code: String,
    val status: String,
    val message: String,
    val additionalData: AdditionalErrorInfo?
) : Parcelable {
    /**
     * Copies each field from ErrorInfo, and wraps additionalData in an AdditionalErrorInfo only
     * when it is present, otherwise leaving it null.
     */
    constructor(errorInfo: ErrorInfo) : this(
        errorInfo.path,
        errorInfo.code,
        errorInfo.status,
        errorInfo.message,
        errorInfo.additionalData?.let { AdditionalErrorInfo(it) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(code)
        parcel.writeString(status)
        parcel.writeString(message)
        // An int flag precedes the optional extra data: 0 means null, and 1 means the nested
        // AdditionalErrorInfo fields follow.
        if (additionalData != null) {
            parcel.writeInt(1)
            additionalData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DocumentErrorInfo> {
        /**
         * Each of the four strings must be non-null in the parcel, or the !! throws.
         */
        override fun createFromParcel(parcel: Parcel) = DocumentErrorInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) {
                null
            } else {
                AdditionalErrorInfo.CREATOR.createFromParcel(parcel)
            })

        override fun newArray(size: Int) = arrayOfNulls<DocumentErrorInfo>(size)
    }
}
