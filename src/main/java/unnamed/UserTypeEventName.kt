package unnamed

/**
 * Name of the event that reports which kind of user (courier, candidate, other) signs in.
 */
fun userTypeEventName(): String = "USER_TYPE"
