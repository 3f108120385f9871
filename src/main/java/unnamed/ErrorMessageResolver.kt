/*
 * Turns network failures into an error code, a parsed error object, an HTTP status or a user
 * message. For HttpException the error body is read by getBody and parsed with Gson into
 * DefaultError; an IOException becomes the fixed connection message. Public lookups catch
 * exceptions and fall back to an empty code, a null error or the busy message, whose language
 * follows the default locale.
 */
package unnamed

import com.google.gson.Gson
import com.valvavan.base.models.DefaultError
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.ResponseBody
import retrofit2.HttpException

object ErrorMessageResolver {

    private val connectionErrorMessage = "Revisa tu conexión a internet."

    @JvmStatic
    fun getErrorCodeOrEmpty(e: Throwable?): String {
        return try {
            // A null code and any exception raised while parsing both become an empty string.
            extractErrorCode(e) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getDefaultError(throwable: Throwable): DefaultError.Error? {
        var defaultError: DefaultError.Error? = null
        try {
            when (throwable) {
                is HttpException -> {
                    defaultError = Gson().fromJson(
                        getBody(throwable.response()?.errorBody()),
                        DefaultError::class.java
                    ).error

                    if (defaultError == null) {
                        return null
                    }

                    // Stores the URL of the request that failed on the parsed error object.
                    defaultError.serviceUrl = throwable.response()?.raw()?.request?.url.toString()
                }
                is IOException -> {
                    defaultError = DefaultError().Error(connectionErrorMessage, null)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return defaultError
    }

    /**
     * Non-HTTP failures report 0, which matches no real status code.
     */
    @JvmStatic
    fun getHttpStatusCode(throwable: Throwable): Int = when (throwable) {
        is HttpException -> throwable.code()
        else -> 0
    }

    /**
     * @param e The `Throwable` that gets an error message.
     * @return Error message string, or the busy message when none can be resolved.
     */
    @JvmStatic
    fun getUserErrorMessage(e: Throwable?): String {
        var errorMessage: String = getBusyMessage()
        if (e != null) {
            try {
                errorMessage = getErrorMessage(e)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return errorMessage
    }

    fun handleTimeoutError(throwable: Throwable, action: NoArgFunction<Unit>, error: (Throwable) -> Unit) {
        // Only HTTP 408 and 504 run action; every other failure, including non-HTTP ones mapped to
        // 0, goes to the error callback.
        if (getHttpStatusCode(throwable) in arrayOf(HttpURLConnection.HTTP_CLIENT_TIMEOUT, HttpURLConnection.HTTP_GATEWAY_TIMEOUT)) {
            action.invoke()
        } else {
            error.invoke(throwable)
        }
    }

    private fun extractErrorCode(e: Throwable?): String? {
        var message = ""
        if (e is HttpException) {
            message = Gson().fromJson(
                getBody(HttpException(e.response()).response()?.errorBody()),
                DefaultError::class.java
            ).error?.errorCode?.toString() ?: ""
        }
        return message
    }

    private fun getErrorMessage(e: Throwable): String {
        // Starts from the cause's message, then the throwable's own, then the connection text; a
        // message in an HTTP error body overrides it when present.
        var message: String =
            e.cause?.message ?: e.message ?: connectionErrorMessage

        when (e) {
            is HttpException ->
                message = Gson().fromJson(
                    getBody(HttpException(e.response()).response()?.errorBody()),
                    DefaultError::class.java
                ).error?.message ?: message
            is IOException -> message = connectionErrorMessage
        }

        return message
    }

    /**
     * Requests the whole body into the buffer and reads a clone as UTF-8, so the body's own buffer
     * is not consumed by this read.
     */
    fun getBody(body: ResponseBody?): String? =
        body?.source()
            ?.run { request(Long.MAX_VALUE); buffer }
            ?.clone()
            ?.readString(Charset.forName("UTF-8"))

    fun getBusyMessage(): String {
        val currentLanguage = Locale.getDefault().language
        return when {
            // Locale.ENGLISH.toString() is "en", so only the plain English language code matches;
            // any language starting with "pt" takes the next branch and all others get the last
            // text.
            currentLanguage == Locale.ENGLISH.toString() -> "The system is busy. Try again later"
            currentLanguage.startsWith("pt") -> "O sistema não responde. Tente mais tarde"
            else -> "El sistema no responde. Intenta más tarde"
        }
    }
}
