/*
 * Holds a slot's type and flags; the type checks ignore case and treat a null type as empty.
 */
package com.rennenia.slots.models

data class SlotBottomModel(
    val type: String? = null,
    val isRequiredSlot: Boolean = false,
    val sizeListConflict: Int = 0
) {
    val isCore: Boolean
        get() = type.orEmpty().equals(SLOT_CORE, true)

    val isStreak: Boolean
        get() = type.orEmpty().equals(SLOT_CORE_STREAK, true)
}
