/*
 * Helpers over daily finance entries: debt and earning totals, and a label spanning the first to
 * the last entry.
 */
package unnamed

import com.rennenia.earnings.models.FinanceDailyResumeModel
import unnamed.DateTimeUtils.formatDate
import unnamed.DateTimeUtils.parseIsoDate

fun List<FinanceDailyResumeModel>.totalDebt(): Double {
    return sumOf { it.debt }
}
fun List<FinanceDailyResumeModel>.totalEarning(): Double {
    return sumOf { it.earning }
}

/**
 * Uses list order, not the earliest and latest dates, and an empty list gives "". When both ends
 * have the same month name, start day 3 and end day 17 give "3 - 17 * " followed by that month;
 * otherwise the start keeps its own month name.
 */
fun List<FinanceDailyResumeModel>.dateRange(): String {
    var dateRangeString = ""

    if (isNotEmpty()) {
        var startDayMonthFormatted: String =
            formatDate(parseIsoDate(first().date), "d MMMM").capitalize()
        val endMonthFormatted =
            formatDate(parseIsoDate(last().date), "MMMM").capitalize()
        val endDay = formatDate(parseIsoDate(last().date), "d")

        // Same month on both ends: the start shows only the day
        if (formatDate(parseIsoDate(first().date), "MMMM").capitalize() == formatDate(parseIsoDate(last().date), "MMMM").capitalize()) {
            startDayMonthFormatted =
                formatDate(parseIsoDate(first().date), "d").capitalize()
        }
        dateRangeString = "$startDayMonthFormatted - $endDay * $endMonthFormatted"
    }

    return dateRangeString
}
