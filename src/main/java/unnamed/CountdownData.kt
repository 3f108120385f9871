package unnamed

/**
 * One countdown row of the incident screen: the end date (yyyy-MM-dd'T'HH:mm:ss.SSSZ) it counts
 * down to and the message shown above it.
 */
data class CountdownData(
    val endDate: String,
    val isFinished: Boolean,
    val message: String? = null,
)
