package unnamed

/**
 * One phone number of a device contact.
 */
data class NamedNumber(
    val name: String,
    val number: String,
    val timesContacted: Int,
    val lastTimeContacted: Long
)
