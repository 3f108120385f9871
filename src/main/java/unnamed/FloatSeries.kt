/*
 * Sealed base for an indexed, writable, resettable float sequence with an optional parent.
 */
package unnamed

internal sealed class FloatSeries {
    abstract fun getCount(): Int
    abstract fun getValue(index: Int): Float
    abstract fun getParent(): FloatSeries?
    abstract fun reset()
    abstract fun setValue(index: Int, value: Float)
}
