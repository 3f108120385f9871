/*
 * Declares a generic final class with type parameters K and V and no members.
 */
package unnamed;

public final class KeyValuePair<K, V> {
}
