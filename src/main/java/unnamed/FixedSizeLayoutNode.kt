/*
 * Node sized once from width and height at construction; every alignment line reads Int.MIN_VALUE
 * and placing it does nothing.
 */
package unnamed

internal class FixedSizeLayoutNode(width: Int, height: Int) : BaseLayoutNode() {
    init {
        val cacheConstraints = packIntOffset(width, height)
        setSize(cacheConstraints)
    }

    override fun calculateAlignmentLine(alignmentLine: LayoutAlignmentLine): Int = Int.MIN_VALUE

    override fun placeAt(
        position: Long,
        zIndex: Float,
        layerBlock: ((GraphicsLayerEntryData) -> Unit)?
    ) {
        // do nothing
    }
}
