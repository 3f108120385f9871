/*
 * Bundles per-index key and type lambdas with the callback that renders an item.
 */
package unnamed

class LazyItemDescriptor(
    override val key: ((Int) -> Any)?,
    override val type: (Int) -> Any?,
    val item: QuadFunction<ItemScope, Int, Composer?, Int, Unit>
) : KeyTypeProvider {
}
