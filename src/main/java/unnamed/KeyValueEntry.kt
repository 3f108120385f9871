/*
 * Sealed element type pairing a non-null value with its MapEntryFactory key.
 */
package unnamed

sealed interface KeyValueEntry<T : Any> : KeyValueMap.Element {

    val key: MapEntryFactory<T>

    val value: T
}
