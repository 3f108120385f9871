/*
 * Read-only map offering a mutable Builder whose build() yields an ImmutableMap.
 */
package unnamed

interface ImmutableMap<K, V> : Map<K, V> {

    fun builder(): Builder<K, V>

    interface Builder<K, V> : MutableMap<K, V> {

        fun build(): ImmutableMap<K, V>
    }
}
