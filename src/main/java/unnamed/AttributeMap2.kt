/*
 * Lookup contract for typed keys: read a key's value or test whether the key is present.
 */
package unnamed

internal sealed class AttributeMap2 {
    abstract fun <T> getByKey(key: ValueHolder2<T>): T?
    abstract fun hasKey(key: ValueHolder2<*>): Boolean
}
