package unnamed

import androidx.compose.ui.node.NodeCoordinator

/**
 * Without a parent, the result is this layout's own size placed at the origin.
 */
fun LayoutCoordinates.getParentBounds(): Rect2 {
    return parentLayoutCoordinates?.let {
        LayoutBounds.boundsIn(
            it,
            this,
        )
    } ?: Rect2(
        0f,
        0f,
        PackedSize2.getWidth(size),
        PackedSize2.getHeight(size),
    )
}

fun LayoutCoordinates.getBoundsInRoot(): Rect2 {
    return LayoutBounds.boundsIn(
        findRootCoordinator(),
        this,
    )
}

fun LayoutCoordinates.getTransformedBounds(): Rect2 {
    val root = findRootCoordinator()
    return getBoundsInRoot().let {
        val rootWidth = PackedSize2.getWidth(root.size)
        val rootHeight = PackedSize2.getHeight(root.size)
        // Bounds are first clamped to the root's size, e.g. left -20 with root width 100 becomes
        // 0.
        val left = it.left.coerceIn(0f, rootWidth)
        val top = it.top.coerceIn(0f, rootHeight)
        val right = it.right.coerceIn(0f, rootWidth)
        val bottom = it.bottom.coerceIn(0f, rootHeight)
        // Bounds lying wholly outside the root clamp to zero width or height and give Rect2.Zero.
        if (left == right || top == bottom) {
            Rect2.Zero
        } else {
            // Create a rough axis aligned bounding box. Transform just the
            // four corners of the clamped bounds.
            val topLeft = root.localToWindow(packFloats(left, top))
            val topRight = root.localToWindow(packFloats(right, top))
            val bottomRight = root.localToWindow(packFloats(right, bottom))
            val bottomLeft = root.localToWindow(packFloats(left, bottom))
            // Taking min and max over all four corners keeps the box correct under rotation or
            // flips, where any corner can be the extreme one.
            val minX = minOf(x(topLeft), x(topRight), x(bottomLeft), x(bottomRight))
            val minY = minOf(y(topLeft), y(topRight), y(bottomLeft), y(bottomRight))
            val maxX = maxOf(x(topLeft), x(topRight), x(bottomLeft), x(bottomRight))
            val maxY = maxOf(y(topLeft), y(topRight), y(bottomLeft), y(bottomRight))
            Rect2(
                minX,
                minY,
                maxX,
                maxY,
            )
        }
    }
}

/**
 * Returns the root coordinator for this layout coordinates. This is the [LayoutCoordinates]
 * without a parent.
 */
fun LayoutCoordinates.findRootCoordinator(): LayoutCoordinates {
    // Walk up through the parent layout coordinates first; if the topmost one is a
    // NodeCoordinator, keep walking up through its parent coordinators until none is left.
    var root: LayoutCoordinates = this
    var viewRoot: LayoutCoordinates?
    do {
        viewRoot = root.parentLayoutCoordinates
        viewRoot?.let { root = it }
    } while (viewRoot != null)
    // Only a NodeCoordinator root has further coordinators to climb; any other root is returned as
    // found.
    return (root as? NodeCoordinator)?.let {
        var coordinates = it
        var next: NodeCoordinator? = it.U1()
        while (next != null) {
            coordinates = next
            next = coordinates.U1()
        }
        coordinates
    } ?: root
}

/**
 * Returns the position of this layout's origin in root coordinates.
 */
fun LayoutCoordinates.getPositionInRoot(): Long =
    localToRoot(Dimensions2.Zero)

fun LayoutCoordinates.getPositionInWindow(): Long =
    localToWindow(Dimensions2.Zero)
