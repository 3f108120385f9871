/*
 * Shared identity-compared marker object and a helper that always throws
 * UnsupportedOperationException.
 */
package unnamed

val sentinel: Any = Any()

fun throwUnsupported(): Nothing = throw UnsupportedOperationException()
