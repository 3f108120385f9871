package unnamed

import android.graphics.Shader

/**
 * A [ShaderPainter] that draws a linear gradient of [colors] from [start] to [end].
 *
 * A coordinate of [start] or [end] that is [Float.POSITIVE_INFINITY] is replaced by
 * the width or height of the size the shader is created for. [stops] optionally
 * place the colors along the gradient, and [tileMode] is passed on to the shader.
 */
class LinearGradientShader(
    private val colors: List<ColorValue>,
    private val stops: List<Float?>?,
    private val start: PackedOffset,
    private val end: PackedOffset,
    private val tileMode: TileMode
) : ShaderPainter() {
    /**
     * Infinity stands for the far edge. For example, end = (inf, 0) on a 200 x 100 size resolves
     * to (200, 0), a horizontal gradient across the full width.
     */
    override fun createShader(size: PackedSize): Shader {
        // stopX and stopY hold the resolved start point.
        val stopX = if (start.x == Float.POSITIVE_INFINITY) {
            size.width
        } else {
            start.x
        }

        val stopY = if (start.y == Float.POSITIVE_INFINITY) {
            size.height
        } else {
            start.y
        }

        val endX = if (end.x == Float.POSITIVE_INFINITY) {
            size.width
        } else {
            end.x
        }

        val endY = if (end.y == Float.POSITIVE_INFINITY) {
            size.height
        } else {
            end.y
        }
        // Resolution happens on every call, so one painter adapts to whatever size it is drawn at.
        return createGradientShader(
            Offset(stopX, stopY),
            Offset(endX, endY),
            colors,
            stops,
            tileMode
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradientShader) return false

        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (tileMode != other.tileMode) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, so equal painters hash alike; null stops
     * count as 0.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + tileMode.hashCode()
        return result
    }

    /**
     * Start or end is omitted unless isFinite holds for it, so an infinite placeholder is not
     * printed.
     */
    override fun toString(): String {
        var startString = ""
        if (start.isFinite) {
            startString = "start=" + start.toString() + ", "
        }
        var endString = ""
        if (end.isFinite) {
            endString = "end=" + end.toString() + ", "
        }
        return "LinearGradient(" +
            "colors=$colors, " +
            "stops=$stops, " +
            startString +
            endString +
            "tileMode=$tileMode" +
            ")"
    }
}
