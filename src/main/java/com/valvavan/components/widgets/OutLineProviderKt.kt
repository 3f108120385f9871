/*
 * Resizes a Rect in place about its centre, truncating the edges to Int: scale 0.5 on a rect
 * spanning 0 to 100 gives leftDiff 25, so the result spans 25 to 75.
 */
@file:JvmName("OutLineProviderKt")

package com.valvavan.components.widgets

import android.graphics.Rect

internal fun Rect.scale(scaleX: Float, scaleY: Float) {
    val xDiff = width() * scaleX
    val yDiff = height() * scaleY
    val leftDiff = (width() - xDiff) / 2f
    val topDiff = (height() - yDiff) / 2f

    set(
        (left + leftDiff).toInt(),
        (top + topDiff).toInt(),
        (right - leftDiff).toInt(),
        (bottom - topDiff).toInt()
    )
}
