package unnamed

import java.util.Calendar

/**
 * Hour checks on a date given as text in [pattern]. An unparsable date counts as now.
 */
object HourRangeUtils {
    /** True when the date's hour of day is in [from] until [to], e.g. 12 to 14 takes 12:00-13:59. */
    fun isInHourRange(date: String, from: Int, to: Int, pattern: String): Boolean =
        DateTimeUtils.parseCalendar(date, pattern).get(Calendar.HOUR_OF_DAY) in from until to
}
