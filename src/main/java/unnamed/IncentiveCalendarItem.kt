/*
 * A calendar day with display strings taken from the calendar's time when the item is created.
 */
package unnamed

import java.util.Calendar

data class IncentiveCalendarItem(
        val calendar: Calendar,
        val dayName: String = DateTimeUtils.formatDate(calendar.time, "EEE"),
        val dayOfMonth: String = DateTimeUtils.formatDate(calendar.time, "dd"),
        var selected: Boolean = false,
)
