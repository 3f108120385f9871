/*
 * Mutable nullable box for one value of type T, starting as null.
 */
package unnamed

class ValueHolder5<T> {
    var value: T? = null
}
