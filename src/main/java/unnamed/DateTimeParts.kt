package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Parses this text with the pattern, read as UTC when utc is set; null when it doesn't parse.
 */
fun String.toDate(pattern: String, utc: Boolean): Date? =
    try {
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            if (utc) timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
    } catch (e: ParseException) {
        null
    }

/** Minutes of a span in milliseconds, wrapping at 60 (125000 gives 2). */
val Long.minutesPart: Int get() = ((this / 60_000) % 60).toInt()

/** Seconds of a span in milliseconds, wrapping at 60 (125000 gives 5). */
val Long.secondsPart: Int get() = ((this / 1000) % 60).toInt()
