/*
 * Pairs a case string with an optional value that defaults to null.
 */
package unnamed

class TaggedValue<T>(val case: String, val value: T? = null)
