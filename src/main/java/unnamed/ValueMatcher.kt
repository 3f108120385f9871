/*
 * Tests a Size2 against Size2.ZERO through its equals method.
 */
package unnamed

internal fun matches(value: Size2): Boolean {
    return value == Size2.ZERO
}
