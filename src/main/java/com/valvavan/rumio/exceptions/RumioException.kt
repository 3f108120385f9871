package com.valvavan.rumio.exceptions

/**
 * Description:
 * Exceptions that we can expect during Rumio Module
 **/
sealed class RumioException(
    open val code: String,
    override val cause: Throwable,
) : Exception(code, cause) {

    /**
     * As a data class, equality compares code and cause; code is also passed up as the exception
     * message.
     */
    data class NoConnectivityException(
        override val code: String,
        override val cause: Throwable,
    ) : RumioException(code = code, cause = cause)

}
