package unnamed

/**
 * Log tag of the analytics dispatch (CompositeAnalyticsManager and its subclasses).
 */
object AnalyticsLog {
    fun tag(): String = "Analytics"
}
