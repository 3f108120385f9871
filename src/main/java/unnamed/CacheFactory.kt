/*
 * Declares how to build key-value stores, lazy values, pageable lists (async, defaulted, or with a
 * fallback and a value callback), maps with a per-key default, and mapped actions. Each is built
 * from a supplier or a function, and implementations decide how they behave.
 */
package unnamed

interface CacheFactory {
    fun <K : Any, V : Any> createMap(): KeyValueStore<K, V>
    fun <T> createLazyValue(init: NoArgFunction<T>): LazyValue<T>
    fun <T : Any> createAsyncFlow(init: NoArgFunction<T>, fallback: (Boolean) -> T, onValue: (T) -> Unit): PageableList<T>
    fun <T : Any> createDefaulted(init: NoArgFunction<T>, default: T): PageableList<T>
    fun <K: Any, V: Any> createMutableMap(): KeyValueHolder<K, V>
    fun <K, V> createKeyedMap(defaultValue: (K) -> V): KeyedMap<K, V>
    fun <T: Any> createAsync(init: NoArgFunction<T>): PageableList<T>
    fun <T: Any, R: Any> createMapped(function: (T) -> R): ParameterizedAction<T, R>
    fun <T> getOrCreate(init: NoArgFunction<T>): T
}
