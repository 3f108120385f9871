/*
 * Mutable box that holds one value of any type, including null.
 */
package unnamed

class ValueHolder3(var value: Any?)
