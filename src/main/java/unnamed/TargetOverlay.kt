package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.valvavan.camera.mlKit.camera.GraphicOverlay

/**
 * Draws the target ring at the canvas centre with the tracking progress as an arc over it.
 */
class TargetOverlay(
    overlay: GraphicOverlay,
    private val trackingHelper: TrackingHelper?
) : GraphicOverlay.Graphic(overlay) {

    private val ringPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = overlay.resources.getDimensionPixelOffset(DimenIds.pulseRingStroke).toFloat()
        color = ContextCompat.getColor(getContext(), ColorIds.pulseRing)
    }

    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = overlay.resources.getDimensionPixelOffset(DimenIds.pulseStrokeWidth).toFloat()
        color = ContextCompat.getColor(getContext(), ColorIds.pulseStroke)
    }

    private val ringRadius = overlay.resources.getDimensionPixelOffset(DimenIds.pulseRingRadius)

    override fun draw(canvas: Canvas) {
        val cx = canvas.width / 2.0f
        val cy = canvas.height / 2.0f
        canvas.drawCircle(cx, cy, ringRadius.toFloat(), ringPaint)
        // The arc starts at the top and grows clockwise with the progress (0..1).
        canvas.drawArc(
            RectF(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius),
            -90f,
            360 * trackingHelper?.progress().orZero(),
            false,
            progressPaint
        )
    }
}
