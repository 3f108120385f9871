/*
 * Contract for blending between two values of T and checking whether two values are equivalent.
 */
package unnamed

interface ValueInterpolator2<T> {

    fun interpolate(start: T, stop: T, value: T): T

    fun isEquivalent(start: T, stop: T): Boolean
}
