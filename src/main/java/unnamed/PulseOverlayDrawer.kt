/*
 * Draws a pulsing target at the center of the canvas. It draws three fixed circles (a filled disc,
 * a ring and a dot) and a fourth stroked circle. On every draw, the fourth circle's opacity,
 * thickness and radius are scaled by factors read from the IdleDrawer. Colors and pixel sizes are
 * read from resources once, at construction, and only strokePaint changes afterward.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.valvavan.camera.mlKit.camera.GraphicOverlay

class PulseOverlayDrawer(
    overlay: GraphicOverlay,
    private val animator: IdleDrawer
) : GraphicOverlay.Graphic(overlay) {
    private val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(getContext(), ColorIds.pulseFill)
    }

    private val ringPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = overlay.resources.getDimensionPixelOffset(DimenIds.pulseRingStroke).toFloat()
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(getContext(), ColorIds.pulseRing)
    }

    private val dotPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = overlay.resources.getDimensionPixelOffset(DimenIds.pulseDotStroke).toFloat()
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(getContext(), ColorIds.pulseDot)
    }

    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(getContext(), ColorIds.pulseStroke)
    }

    private val fillRadius = overlay.resources.getDimensionPixelOffset(DimenIds.pulseFillRadius)
    private val ringRadius = overlay.resources.getDimensionPixelOffset(DimenIds.pulseRingRadius)
    private val dotRadius = overlay.resources.getDimensionPixelOffset(DimenIds.pulseDotRadius)
    private val ringSpread = overlay.resources.getDimensionPixelOffset(DimenIds.pulseRingSpread)
    private val ringStrokeWidth = overlay.resources.getDimensionPixelOffset(DimenIds.pulseStrokeWidth)
    /**
     * Taken from the paint's initial color so each frame scales from the same base. Reading
     * strokePaint.alpha inside draw would compound the previous frame's scaling.
     */
    private val baseAlpha = strokePaint.alpha

    override fun draw(canvas: Canvas) {
        val cx = canvas.width / 2.0f
        val cy = canvas.height / 2.0f

        canvas.drawCircle(cx, cy, fillRadius.toFloat(), fillPaint)
        canvas.drawCircle(cx, cy, ringRadius.toFloat(), ringPaint)
        canvas.drawCircle(cx, cy, dotRadius.toFloat(), dotPaint)

        // For example, a base alpha of 255 and a scale of 0.5 give 127, since toInt drops the
        // fraction.
        strokePaint.alpha = (baseAlpha * animator.alphaScale()).toInt()

        strokePaint.strokeWidth = ringStrokeWidth * animator.strokeScale()
        // The pulse grows outward from the ring: with ringRadius 40, ringSpread 20 and a spread
        // scale of 0.5, it is drawn at radius 50.
        canvas.drawCircle(cx, cy, ringRadius + ringSpread * animator.spreadScale(), strokePaint)
    }
}
