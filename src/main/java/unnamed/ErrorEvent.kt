package unnamed

/**
 * An error as analytics report it: its code, its message and, for a failed request, the service
 * it came from.
 */
data class ErrorEvent(
    val errorCode: String,
    val errorMessage: String,
    val serviceUrl: String? = null
) {
    /**
     * The error as event properties: ERROR_CODE, ERROR_MESSAGE and, when known, URL.
     */
    fun toEventProperties(): Map<String, String> = buildMap {
        put("ERROR_CODE", errorCode)
        put("ERROR_MESSAGE", errorMessage)
        serviceUrl?.let { put("URL", it) }
    }
}
