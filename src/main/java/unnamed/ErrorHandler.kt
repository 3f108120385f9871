package unnamed

/**
 * Adds to af5 a check on whether a throwable can be recovered from.
 */
interface ErrorHandler : af5 {

    fun isRecoverable(throwable: Throwable): Boolean

}
