/*
 * Groups one head InfoEarningsView with a list of further entries for Parcel transport.
 * writeToParcel writes the head entry, then the list size, then each entry, and the parcel
 * constructor reads them back in that order.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class ItemsEarningsView(
        val infoItem: InfoEarningsView,
        val listInfo: List<InfoEarningsView>
) : Parcelable {
    /**
     * Unlike infoExtra, the list has no null flag, so it is never null. A count of 3 reads three
     * entries, and a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
            InfoEarningsView.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { ArrayList<InfoEarningsView>(it).apply { for (i in 0 until it) add(InfoEarningsView.CREATOR.createFromParcel(parcel)) } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        infoItem.writeToParcel(parcel, flags)
        parcel.writeInt(listInfo.size)
        listInfo.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemsEarningsView> {
        override fun createFromParcel(parcel: Parcel): ItemsEarningsView {
            return ItemsEarningsView(parcel)
        }

        override fun newArray(size: Int): Array<ItemsEarningsView?> {
            return arrayOfNulls(size)
        }
    }
}
