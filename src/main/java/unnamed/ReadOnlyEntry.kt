/*
 * An immutable map entry that compares equal to any Map.Entry with an equal key and value, and it
 * hashes the way such entries do.
 */
package unnamed

open class ReadOnlyEntry<K, V>(override val key: K, override val value: V) : Map.Entry<K, V> {
    override fun equals(other: Any?): Boolean {
        return other is Map.Entry<*, *> && other.key == key && other.value == value
    }
    /**
     * Kotlin's nullable hashCode gives 0 for a null key or value.
     */
    override fun hashCode(): Int = key.hashCode() xor value.hashCode()
    override fun toString(): String = "$key=$value"
}
