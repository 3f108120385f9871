package unnamed

/**
 * Reports that a screen was shown, as an event named after it.
 */
fun ValvavanAnalyticsManager.trackScreenEvent(screenName: String) =
    registerEventWithProperties(screenName, emptyMap(), null, emptyList())
