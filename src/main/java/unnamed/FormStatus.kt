/*
 * Success flag with optional error code (default 0) and nullable message.
 */
package unnamed

data class FormStatus(
    val status: Boolean,
    val errorCode: Int = 0,
    val errorMessage: String? = null,
)
