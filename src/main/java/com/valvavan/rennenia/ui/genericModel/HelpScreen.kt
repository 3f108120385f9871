/*
 * Holds a help screen's title and description as a Parcelable value with field-wise equals and
 * hashCode.
 */
package com.valvavan.rennenia.ui.genericModel

import android.os.Parcel
import android.os.Parcelable

class HelpScreen(
    val title: String,
    val description: String
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HelpScreen) return false
        if (title != other.title) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        return title.hashCode() * 31 + description.hashCode()
    }

    override fun toString(): String {
        return "HelpScreen(title=" + title + ", description=" + description + ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Title comes before description, and HelpScreenCreator reads them in that same order;
            // a null from either readString throws at its !!.
            writeString(title)
            writeString(description)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HelpScreen> = HelpScreenCreator()
    }

    class HelpScreenCreator : Parcelable.Creator<HelpScreen> {
        override fun createFromParcel(parcel: Parcel) = HelpScreen(
            parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int): Array<HelpScreen?> = arrayOfNulls(size)
    }
}
