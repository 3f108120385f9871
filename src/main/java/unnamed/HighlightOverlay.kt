/*
 * Dims the whole camera overlay with a gradient, cuts a rounded hole where an ML Kit detected
 * object sits, and then outlines that hole. The paints are built once in init, and the tracking
 * state decides whether the highlight colors and the thicker stroke are used. On each frame, draw
 * maps the object's bounding box into overlay coordinates. Only when the state is not highlighted
 * does the outline get a vertical gradient shader.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader

import androidx.core.content.ContextCompat

import com.valvavan.camera.mlKit.camera.GraphicOverlay
import com.google.mlkit.vision.objects.DetectedObject

class HighlightOverlay(
    private val overlay: GraphicOverlay,
    private val visionObject: DetectedObject,
    private val state: TrackingHelper?,
) : GraphicOverlay.Graphic(overlay) {

    /**
     * Full-canvas fill whose gradient spans the overlay width and height read at construction
     * time.
     */
    private val rectOverlayPaint: Paint
    private val clearPaint: Paint
    private val strokePaint: Paint
    private val startBoxColor: Int;
    private val endBoxColor: Int;
    private val boxRadius: Int

    /**
     * A null state counts as not highlighted, because only a true result from isHighlighted
     * selects the highlight colors and stroke width.
     */
    init {
        rectOverlayPaint = Paint().apply {
            shader = if (state?.isHighlighted() == true) {
                LinearGradient(
                    0f,
                    0f,
                    overlay.width.toFloat(),
                    overlay.height.toFloat(),
                    ContextCompat.getColor(overlay.context, ColorIds.highlightGradientStart),
                    ContextCompat.getColor(overlay.context, ColorIds.highlightGradientEnd),
                    Shader.TileMode.CLAMP
                )
            } else {
                LinearGradient(
                    0f,
                    0f,
                    overlay.width.toFloat(),
                    overlay.height.toFloat(),
                    ContextCompat.getColor(overlay.context, ColorIds.overlayGradientStart),
                    ContextCompat.getColor(overlay.context, ColorIds.overlayGradientEnd),
                    Shader.TileMode.CLAMP
                )
            }
        }

        // CLEAR mode erases the pixels under the shape, punching the box out of the dimming fill
        // drawn before it.
        clearPaint = Paint()
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth =
                overlay.context.resources.getDimensionPixelOffset(
                    if (state?.isHighlighted() == true) DimenIds.highlightStrokeWidth else DimenIds.strokeWidth
                ).toFloat()
            color = Color.WHITE
        }

        startBoxColor = ContextCompat.getColor(overlay.context, ColorIds.boxGradientStart)
        endBoxColor = ContextCompat.getColor(overlay.context, ColorIds.boxGradientEnd)
        boxRadius = overlay.context.resources.getDimensionPixelOffset(DimenIds.boxCornerRadius)
    }

    override fun draw(canvas: Canvas) {
        val box = visionObject.boundingBox
        val rect = overlay.translateRect(box)

        // Order matters: fill first, then clear the box, then stroke. Stroking before clearing
        // would erase the inner half of the outline.
        canvas.drawRect(
            0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(),
            rectOverlayPaint
        )
        canvas.drawRoundRect(
            rect, boxRadius.toFloat(), boxRadius.toFloat(),
            clearPaint
        )
        // The shader is rebuilt on each frame because the gradient runs from the box's current top
        // to its bottom. With a null shader, the highlighted outline stays plain white.
        strokePaint.shader = if (state?.isHighlighted() != true) {
            LinearGradient(
                rect.left,
                rect.top,
                rect.left,
                rect.bottom,
                startBoxColor,
                endBoxColor,
                Shader.TileMode.CLAMP
            )
        } else {
            null
        }
        canvas.drawRoundRect(
            rect, boxRadius.toFloat(), boxRadius.toFloat(),
            strokePaint
        )
    }
}
