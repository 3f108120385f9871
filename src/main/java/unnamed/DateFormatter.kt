package unnamed

import java.util.Calendar
import java.util.Date

/**
 * Weekday name (device locale) of a "yyyy-MM-dd HH:mm:ss" date.
 */
class DateFormatter {
    fun getDayOfWeek(date: String): String =
        DateTimeUtils.getWeekdayName(DateTimeUtils.parseCalendar(date, "yyyy-MM-dd HH:mm:ss").get(Calendar.DAY_OF_WEEK))

    /** Null when the text is not such a date; an empty text reads as now. */
    fun parse(date: String): Date? = DateTimeUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss")

    fun isInFuture(millis: Long?): Boolean = millis != null && DateTimeUtils.futureDateOrNull(millis) != null

    /** Weekday name of a day number as Calendar counts them (1 Sunday .. 7); other text stays as is. */
    fun formatWeekDay(day: String): String =
        day.toIntOrNull()?.takeIf { it in 1..7 }?.let { DateTimeUtils.getWeekdayName(it) } ?: day
}
