/*
 * Declares a single-method callback receiving the remaining time as a Long.
 */
package unnamed

fun interface TimestampCallback : mn5 {

    fun onTimestamp(timeLeft: Long)
}
