package unnamed

/**
 * Settings of the performance (RUM) monitoring session.
 */
data class PerformanceConfig(
    val realm: String,
    val accessToken: String,
    val environment: String,
    val debugEnabled: Boolean,
    val versionCode: String,
    val versionName: String,
    val country: String,
    val applicationName: String,
    val samplingRate: Double
)
