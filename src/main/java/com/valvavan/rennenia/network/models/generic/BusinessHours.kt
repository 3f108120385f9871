/*
 * Keeps a place's opening and closing text and derives from it a display string and an is-open
 * check against the current time.
 */
package com.valvavan.rennenia.network.models.generic

import unnamed.TimeParser
import java.util.Date

data class BusinessHours(
    val open: String = "",
    val close: String? = null,
) {

    /**
     * Open 9:00 with close 18:00 gives "9:00 - 18:00"; a null close shows the opening time alone,
     * and an empty opening time gives an empty string.
     */
    val formatedViewTime: String
        get() {
            if (open.isEmpty())
                return ""
            return if (close != null) "$open - $close" else open
        }

    val isOpen: Boolean
        get() {
            if (open.isEmpty())
                return false
            val currentTime = Date()
            return try {
                // Without a closing time or a recognizable opening time, treat as open
                if (close.isNullOrEmpty() ||
                    (!"\\d:\\d\\d".toRegex().containsMatchIn(open) &&
                            !"\\d\\d:\\d\\d".toRegex().containsMatchIn(open))
                )
                    return true
                // Both times come from TimeParser, and the comparison is strict, so the exact
                // opening or closing instant counts as closed.
                val openTime = TimeParser.parse(open)
                val closeTime = TimeParser.parse(close ?: "")
                currentTime.after(openTime) &&
                        currentTime.before(closeTime)
            } catch (e: Exception) {
                // Any parse failure reports the place as closed.
                false
            }
        }
}
