/*
 * Flow collector that forwards each emitted value to a send channel, suspending in sendSuspend.
 */
package unnamed

internal class SuspendingCollector<T>(private val action: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = action.sendSuspend(value)
}
