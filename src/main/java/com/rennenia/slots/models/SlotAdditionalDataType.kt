/*
 * Maps each additional-data kind to the type string that fromList matches; two kinds share one
 * string.
 */
package com.rennenia.slots.models

enum class SlotAdditionalDataType(val value: String) {
    PEAK_HOUR("peak_hour"),
    INCENTIVE("incentive"),
    LEVEL_NAME_REQUIRED("level_name_required"),
    LEVEL_ICON_REQUIRED("level_icon_required"),
    DAY_HIGH_DEMAND("high_demand"),
    DAY_LEVEL_NAME_REQUIRED("level_required"),
    DAY_ICON_REQUIRED("level_icon_required")
}
