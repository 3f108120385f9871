/*
 * Int extensions that treat the receiver as a count of minutes, plus a pixel-to-dp conversion.
 */
package unnamed

import android.content.Context

internal fun Int.minutesToDays() = (this / 60) / 24

/**
 * Divides by the screen density and truncates the result, so 30 at density 2.0 gives 15.
 */
internal fun Int.toDp(context: Context) =
    (this / context.resources.displayMetrics.density).toInt()

internal fun Int.formatDuration(): String {
    val hours = getHourOfDay()
    val days = minutesToDays()
    val minutes = getMinuteOfHour()

    return StringBuilder().apply {
        if (days > 0) {
            append("${days}d")
        }

        if (hours > 0) {
            append("${hours}h")
        }

        // Minutes are also printed when both days and hours are zero, so 0 gives "0min". 1500
        // gives "1d1h" because its minute part is zero.
        if (minutes > 0 || (days == 0 && hours == 0)) {
            append("${minutes}min")
        }
    }.toString()
}

internal fun Int.getHourOfDay() = (this / 60) % 24

internal fun Int.getMinuteOfHour() = this % 60
