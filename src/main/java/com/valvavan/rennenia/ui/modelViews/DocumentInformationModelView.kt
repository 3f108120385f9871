/*
 * Tracks a document's status together with its length bounds, derives whether it is resolved, and
 * is parcelable in the order status, minLength, maxLength.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable

data class DocumentInformationModelView(
    var status: String,
    val minLength: Int,
    val maxLength: Int
): Parcelable {

    /**
     * The match is exact and case-sensitive, so "PENDING" and "CREATED" are unresolved but
     * "pending" or any other string counts as resolved. Because status is a var, the result
     * follows later changes to it.
     */
    val isResolved: Boolean
        get() = !arrayOf("PENDING", "CREATED").contains(status)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeInt(minLength)
        out.writeInt(maxLength)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DocumentInformationModelView> {
        override fun createFromParcel(source: Parcel): DocumentInformationModelView = DocumentInformationModelView(
            status = source.readString()!!,
            minLength = source.readInt(),
            maxLength = source.readInt()
        )

        override fun newArray(size: Int): Array<DocumentInformationModelView?> = arrayOfNulls(size)
    }
}
