/*
 * Emitter for any value type that discards every value it receives.
 */
package unnamed

object NoOpEmitter : a83<Any?> {
    override suspend fun emit(value: Any?) {
        // No-op
    }
}
