package unnamed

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

    /** Whole hours and the minutes left over, e.g. 135 gives (2, 15). */
    @JvmStatic
    fun toHoursAndMinutes(minutes: Int): Pair<Int, Int> = (minutes / 60) to (minutes % 60)
}
