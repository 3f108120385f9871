/*
 * Level state plus helpers that treat a missing configuration as a default.
 */
package com.valvavan.rennenia.network.models.level

import com.google.gson.annotations.SerializedName

data class LevelInfo(
    @SerializedName("can_lvl_up") val canLevelUp: Boolean,
    @SerializedName("multimedia") val multimedia: ImageInfo?,
    @SerializedName("configuration") val configuration: ConfigurationInfo?,
    @SerializedName("has_card") val hasCard: Boolean?,
    @SerializedName("msg") val message: String
) {
    /**
     * Needs canLevelUp and a nextLevel above 0; a null configuration counts as 0, so this gives
     * false.
     */
    fun enableLevelUp(): Boolean = canLevelUp && (configuration?.nextLevel ?: 0) > 0

    /**
     * A null configuration means false.
     */
    fun getLevelUpMandatory(): Boolean = configuration?.isLevelUpMandatory ?: false
}
