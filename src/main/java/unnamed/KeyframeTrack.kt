/*
 * A property that can also be invoked as a function of its receiver.
 */
package unnamed

import kotlin.reflect.KProperty

interface KeyframeTrack<T, V: Any?> : KProperty<V>, (T) -> V {
    interface Builder<T, V: Any?> : KProperty.Getter<V>, (T) -> V
    override val getter: Builder<T, V>
    fun get(receiver: T): V
}
