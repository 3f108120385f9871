/*
 * Returns the given value as is, whatever delegate and property are passed.
 */
package unnamed

fun getValue(delegate: ValueDelegate?, property: DelegatedProperty, value: Any?): Any? {
    return value
}
