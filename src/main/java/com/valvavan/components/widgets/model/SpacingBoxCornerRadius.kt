/*
 * Holds one corner radius per corner, listed clockwise from top start.
 */
package com.valvavan.components.widgets.model

data class SpacingBoxCornerRadius(
    val radiusTopStart: Int,
    val radiusTopEnd: Int,
    val radiusBottomEnd: Int,
    val radiusBottomStart: Int,
) {
    /**
     * Gives every corner the same radius, so 8 becomes 8, 8, 8, 8.
     */
    constructor(radius: Int) : this(
        radiusTopStart = radius,
        radiusTopEnd = radius,
        radiusBottomEnd = radius,
        radiusBottomStart = radius,
    )
}
