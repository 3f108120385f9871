/*
 * Contract that turns a two-way converter from T to V into a VectorSpace of V.
 */
package unnamed

interface ValueTransformer2<T : Any> {
  fun <V : BaseViewModel> transform(converter: TwoWayConverter<T, V>): VectorSpace<V>
}
