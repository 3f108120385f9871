/*
 * Declares event dispatch, data fetching, event recording and delay computation, together with
 * enabled, session and pending state.
 */
package unnamed

interface SessionTracker {
    suspend fun dispatchEvent(value: Long)

    suspend fun fetchData(value: Long): v9b

    fun recordEvent(first: Long, second: Long, mode: Int)

    fun computeDelay(value: Long, mode: Int): Long

    var isEnabled: Boolean

    val session: Modifier2

    val hasPending: Boolean
}
