/*
 * Holds a chosen reason id, with -1 when none is given, plus an optional origin reason id and
 * flow, as a Parcelable. The nullable Int needs an explicit presence marker in the parcel, and the
 * creator reads that marker to decide whether a value follows.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

data class ChangeProductReasonInfo(
    val reasonId: Int = -1,
    val originReasonId: Int? = null,
    val originReasonFlow: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(reasonId)
        // Presence marker, followed by the value when present
        if (originReasonId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(originReasonId)
        }
        out.writeString(originReasonFlow)
    }

    private object ChangeProductReasonInfoCreator : Parcelable.Creator<ChangeProductReasonInfo> {
        /**
         * Mirrors the marker: originReasonId 7 is written as reasonId, 1, 7, flow, while null is
         * written as reasonId, 0, flow, so the reader consumes the extra int only after a 1.
         */
        override fun createFromParcel(`in`: Parcel) = ChangeProductReasonInfo(
            reasonId = `in`.readInt(),
            originReasonId = if (`in`.readInt() == 0) null else `in`.readInt(),
            originReasonFlow = `in`.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ChangeProductReasonInfo>(size)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeProductReasonInfo> = ChangeProductReasonInfoCreator
    }
}
