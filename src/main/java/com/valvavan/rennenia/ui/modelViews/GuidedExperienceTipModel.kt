/*
 * Holds one guided-experience tip, an Int icon plus a title and subtitle, and is parcelable in the
 * order icon, title, subTitle.
 */
package com.valvavan.rennenia.ui.modelViews

import android.os.Parcel
import android.os.Parcelable

data class GuidedExperienceTipModel(
    val icon: Int,
    val title: String,
    val subTitle: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(icon)
        out.writeString(title)
        out.writeString(subTitle)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GuidedExperienceTipModel> {
        override fun createFromParcel(source: Parcel): GuidedExperienceTipModel = with(source) {
            // Arguments are evaluated left to right, matching the write order; a null title or
            // subTitle throws at the !!.
            GuidedExperienceTipModel(readInt(), readString()!!, readString()!!)
        }
        override fun newArray(size: Int): Array<GuidedExperienceTipModel?> = arrayOfNulls(size)
    }
}
