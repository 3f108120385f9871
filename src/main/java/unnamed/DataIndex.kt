/*
 * Wraps an Int index as an inline value class whose toString shows the wrapped number.
 */
package unnamed

@JvmInline
value class DataIndex(val value: Int) {
    override fun toString(): String {
        return "DataIndex(value=$value)"
    }
}
