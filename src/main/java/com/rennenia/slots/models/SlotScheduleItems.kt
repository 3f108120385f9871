/*
 * Groups banners and slots for one schedule; banners and priority slots may be null.
 */
package com.rennenia.slots.models

data class SlotScheduleItems(
    val banner: List<SlotScheduleBanner>?,
    val slots: List<SlotScheduleModel>,
    val slotsPriority: List<SlotScheduleModel>? = null
)
