package unnamed

import java.util.Calendar

object TimeRangeUtils {
    /**
     * True when the hour of [date], read with [format], is at least [startHour] and below
     * [endHour]. A date that does not parse is outside every range.
     */
    fun isWithinHours(date: String, startHour: Int, endHour: Int, format: String): Boolean {
        val hour = runCatching { DateTimeUtils.toCalendar(date, format) }.getOrNull()
            ?.get(Calendar.HOUR_OF_DAY) ?: return false
        return hour in startHour until endHour
    }
}
