/*
 * Pairs a Transform into FloatSeries values with its reverse Transform.
 */
package unnamed

interface BidirectionalConverter<T, V : FloatSeries> {
    val forwardConverter: Transform<T, V>
    val backwardConverter: Transform<V, T>
}
