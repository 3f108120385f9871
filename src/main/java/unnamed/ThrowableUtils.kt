package unnamed

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Adds [exception] to the list of exceptions suppressed by this exception,
 * unless it is this exception itself.
 */
fun Throwable.addSuppressedException(exception: Throwable) {
    // Identity check, because a throwable cannot suppress itself.
    if (this !== exception) {
        addSuppressed(exception)
    }
}

/**
 * Returns full stacktrace of an exception as string.
 */
fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    // Flush so buffered output reaches the StringWriter before it is read.
    pw.flush()
    return sw.toString()
}
