/*
 * Turns a failed handshake call into a user-facing message. Only an HTTP 400 has its error body
 * parsed and mapped by error code. Any other throwable, an unparsable body, or a null mapping
 * result gives the generic invalid-code string.
 */
package unnamed

import com.google.gson.Gson
import com.valvavan.rennenia.network.models.orders.DefaultErrorHandshake
import com.valvavan.storekeeper.R

import retrofit2.HttpException

class HandshakeErrorMapper(
    private val resourceProvider: ResourceProvider,
) {
    fun getHandshakeErrorMessage(throwable: Throwable): String {
        if (throwable is HttpException) {
            if (throwable.code() == 400) {
                // A parse failure is printed and treated as null, so it ends in the generic
                // message instead of propagating.
                val handshakeResponse = try {
                    Gson().fromJson(
                        ErrorMessageResolver.getBody(
                            (throwable as? HttpException)?.response()?.errorBody(),
                        ),
                        DefaultErrorHandshake::class.java,
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                return handshakeResponse?.let(::mapHandshakeError)
                    ?: resourceProvider.getString(R.string.delivery_step_handshake_invalid_code)
            }
        }
        return resourceProvider.getString(R.string.delivery_step_handshake_invalid_code)
    }

    /**
     * Known error codes pick a localized string, with the wrong-code string taking the retries
     * left as its argument; unknown codes return the server's own message.
     */
    private fun mapHandshakeError(dataObject: DefaultErrorHandshake): String? =
        when (dataObject.error) {
            "MAX_RETRIES_ERROR" -> {
                resourceProvider.getString(R.string.handshake_error_max_attempts_reached)
            }

            "WRONG_VALIDATION_CODE" -> {
                resourceProvider.getStringWithArgs(
                    R.string.handshake_error_wrong_code,
                    dataObject.data?.retriesLeft.toString(),
                )
            }

            "NO_VALID_CODE" -> {
                resourceProvider.getString(R.string.handshake_error_code_not_generated)
            }

            "CAN_NOT_GET_ORDER_DATA" -> {
                resourceProvider.getString(R.string.handshake_error_order_detail_not_found)
            }

            else -> {
                dataObject.message
            }
        }
}
