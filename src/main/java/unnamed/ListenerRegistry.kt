/*
 * Looks up an autofill request by virtual id and passes a value to its callback.
 */
package unnamed

internal class ListenerRegistry {

    val listeners = mutableMapOf<Int, AutofillRequest>()

    fun dispatchValue(virtualId: Int, value: String): Unit? {
        return listeners[virtualId]?.valueCallbacks?.invoke(value)
    }
}
