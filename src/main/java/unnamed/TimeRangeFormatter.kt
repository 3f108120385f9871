/*
 * Formats a pair of UTC timestamps as hour:minute times joined by a dash, optionally breaking the
 * line after the dash.
 */
package unnamed

object TimeRangeFormatter {
    fun formatRange(startAt: String, endAt: String, multiline: Boolean): String {
        val start = formatTime(startAt)
        val end = formatTime(endAt)
        return if (multiline) {
            "$start -\n$end"
        } else {
            "$start -$end"
        }
    }

    private fun formatTime(rawUtc: String): String {
        val inputFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val outputFormat = "HH:mm"
        // A null conversion result becomes an empty string, leaving that side of the range blank.
        return DateTimeUtils.convertDateOptionalUtc(rawUtc, inputFormat, outputFormat, true)
            ?: ""
    }
}
