/*
 * Applies a BaseModelWidget's size, optional weight, margins and padding to a View, resolving
 * dimension resource IDs to pixels. applyMargins casts the params the view already holds, and the
 * LinearLayout params set by applyLayoutParams fit that cast.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.valvavan.components.widgets.model.views.BaseModelWidget

internal fun View.applyLayoutParams(item: BaseModelWidget) {
    // Weight is read from extras and parsed through toString, so 1 gives 1f and "1.5" gives 1.5f.
    val weight = item.extras?.get("weight")
    weight?.run {
        layoutParams = LinearLayout.LayoutParams(
            resources.toPixels(item.width),
            resources.toPixels(item.height),
            weight.toString().toFloat()
        )
    }
    // With no weight entry, or null extras, the params carry no weight.
    if (weight == null) {
        layoutParams = LinearLayout.LayoutParams(
            resources.toPixels(item.width),
            resources.toPixels(item.height)
        )
    }
}

internal fun View.applyMargins(item: BaseModelWidget) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin = resources.getDimensionPixelSize(item.margin.spacingTop)
        bottomMargin = resources.getDimensionPixelSize(item.margin.spacingBottom)
        leftMargin = resources.getDimensionPixelSize(item.margin.spacingLeft)
        rightMargin = resources.getDimensionPixelSize(item.margin.spacingRight)
        // Assigning the same params object back makes the view lay itself out again with the new
        // margins.
        layoutParams = this
    }
}

/**
 * Width and height hold either a layout constant (MATCH_PARENT, WRAP_CONTENT), kept as it is, or a
 * dimension resource ID like the margins, resolved to pixels.
 */
private fun Resources.toPixels(size: Int): Int = if (size < 0) size else getDimensionPixelSize(size)

internal fun View.applyPadding(item: BaseModelWidget) {
    // Uses left and right rather than start and end, so padding does not flip in right-to-left
    // layouts.
    val paddingTop = resources.getDimensionPixelSize(item.padding.spacingTop)
    val paddingBottom = resources.getDimensionPixelSize(item.padding.spacingBottom)
    setPadding(
        resources.getDimensionPixelSize(item.padding.spacingLeft),
        paddingTop,
        resources.getDimensionPixelSize(item.padding.spacingRight),
        paddingBottom
    )
}
