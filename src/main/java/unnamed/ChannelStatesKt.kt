/*
 * Defines two marker symbols and a millisecond-to-nanosecond conversion that clamps negative input
 * to zero and overflowing input to Long.MAX_VALUE.
 */
package unnamed

val removedTask = Symbol("REMOVED_TASK")
val closedEmpty = Symbol("CLOSED_EMPTY")

fun millisToNanos(millis: Long): Long = when {
    millis <= 0 -> 0
    millis >= Long.MAX_VALUE / 1_000_000L -> Long.MAX_VALUE
    else -> millis * 1_000_000L
}
