/*
 * Groups a header, a list of bundles and a list of item earnings into one Parcelable. Writing
 * hands the header to its own writeToParcel, then writes each list as a size followed by its
 * elements. BreakdownViewCreator rebuilds them in exactly this order, because a Parcel is read
 * sequentially and has no field markers.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class EarningsBreakdownView(
    val headerView: EarningsBreakdownHeaderView,
    val bundles: MutableList<EarningsBreakdownBundleView>,
    val itemsEarnings: MutableList<ItemsEarningsView>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        headerView.writeToParcel(parcel, flags)
        parcel.writeInt(bundles.size)
        bundles.forEach { bundle -> bundle.writeToParcel(parcel, flags) }
        parcel.writeInt(itemsEarnings.size)
        itemsEarnings.forEach { earnings -> earnings.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarningsBreakdownView> = BreakdownViewCreator()
    }

    class BreakdownViewCreator : Parcelable.Creator<EarningsBreakdownView> {

        override fun createFromParcel(source: Parcel): EarningsBreakdownView {
            // MutableList(n) runs its initialiser n times in index order, and each call consumes
            // one element from the parcel, so a bundle count of 2 reads two bundles before the
            // itemsEarnings count is read.
            return EarningsBreakdownView(
                EarningsBreakdownHeaderView.CREATOR.createFromParcel(source),
                MutableList(source.readInt()) { EarningsBreakdownBundleView.CREATOR.createFromParcel(source) },
                MutableList(source.readInt()) { ItemsEarningsView.CREATOR.createFromParcel(source) }
            )
        }

        override fun newArray(size: Int): Array<EarningsBreakdownView?> {
            return arrayOfNulls(size)
        }
    }
}
