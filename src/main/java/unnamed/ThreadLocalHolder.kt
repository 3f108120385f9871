/*
 * Keeps one value per thread, keyed by thread id, in a map held by an AtomicReference. Reads take
 * no lock. Writes run under a lock and either update the current map in place or publish a new map
 * containing the value.
 */
package unnamed

import java.lang.Thread.currentThread
import java.util.concurrent.atomic.AtomicReference

internal class ThreadLocalHolder<T> {
    private val values = AtomicReference(ThreadValueMaps.empty())
    private val lock = Any()

    @Suppress("UNCHECKED_CAST")
    fun get(): T = values.get().get(currentThread().id) as T

    fun set(value: T) {
        val key = currentThread().id
        synchronized(lock) {
            val rootMap = values.get()
            val inPlace = rootMap.trySetInPlace(key, value)
            if (!inPlace) {
                values.set(rootMap.withValue(key, value))
            }
        }
    }
}
