/*
 * Both fields are nullable, so they stay null when the JSON omits has_incentive_level or
 * banner_inactive_info.
 */
package com.rennenia.earnings.models

import com.google.gson.annotations.SerializedName

data class LevelIncentiveResponse(
    @SerializedName("has_incentive_level")
    val hasIncentiveLevel: Boolean?,
    @SerializedName("banner_inactive_info")
    val bannerInactiveInfo: BannerInactiveInfo?
)
