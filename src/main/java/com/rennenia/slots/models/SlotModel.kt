/*
 * Slot type values; SlotBottomModel matches the two core ones ignoring case.
 */
package com.rennenia.slots.models

const val SLOT_CORE = "core"
const val SLOT_CORE_STREAK = "core_streak"
const val SLOT_NOT_AVAILABLE = "not_available"
const val SLOT_SOLD_OUT = "sold_out"
