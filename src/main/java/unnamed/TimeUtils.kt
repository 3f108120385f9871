package unnamed

import android.content.Context
import android.text.format.DateFormat

object TimeUtils {

    @JvmStatic
    fun currentTimeMillis(): Long {
        // Wall-clock time. It can jump when the system clock changes, so it does not give reliable
        // elapsed intervals.
        return System.currentTimeMillis()
    }

    /**
     * The current time as the clock shows it: "HH:mm" in 24-hour mode, else "hh:mm a".
     */
    @JvmStatic
    fun formatTimePattern(is24Hour: Boolean): String =
        DateFormat.format(if (is24Hour) "HH:mm" else "hh:mm a", currentTimeMillis()).toString()

    /** Milliseconds from now to the UTC time [date] ("yyyy-MM-dd'T'HH:mm:ss'Z'"), negative once past; 0 if unparsable. */
    @JvmStatic
    fun parseMillis(date: String): Long =
        DateTimeUtils.parseDateOptionalUtc(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", true)?.let { it.time - currentTimeMillis() } ?: 0L

    /** Hours, with fractions, from now to the UTC time [date]; negative once past, 0 if unparsable. */
    @JvmStatic
    fun parseHours(date: String): Double = parseMillis(date) / 3_600_000.0

    /** Whole seconds from now to the UTC time [date]; 0 when there is no date. */
    @JvmStatic
    fun parseSeconds(date: String?): Long = date?.let { parseMillis(it) / 1000 } ?: 0L

    /** A time left as "HH:mm" (or "HH:mm:ss"), in the context's locale; a past time shows zero. */
    @JvmStatic
    fun formatTime(context: Context, seconds: Long, showSeconds: Boolean): String {
        val left = seconds.coerceAtLeast(0L)
        val locale = context.resources.configuration.locales[0]
        return if (showSeconds) {
            String.format(locale, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
        } else {
            String.format(locale, "%02d:%02d", left / 3600, left / 60 % 60)
        }
    }

    /** Epoch milliseconds of a server timestamp: seconds are scaled, values already in millis kept. */
    @JvmStatic
    fun toMillis(timestamp: Long): Long = if (timestamp < 100_000_000_000L) timestamp * 1000 else timestamp

    /** Whole hours and the minutes left over, e.g. 135 gives (2, 15). */
    @JvmStatic
    fun toHoursAndMinutes(minutes: Int): Pair<Int, Int> = (minutes / 60) to (minutes % 60)
}
