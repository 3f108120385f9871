/*
 * Factory functions that return the library's shared empty persistent list, set and map instances.
 */
package unnamed

fun <E> emptyPersistentList(): ImmutableList<E> {
    return BitUtils.emptyPersistentList()
}

fun <E> emptyPersistentSet(): ImmutableSet<E> {
    return PersistentHashSet.EMPTY
}

fun <K, V> emptyPersistentMap(): ImmutableMap<K, V> {
    return PersistentHashMap.EMPTY
}
