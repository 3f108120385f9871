package unnamed

import java.util.Calendar

/**
 * Weekday name (device locale) of a "yyyy-MM-dd HH:mm:ss" date.
 */
class DateFormatter {
    fun getDayOfWeek(date: String): String =
        DateUtils2.getWeekdayName(DateUtils2.parseCalendar(date, "yyyy-MM-dd HH:mm:ss").get(Calendar.DAY_OF_WEEK))
}
