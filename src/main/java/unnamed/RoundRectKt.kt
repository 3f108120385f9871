/*
 * Builds a RoundRect in one of three ways: from coordinates with one shared corner radius, from a
 * Rect2 with four packed radii, or from one packed radius split into x and y. It also checks
 * whether all corners share a single circular radius. createRoundRectFromCorner unpacks its Long
 * through CornerRadiusUtils and then delegates to createRoundRect, so both paths end up with four
 * identical corners.
 */
package unnamed

// 创建一个 RoundRect，所有角的半径相同
fun createRoundRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    radiusX: Float,
    radiusY: Float
): RoundRect {
    // Built once, then the same value is given to all four corners.
    val cornerRadius = CornerRadiusFactory.create(x = radiusX, y = radiusY)
    return RoundRect(
        left,
        top,
        right,
        bottom,
        topLeft = cornerRadius,
        topRight = cornerRadius,
        bottomRight = cornerRadius,
        bottomLeft = cornerRadius
    )
}

// 从 Rect2 和四个不同的角半径创建 RoundRect
fun createRoundRectFromRect(
    rect: Rect2,
    topLeft: Long,
    topRight: Long,
    bottomRight: Long,
    bottomLeft: Long
): RoundRect =
    RoundRect(
        rect.left,
        rect.top,
        rect.right,
        rect.bottom,
        topLeft = topLeft,
        topRight = topRight,
        bottomRight = bottomRight,
        bottomLeft = bottomLeft
    )

// 创建一个 RoundRect，所有角的半径相同，来自打包的角半径值
fun createRoundRectFromCorner(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    cornerRadius: Long
): RoundRect =
    createRoundRect(left, top, right, bottom,
        radiusX = CornerRadiusUtils.getRadiusX(cornerRadius), radiusY = CornerRadiusUtils.getRadiusY(cornerRadius))


// 四个角的 x、y 半径是否全部相同
internal fun RoundRect.isCircular(): Boolean {
    // Every x and y radius is compared against the x radius of topLeft. A rect whose four corners
    // are equal but elliptical (x 4, y 8) therefore returns false, because topLeft's own x and y
    // differ.
    return CornerRadiusUtils.getRadiusX(topLeft) == CornerRadiusUtils.getRadiusY(topLeft) &&
        CornerRadiusUtils.getRadiusX(topLeft) == CornerRadiusUtils.getRadiusX(topRight) &&
        CornerRadiusUtils.getRadiusX(topLeft) == CornerRadiusUtils.getRadiusY(topRight) &&
        CornerRadiusUtils.getRadiusX(topLeft) == CornerRadiusUtils.getRadiusX(bottomRight) &&
        CornerRadiusUtils.getRadiusX(topLeft) == CornerRadiusUtils.getRadiusY(bottomRight) &&
        CornerRadiusUtils.getRadiusX(topLeft) == CornerRadiusUtils.getRadiusX(bottomLeft) &&
        CornerRadiusUtils.getRadiusX(topLeft) == CornerRadiusUtils.getRadiusY(bottomLeft)
}
