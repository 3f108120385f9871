package unnamed

/**
 * Braze SDK settings of the current environment.
 */
data class SdkConfig(
    val firebaseSenderId: String,
    val apiKey: String,
    val endpoint: String
)
