package unnamed

/**
 * Order ids are positive numbers sent as text; null, blank, "0", negative or non-numeric ids
 * mark an order that does not exist on the server.
 */
fun isInvalidId(id: String?): Boolean = id.isNullOrBlank() || (id.toLongOrNull() ?: 0L) <= 0L
