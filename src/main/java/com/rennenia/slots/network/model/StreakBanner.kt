package com.rennenia.slots.network.model

import unnamed.zp9

data class StreakBanner(
    @field:zp9("title") val title: String?,
    @field:zp9("message") val message: String?,
    @field:zp9("deep_link") val deepLink: String?
) {
    /**
     * Visible only when both title and message are non-null; deepLink may still be null.
     */
    fun isVisible(): Boolean = message != null && title != null
}
