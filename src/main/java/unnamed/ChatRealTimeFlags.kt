package unnamed

/**
 * Stored settings of the support chat realtime database: which database to use (empty for the
 * default one) and whether the chat is on, as the country's chat configuration saved them.
 */
object ChatRealTimeFlags {
    val realTimeReference = ChatPreferenceKeys.realtimeDatabase()
    val realTimeActive = ChatPreferenceKeys.realtimeEnabled()
}
