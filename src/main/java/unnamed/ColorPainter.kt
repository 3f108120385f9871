/*
 * Compose Painter that fills its whole draw area with one solid color, using the alpha and color
 * filter the framework passes in.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

class ColorPainter(private val color: ColorValue) : Painter() {
    /**
     * Returning true tells the caller that this painter applies the alpha itself in onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilterWrapper?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override val intrinsicSize: Size = Size.Unspecified

    private var alpha: Float = 1f

    private var colorFilter: ColorFilterWrapper? = null

    /**
     * Equality and the hash use only the color, so two painters with one color are equal even when
     * their alpha or filter differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPainter) return false
        if (color != other.color) return false
        return true
    }

    override fun hashCode(): Int {
        return color.hashCode()
    }

    override fun DrawScope2.onDraw() {
        drawRect(
            color = color,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }

    override fun toString(): String {
        return "ColorPainter(color=$color)"
    }
}
