/*
 * Holds the chosen zone and time-of-day strings as two mutable sets and moves them through a
 * Parcel, each set as a size followed by its strings. The data-class copy would share those same
 * set objects. The no-argument copy() therefore builds new sets, so edits on a copy don't reach
 * the original.
 */
package com.rennenia.earnings.modelsViews

import android.os.Parcel
import android.os.Parcelable

data class SelectedFilters(
    val zones: HashSet<String>,
    val timesOfDay: HashSet<String>
) : Parcelable {

    /**
     * Starts with both sets empty.
     */
    constructor() : this(hashSetOf(), hashSetOf())

    /**
     * Makes new sets holding the same strings, so adding to or removing from the copy's sets
     * leaves this instance unchanged.
     */
    fun copy(): SelectedFilters = SelectedFilters(
        zones = HashSet(zones),
        timesOfDay = HashSet(timesOfDay)
    )

    // Strings are stored as read, null entries included
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            HashSet<String?>().apply {
                // The size prefix tells how many strings belong to this set; a size of 2 reads two
                // strings, and a size of 0 adds none.
                val sizeZones = parcel.readInt()
                for (i in 0 until sizeZones) {
                    add(parcel.readString())
                }
            } as HashSet<String>,
            HashSet<String?>().apply {
                val sizeTimesOfDay = parcel.readInt()
                for (i in 0 until sizeTimesOfDay) {
                    add(parcel.readString())
                }
            } as HashSet<String>,
    )


    /**
     * Zones are written in full before timesOfDay so the reader can split them by their counts.
     * For example, zones {a, b} and empty timesOfDay write 2, a, b, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(zones.size)
        zones.forEach {
            parcel.writeString(it)
        }
        parcel.writeInt(timesOfDay.size)
        timesOfDay.forEach {
            parcel.writeString(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedFilters> {
        override fun createFromParcel(parcel: Parcel): SelectedFilters {
            return SelectedFilters(parcel)
        }

        override fun newArray(size: Int): Array<SelectedFilters?> {
            return arrayOfNulls(size)
        }
    }
}
