/*
 * Provider outcome with a status code; message and errorCode default to null, and
 * clientHasToNotify defaults to false.
 */
package unnamed

data class IdResult(
    val providerStatus: Int,
    val message: String? = null,
    val clientHasToNotify: Boolean = false,
    val errorCode: String? = null
) {
    override fun toString(): String =
        "ValvavanIDResult(providerStatus=" + providerStatus + ", message=" + message + ", clientHasToNotify=" + clientHasToNotify + ", errorCode=" + errorCode + ")"
}
