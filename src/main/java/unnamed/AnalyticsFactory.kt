/*
 * Builds a new AnalyticsEventSource on every call; nothing is cached.
 */
package unnamed

object AnalyticsFactory {

    fun create(): AnalyticsEventSource = AnalyticsEventSource()
}
