/*
 * Immutable pairing of an integer position with a value, with data-class equality, hashing and
 * copy.
 */
package unnamed

data class IndexedValue<out T>(val index: Int, val value: T)
