package unnamed

/**
 * Start and end of a countdown, as full date-time texts.
 */
data class TimerDates(
    val startDate: String?,
    val endDate: String?
)
