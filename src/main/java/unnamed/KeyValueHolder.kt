/*
 * An empty generic interface over key type K and value type V.
 */
package unnamed

interface KeyValueHolder<K, V>
