/*
 * Gives a View an outline built from its background's bounds: scaled about the centre, shifted
 * down by yShift pixels and rounded by cornerRadius.
 */
package com.valvavan.components.widgets

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class OutLineProvider(
    val cornerRadius: Float = 0f,
    var scaleX: Float = 1f,
    var scaleY: Float = 1f,
    var yShift: Int = 0
) : ViewOutlineProvider() {


    private val rectangle = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
        // If the view or its background is null, the rect keeps its previous bounds.
        view?.background?.copyBounds(rectangle)
        rectangle.scale(scaleX, scaleY)
        rectangle.offset(0, yShift)
        if (outline != null) {
            outline.setRoundRect(rectangle, cornerRadius)
        }
        outline?.alpha = 0.4f
    }
}
