/*
 * Parcels the header of an earnings breakdown: an amount, colour strings, header items and an
 * optional tax list. Each nested list is written as a count followed by every element through its
 * own writeToParcel. HeaderViewCreator reads the fields back in this order with the element
 * CREATORs, so any change to the field order must be made on both sides.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class EarningsBreakdownHeaderView(
    val amount: Double,
    val colors: MutableList<String>,
    val items: MutableList<ItemHeaderView>,
    val url: String?,
    val taxes: MutableList<InfoEarningsView>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeStringList(colors)
        // The size goes first so that the reader knows how many ItemHeaderView records to rebuild.
        parcel.writeInt(items.size)
        items.forEach { headerView -> headerView.writeToParcel(parcel, flags) }
        parcel.writeString(url)
        // 0 marks a null tax list, while 1 is followed by the size and the items, so an empty list
        // (1, 0) stays distinct from null.
        if (taxes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taxes.size)
            taxes.forEach { item -> item.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningsBreakdownHeaderView> = HeaderViewCreator()
    }

    class HeaderViewCreator : Parcelable.Creator<EarningsBreakdownHeaderView> {

        override fun createFromParcel(source: Parcel): EarningsBreakdownHeaderView {
            return EarningsBreakdownHeaderView(
                source.readDouble(),
                source.createStringArrayList()!!,
                MutableList(source.readInt()) { ItemHeaderView.CREATOR.createFromParcel(source) },
                source.readString(),
                if (source.readInt() == 0) null else MutableList(source.readInt()) {
                    InfoEarningsView.CREATOR.createFromParcel(
                        source
                    )
                }
            )
        }

        override fun newArray(size: Int): Array<EarningsBreakdownHeaderView?> {
            return arrayOfNulls(size)
        }
    }
}
