package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads a time of day ("H:mm" or "H:mm:ss") as that time today.
 */
object TimeParser {

    /**
     * Throws ParseException when the text is not such a time.
     */
    fun parse(time: String): Date {
        val trimmed = time.trim()
        val pattern = if (trimmed.count { it == ':' } >= 2) "H:mm:ss" else "H:mm"
        val parsed = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(trimmed)
            ?: throw ParseException(time, 0)
        val clock = Calendar.getInstance().apply { this.time = parsed }
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, clock.get(Calendar.MINUTE))
            set(Calendar.SECOND, clock.get(Calendar.SECOND))
            set(Calendar.MILLISECOND, 0)
        }.time
    }
}
