/*
 * Crossfades from a start painter to an end painter over durationMillis, timed from the first
 * frame actually drawn. Each onDraw turns elapsed time into progress, draws start then end with
 * alphas derived from it, each scaled by contentScale and centred, and once progress reaches 1
 * drops the start painter. After that, frames draw only the end painter. The alpha and color
 * filter passed to applyAlpha and applyColorFilter are stored and applied to both painters, and
 * intrinsicSize merges the two painters' sizes.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.ui.graphics.painter.Painter
import kotlin.math.max

class CrossfadePainter(
    start: Painter?,
    private val end: Painter?,
    private val contentScale: ScaleStrategy,
    private val durationMillis: Int,
    private val reverse: Boolean,
    private val fadeBackground: Boolean
) : Painter() {
    /**
     * Kept as a var so it can be set to null after the fade; from then on intrinsicSize treats it
     * as a zero size.
     */
    private var start: Painter? = start
    private var started = false

    private val invalidateTickState = androidx.compose.runtime.j.e(0)
    /**
     * Incremented on every draw that has not finished fading; its value is not read anywhere in
     * this class.
     */
    private var invalidateTick: Int
        get() = invalidateTickState.value
        set(value) {
            invalidateTickState.value = value
        }

    /**
     * -1 means no frame has been drawn yet, and the first onDraw replaces it with that frame's
     * uptime.
     */
    private var startTime = -1L

    private val alphaState = androidx.compose.runtime.j.e(1f)
    private var alpha: Float
        get() = alphaState.value
        set(value) {
            alphaState.value = value
        }

    private val colorFilterState =
        androidx.compose.runtime.j.e(null as ColorFilterWrapper?)
    private var colorFilter: ColorFilterWrapper?
        get() = colorFilterState.value
        set(value) {
            colorFilterState.value = value
        }

    override val intrinsicSize: Shader2
        get() = computeIntrinsicSize()

    override fun applyAlpha(opacity: Float): Boolean {
        alpha = opacity
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilterWrapper?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope2.onDraw() {
        // Once the fade is done, only the end painter is drawn at the stored alpha, with no timing
        // work.
        if (started) {
            // End painter
            drawPainter(this, end, alpha)
            return
        }

        val now = SystemClock.uptimeMillis()
        if (startTime == -1L) {
            // Begin crossfade at the first frame
            startTime = now
        }

        // With durationMillis 300 and 150 ms elapsed, progress is 0.5. The clamp below turns a
        // late frame at 450 ms into 1 rather than 1.5.
        val progress = (now - startTime).toFloat() / durationMillis
        val fraction = progress.coerceIn(0f, 1f)
        val endAlpha = fraction * alpha
        // Without reverse, the start painter stays at full alpha under the end painter. With
        // reverse, it fades out as the end fades in, so alpha 1 and fraction 0.5 give 0.5 to each.
        val startAlpha = if (reverse) alpha - endAlpha else alpha
        // This is set before drawing, so the final frame still blends both painters and only later
        // frames take the early return.
        started = progress >= 1.0f

        // Start painter
        drawPainter(this, start, startAlpha)

        // End painter
        drawPainter(this, end, endAlpha)

        if (started) {
            start = null
        } else {
            invalidateTick++
        }
    }

    private fun computeScaledSize(srcSize: Shader2, dstSize: Shader2): Shader2 {
        // An unspecified or empty size on either side skips scaling and uses the destination size
        // as is.
        if (srcSize == Shader2.unspecified || srcSize.isEmpty() || dstSize == Shader2.unspecified ||
            dstSize.isEmpty()
        ) {
            // Use the destination size if either size is unspecified or empty
            return dstSize
        }

        return srcSize.scaleBy(contentScale.computeScale(srcSize, dstSize))
    }

    /**
     * - If both painters have specified intrinsic sizes, use the maximum width/height of both.
     * - If [fadeBackground] is enabled and one painter has a specified intrinsic size, use that.
     */
    private fun computeIntrinsicSize(): Shader2 {
        // A missing painter counts as zero size, which is not unspecified. So with end absent and
        // start at 100x50, the max rule yields 100x50.
        val startSize = start?.intrinsicSize ?: Shader2.zero
        val endSize = end?.intrinsicSize ?: Shader2.zero
        val unspecified = Shader2.unspecified
        val startSpecified = startSize != unspecified
        val endSpecified = endSize != unspecified

        return when {
            (startSpecified && endSpecified) -> {
                // For example, start 100x50 and end 80x120 give 100x120.
                val width = max(startSize.width, endSize.width)
                val height = max(startSize.height, endSize.height)
                size(width, height)
            }
            fadeBackground -> {
                when {
                    startSpecified -> startSize
                    endSpecified -> endSize
                    else -> unspecified
                }
            }
            else -> unspecified
        }
    }

    private fun drawPainter(
        drawScope: DrawScope2,
        painter: Painter?,
        alpha: Float,
    ) {
        // Absent or fully transparent painters are skipped.
        if (painter == null || alpha <= 0f) return

        val dstSize = drawScope.size
        val drawSize = computeScaledSize(painter.intrinsicSize, dstSize)
        if (dstSize != Shader2.unspecified && !dstSize.isEmpty()) {
            // Centres the scaled content: a 200x100 destination with a 100x100 draw size gives dx
            // 50 and dy 0.
            val dx = (dstSize.width - drawSize.width) / 2
            val dy = (dstSize.height - drawSize.height) / 2
            drawScope.drawContext.transform.inset(dx, dy, dx, dy)
            with(painter) {
                drawScope.draw(drawSize, alpha, this@CrossfadePainter.colorFilter)
            }
            // Undoes the inset so the next painter and later drawing use the full bounds again.
            drawScope.drawContext.transform.inset(-dx, -dy, -dx, -dy)
        } else {
            with(painter) {
                drawScope.draw(drawSize, alpha, this@CrossfadePainter.colorFilter)
            }
        }
    }
}
