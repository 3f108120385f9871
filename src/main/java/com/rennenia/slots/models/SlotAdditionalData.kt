/*
 * Builds a Parcelable set of optional slot tags from a network list of AdditionalData entries.
 * fromList starts from an instance with every field null. It copies in each entry's tag according
 * to its type string, so a later entry of the same kind overwrites an earlier one.
 */
package com.rennenia.slots.models

import android.os.Parcelable
import com.rennenia.slots.network.model.AdditionalData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlotAdditionalData(
    val peakHoursTag: String? = null,
    val incentiveTag: String? = null,
    val levelNameRequired: String? = null,
    val levelIconRequired: String? = null,
    val dayHighDemand: String? = null
) : Parcelable {
    companion object {
        /**
         * A null list and an empty list both give an instance with every field null. Entries whose
         * type matches no case are ignored.
         */
        fun fromList(additionalData: List<AdditionalData>?): SlotAdditionalData {
            return additionalData?.let { list ->
                var slotAdditionalData = SlotAdditionalData()
                list.forEach {
                    when (it.type) {
                        SlotAdditionalDataType.PEAK_HOUR.value -> {
                            slotAdditionalData = slotAdditionalData.copy(peakHoursTag = it.tag)
                        }
                        SlotAdditionalDataType.INCENTIVE.value -> {
                            slotAdditionalData = slotAdditionalData.copy(incentiveTag = it.tag)
                        }
                        // The slot-level and day-level name types fill the same field, so the last
                        // one in the list wins.
                        SlotAdditionalDataType.LEVEL_NAME_REQUIRED.value, SlotAdditionalDataType.DAY_LEVEL_NAME_REQUIRED.value -> {
                            slotAdditionalData = slotAdditionalData.copy(levelNameRequired = it.tag)
                        }
                        // LEVEL_ICON_REQUIRED and DAY_ICON_REQUIRED share the string
                        // "level_icon_required", so both labels match the same entries.
                        SlotAdditionalDataType.LEVEL_ICON_REQUIRED.value, SlotAdditionalDataType.DAY_ICON_REQUIRED.value -> {
                            slotAdditionalData = slotAdditionalData.copy(levelIconRequired = it.tag)
                        }
                        SlotAdditionalDataType.DAY_HIGH_DEMAND.value -> {
                            slotAdditionalData = slotAdditionalData.copy(dayHighDemand = it.tag)
                        }
                    }
                }
                slotAdditionalData
            } ?: SlotAdditionalData()
        }
    }
}
