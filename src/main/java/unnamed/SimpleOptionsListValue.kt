/*
 * Immutable pair of id and value strings, with data-class equality over both.
 */
package unnamed

data class SimpleOptionsListValue(val id: String, val value: String)
