/*
 * Turns network and API failures into a code string, a user-facing message or an
 * IdentityHttpError. HTTP errors are read by cloning the error body buffer and parsing it with
 * Gson into DefaultError, while timeouts and other IO errors map to fixed network messages.
 * getMessage and toErrorBody catch exceptions and fall back to defaults, so callers get a value
 * rather than an exception.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.valvavan.base.models.DefaultError
import com.valvavan.rumio.constants.RumioErrorCodes
import com.valvavan.rumio.exceptions.RumioException
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.HttpException

object ErrorMessageMapper {
    private val DEFAULT_MESSAGE = "Revisa tu conexi\u00f3n a internet."

    /**
     * Loads the whole source into its buffer and reads a clone, so the response body itself is not
     * consumed; a null body gives null.
     */
    @Throws(IOException::class)
    private fun getBody(body: ResponseBody?): String? {
        var result: String? = null
        body?.source()?.let {
            it.request(Long.MAX_VALUE)
            val bodyFromSource = it.buffer()
            val bodyClone = bodyFromSource?.clone()
            result = bodyClone?.readString(Charset.forName("UTF-8"))
        }
        return result
    }

    private val IdentityHttpError.errorDescription: String
        get() = when (errorCode) {
            is Double -> "$errorCode"
            is Int -> "$errorCode"
            is String -> errorCode as String
            else -> ""
        }

    /**
     * Timeouts map to the network-problem code and HTTP errors to their status as text, e.g. 404
     * becomes "404"; anything else gives "0".
     */
    @JvmStatic
    fun getErrorCode(throwable: Throwable): String {
        when (throwable) {
            is RumioException -> return throwable.code
            is SocketTimeoutException -> return RumioErrorCodes.NETWORK_COMMUNICATION_PROBLEM.code
            is HttpException -> return "${throwable.code()}"
        }
        return "0"
    }

    @Throws(IOException::class)
    private fun resolveMessage(e: Throwable, context: Context): String {
        // The fallback order is the cause's message, then the own message, then the default text;
        // only HTTP, timeout and IO errors replace it below.
        var message = e.cause?.message ?: e.message ?: DEFAULT_MESSAGE
        // SocketTimeoutException is an IOException, so its branch must stay before the IOException
        // branch or timeouts would get the generic text.
        when (e) {
            is HttpException -> {
                val body = HttpException(e.response()).response()?.errorBody()
                val errorBody: DefaultError = Gson().fromJson(getBody(body), DefaultError::class.java)
                errorBody.error?.let { error ->
                    val code = StringBuilder(error.errorCode.toString())
                    // For error code 12 with message "invalid token", the result is "12 Invalid
                    // token"; a null message appends the text "null".
                    message = code.append(" ")
                        .append(error.message?.capitalize(Locale.getDefault()))
                        .toString()
                }
            }
            is SocketTimeoutException -> {
                message = context.getString(R.string.errors_network_problem)
            }
            is IOException -> {
                message = DEFAULT_MESSAGE
            }
        }
        return message
    }

    @JvmStatic
    fun getMessage(e: Throwable?, context: Context): String {
        // This is returned unchanged when e is null or when resolveMessage throws, e.g. on an
        // error body that does not parse.
        var message = context.getString(R.string.errors_retry_impossible)
        e?.let {
            try {
                message = resolveMessage(it, context)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        return message
    }

    fun toErrorBody(throwable: Throwable): IdentityHttpError? {
        var errorBody: IdentityHttpError? = null
        try {
            // A non-HTTP IOException gets the default network message; any other non-HTTP
            // throwable yields null.
            if (throwable !is HttpException) {
                if (throwable is IOException) {
                    errorBody = IdentityHttpError(DEFAULT_MESSAGE, null)
                }
                return errorBody
            }
            errorBody = Gson().fromJson(
                getBody(throwable.response()?.errorBody()),
                DefaultError::class.java
            ).error?.let { IdentityHttpError(it.message, it.errorCode) }
            // With no error object in the body, this falls back to the HTTP status message and the
            // status code as text.
            if (errorBody == null) {
                errorBody = IdentityHttpError(
                    throwable.response()?.message() ?: "",
                    throwable.response()?.code().toString()
                )
            }
            // details holds the request URL; if anything throws, the method returns whatever
            // errorBody held at that point.
            errorBody.details =
                throwable.response()?.raw()?.request?.url.toString()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return errorBody
    }
}
