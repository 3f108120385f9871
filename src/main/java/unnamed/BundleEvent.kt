package unnamed

/**
 * A bundle analytics event: its name and what it is about (one bundle id or a list of them).
 */
data class BundleEvent(val name: String, val data: Any)
