/*
 * Holds one earnings entry that can be passed through an Android Parcel, and its optional
 * infoExtra list lets one instance carry a whole tree of nested entries. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them. Each nullable non-string field
 * is preceded by an int flag, 0 for null and 1 for present. MultiplierView and the child entries
 * are written inline by their own writeToParcel and read back through their creators, so any field
 * change must be mirrored in both methods and in MultiplierView's layout.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class InfoEarningsView(
        val title: String,
        val amount: Double,
        val description: String?,
        val infoDetails: Boolean?,
        val infoDescription: String?,
        val color: String?,
        val value: Float?,
        val multiplier: MultiplierView?,
        val navigation: Boolean?,
        val infoExtra: List<InfoEarningsView>?
) : Parcelable {

    /**
     * Reads fields in writeToParcel's order, and a null title throws at the !!. For infoExtra, a
     * flag of 1 followed by a size of 2 reads two child entries, each through this same
     * constructor.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
            parcel.readInt().let { if (it == 0) null else MultiplierView.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<InfoEarningsView>(size).apply { for (i in 0 until size) add(CREATOR.createFromParcel(parcel)) } } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeDouble(amount)
        parcel.writeString(description)
        // A Boolean? takes two ints, a presence flag and then 1 or 0, so false is written as 1
        // then 0.
        if (infoDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (infoDetails) 1 else 0)
        }
        parcel.writeString(infoDescription)
        parcel.writeString(color)
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(value)
        }
        if (multiplier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            multiplier.writeToParcel(parcel, flags)
        }
        if (navigation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (navigation) 1 else 0)
        }
        // The size follows the flag so the reader knows how many nested entries come next. An
        // empty list writes 1 then 0 and reads back as an empty list, not as null.
        if (infoExtra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(infoExtra.size)
            infoExtra.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoEarningsView> {
        override fun createFromParcel(parcel: Parcel): InfoEarningsView {
            return InfoEarningsView(parcel)
        }

        override fun newArray(size: Int): Array<InfoEarningsView?> {
            return arrayOfNulls(size)
        }
    }
}
