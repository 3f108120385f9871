/*
 * Gson model of a banner's text and link.
 */
package com.rennenia.slots.network.model

import com.google.gson.annotations.SerializedName

data class StreakBanner(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("deep_link") val deepLink: String?
) {
    /**
     * Requires both title and message to be non-null; deepLink isn't checked.
     */
    fun isVisible(): Boolean = message != null && title != null
}
