/*
 * Typed lookup by Key<T>; the Empty store returns null for every key.
 */
package unnamed

abstract class KeyedStore {

    abstract fun <T : Any> get(key: Key<T>): T?
    val entries = mutableMapOf<Key<*>, Any?>()

    object Empty : KeyedStore() {
        override fun <T : Any> get(key: Key<T>): T? = null
    }

    interface Key<@Suppress("UNUSED") T : Any>

}
