/*
 * Keeps two preference keys as single instances: the realtime database name, default empty string,
 * and the realtime flag, default false.
 */
package unnamed

/**
 * Chat settings from the country's chat configuration.
 */
object ChatPreferenceKeys {
    private val realtimeDatabaseKey = PreferenceKey("chat_realtime_database", "")
    private val realtimeEnabledKey = PreferenceKey("chat_real_time_active", false)

    fun realtimeDatabase(): PreferenceKey = realtimeDatabaseKey

    fun realtimeEnabled(): PreferenceKey = realtimeEnabledKey
}
