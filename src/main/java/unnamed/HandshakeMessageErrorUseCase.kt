package unnamed

/**
 * Text shown when a handshake code is rejected: the server's message, else the busy message.
 */
class HandshakeMessageErrorUseCase {
    fun getErrorMessage(error: Throwable): String = ErrorMessageResolver.getUserErrorMessage(error)
}
