/*
 * Declares an ErrorResult failure that is built from a message string.
 */
package unnamed

class ErrorMessageException(message: String) : ErrorResult.Failure()
