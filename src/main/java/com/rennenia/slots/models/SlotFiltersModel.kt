/*
 * Holds on/off filter flags that can be parcelled for saved state, and turns them into key strings
 * in a fixed order.
 */
package com.rennenia.slots.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

private const val MORNING_KEY = "MORNING"
private const val NOON_KEY = "NOON"
private const val AFTERNOON_KEY = "AFTERNOON"
private const val NIGHT_KEY = "NIGHT"
private const val EARLY_KEY = "EARLY"
private const val AVAILABLE = "AVAILABLE"

@Parcelize
data class SlotFiltersModel(
    var morning: Boolean = false,
    var noon: Boolean = false,
    var afternoon: Boolean = false,
    var night: Boolean = false,
    var early: Boolean = false,
    var available: Boolean = false
) : Parcelable {

    /**
     * True if any time flag or available is set; with every flag false it gives false.
     */
    fun hasActiveFilters() = hasSomeFilterMomentActive() || available

    fun hasSomeFilterMomentActive(): Boolean =
        morning || noon || afternoon || night || early

    /**
     * Gives the same result as hasSomeFilterMomentActive.
     */
    fun hasTimeFilter(): Boolean = hasSomeFilterMomentActive()

    /**
     * Adds keys in field order, so morning and available set give [MORNING, AVAILABLE]; no flags
     * give an empty list.
     */
    fun parseToList(): List<String> = mutableListOf<String>().apply {
        addIfTrue(morning, MORNING_KEY)
        addIfTrue(noon, NOON_KEY)
        addIfTrue(afternoon, AFTERNOON_KEY)
        addIfTrue(night, NIGHT_KEY)
        addIfTrue(early, EARLY_KEY)
        addIfTrue(available, AVAILABLE)
    }

    private fun MutableList<String>.addIfTrue(condition: Boolean, value: String) {
        if (condition) add(value)
    }
}
