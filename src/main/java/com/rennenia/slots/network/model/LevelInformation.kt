/*
 * Carries optional level colors, banner text, description and icon from JSON, each defaulting to
 * null when its key is absent.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class LevelInformation(
    @SerializedName("color")
    val levelColorEnd: String? = null,

    @SerializedName("secondary_color")
    val levelColorStart: String? = null,

    @SerializedName("slot_banner_message")
    val slotBannerMessage: String? = null,

    @SerializedName("level_description")
    val levelDescription: String? = null,

    @SerializedName("summary_icon")
    val levelIcon: String? = null
) {
    /**
     * True only when the color key was non-null, so a payload with just a description still
     * reports no level.
     */
    val hasLevel get() = levelColorEnd != null
}
