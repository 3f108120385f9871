/*
 * Defines a sealed family of three analytics records: a named event with string data, an
 * HTTP-style error, and an authentication error with a preset code and message.
 */
package unnamed

sealed class Analytics {

    data class AnalyticsEvent(
        val eventName: String,
        val data: Map<String, String>,
        private val source: String
    ) : Analytics()

    data class AnalyticsError(
        private val errorCode: String,
        private val errorMessage: String,
        private val urlService: String = "",
        private val errorType: String = "HTTP"
    ) : Analytics() {

        /**
         * Exposes the otherwise private fields under fixed upper-case keys, so an omitted url and
         * type still appear with their defaults.
         */
        fun toMap() = mapOf(
            "ERROR_MESSAGE" to errorMessage,
            "ERROR_CODE" to errorCode,
            "URL" to urlService,
            "ERROR_TYPE" to errorType
        )
    }

    data class AuthenticationError(
        val errorCode: String = "C10401",
        val errorMessage: String = "Invalid parameters"
    ) : Analytics()
}
