/*
 * Turns two UTC timestamp strings into a localized hours-and-minutes string. It takes the absolute
 * difference between them and formats it through string resources.
 */
package unnamed

import android.content.Context
import java.util.Locale

fun formatTimeDifference(context: Context, startDate: String, endDate: String): String {
    val (hours, minutes) = calculateDifference(startDate, endDate)
    return formatHoursMinutes(context, hours, minutes)
}

// Calcula a diferenÃ§a entre duas datas (horas e minutos)
fun calculateDifference(startDate: String, endDate: String): Pair<Long, Long> {
    val format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    val start = DateTimeUtils.parseDate(startDate, format)
    val end = DateTimeUtils.parseDate(endDate, format)
    val diff = start.time - end.time
    // Hours wrap at 24, so whole days are dropped: a gap of 26 h 5 min yields hours 2 and minutes
    // 5.
    val minutes = diff / 60000 % 60
    val hours = diff / 3600000 % 24

    // Long division and remainder keep the sign of the difference, so abs gives the same
    // magnitudes whichever date is later.
    return Math.abs(hours) to Math.abs(minutes)
}

// Formata horas e minutos para uma string
fun formatHoursMinutes(context: Context, hours: Long, minutes: Long): String {
    // The minutes part, prefixed with a colon, appears only when minutes are above zero. Otherwise
    // the copy_empty_string resource fills that slot.
    return context.getString(
            R.string.duration_hours_minutes,
            hours.toString(),
            if (minutes > 0) ":" + String.format(Locale.getDefault(), context.getString(R.string.one_zero_left_padding), minutes) else context.getString(R.string.copy_empty_string),
    )
}
