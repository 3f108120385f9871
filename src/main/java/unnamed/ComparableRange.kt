/*
 * Extends Range2 for comparable values, adding an ordering test and redeclaring isEmpty as
 * abstract.
 */
package unnamed

interface ComparableRange<T : Comparable<T>> : Range2<T> {
    fun lessThanOrEqual(a: T, b: T): Boolean
    override fun isEmpty(): Boolean
}
