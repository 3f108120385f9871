package unnamed

/**
 * Reports that a screen was shown, as an event named after it.
 */
fun AnalyticsTracker3.trackScreenEvent(screenName: String) =
    registerEventWithProperties(screenName, emptyMap(), null, emptyList())
