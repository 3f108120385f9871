/*
 * Checks that ErrorMessageResolver turns failures into user text, an error code, an HTTP status
 * and a retry decision. httpError builds Retrofit HttpExceptions from a status and a JSON body,
 * while the other cases pass a plain IOException or null. The null case swaps the default locale
 * and restores it in finally, so later tests keep their own locale.
 */
package unnamed

import java.io.IOException
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ErrorMessageResolverTest {
    /**
     * Gives an HttpException whose error body holds the given text, typed as JSON, so the resolver
     * reads it as it would a server reply.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun serviceErrorsShowTheBackendMessageAndCode() {
        // The message and the code sit together under a nested error object; the user text is
        // expected to be the message alone.
        val error = httpError(409, """{"error":{"message":"La orden ya fue tomada","code":"order_taken"}}""")
        assertEquals("La orden ya fue tomada", ErrorMessageResolver.getUserErrorMessage(error))
        // the body is read from a clone, so it can be read again for the code
        assertEquals("order_taken", ErrorMessageResolver.getErrorCodeOrEmpty(error))
        assertEquals(409, ErrorMessageResolver.getHttpStatusCode(error))
    }

    @Test
    fun connectionAndUnknownErrors() {
        assertEquals("Revisa tu conexión a internet.", ErrorMessageResolver.getUserErrorMessage(IOException("reset")))
        // A body that is not JSON is expected to give an empty code rather than an exception.
        assertEquals("", ErrorMessageResolver.getErrorCodeOrEmpty(httpError(500, "not json")))
        val default = Locale.getDefault()
        try {
            // The text for a null error depends on the default locale, so pt-BR is set here to
            // check that translation.
            Locale.setDefault(Locale("pt", "BR"))
            assertEquals("O sistema não responde. Tente mais tarde", ErrorMessageResolver.getUserErrorMessage(null))
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun onlyTimeoutsRetry() {
        val seen = mutableListOf<String>()
        val onError: (Throwable) -> Unit = { seen += "error" }
        // Only the 504 reaches the retry lambda; the 500 and the IOException both go to onError,
        // which gives the order retry, error, error asserted below.
        ErrorMessageResolver.handleTimeoutError(httpError(504, "{}"), { seen += "retry" }, onError)
        ErrorMessageResolver.handleTimeoutError(httpError(500, "{}"), { seen += "retry" }, onError)
        ErrorMessageResolver.handleTimeoutError(IOException(), { seen += "retry" }, onError)
        assertEquals(listOf("retry", "error", "error"), seen)
    }
}
