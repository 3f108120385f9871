/*
 * Contract for resolving a Font target, either blocking or suspending, and for reading the current
 * value.
 */
package unnamed

internal interface SourceHandler {
    fun current(): Any
    fun resolve(target: Font): Any
    suspend fun resolveSuspend(target: Font): Any
}
