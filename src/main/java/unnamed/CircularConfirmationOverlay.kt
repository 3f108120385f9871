/*
 * Draws a confirmation indicator at the canvas center on a camera graphic overlay: a filled disk,
 * a ring, an outline circle and a progress arc laid over the ring. Paints and radii are read from
 * resources once, at construction, while draw reads the animator's progress on each call. The arc
 * therefore advances only as often as the overlay is redrawn.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.valvavan.rumio.rumiocamera.R
import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay

class CircularConfirmationOverlay(
  overlay: GraphicOverlay,
  private val confirmationController: ProgressAnimator,
) : GraphicOverlay.Graphic(overlay) {
  private val fillPaint: Paint
  private val ringPaint: Paint
  private val progressPaint: Paint
  private val outlinePaint: Paint
  private val fillRadius: Int
  private val ringRadius: Int
  private val outlineRadius: Int

  init {
    val resources = overlay.resources
    fillPaint =
      Paint().apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.confirmation_fill)
      }
    ringPaint =
      Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimensionPixelOffset(R.dimen.confirmation_stroke_width).toFloat()
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.confirmation_ring)
      }
    progressPaint =
      Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimensionPixelOffset(R.dimen.confirmation_stroke_width).toFloat()
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.confirmation_progress)
      }
    // Shares the progress color with progressPaint but uses its own outline stroke width.
    outlinePaint =
      Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimensionPixelOffset(R.dimen.confirmation_outline_stroke_width).toFloat()
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.confirmation_progress)
      }
    fillRadius = resources.getDimensionPixelOffset(R.dimen.confirmation_fill_radius)
    ringRadius = resources.getDimensionPixelOffset(R.dimen.confirmation_ring_radius)
    outlineRadius = resources.getDimensionPixelOffset(R.dimen.confirmation_outline_radius)
  }

  override fun draw(canvas: Canvas) {
    // Centers on the canvas itself, not on overlay-mapped coordinates.
    val x = canvas.width / 2.0f
    val y = canvas.height / 2.0f
    canvas.drawCircle(x, y, fillRadius.toFloat(), fillPaint)
    canvas.drawCircle(x, y, ringRadius.toFloat(), ringPaint)
    canvas.drawCircle(x, y, outlineRadius.toFloat(), outlinePaint)
    // Drawn last so the arc sits on top of the ring, with bounds set by ringRadius so it follows
    // the ring exactly. It starts at 0 degrees (the 3 o'clock position) and sweeps clockwise, so a
    // progress of 0.25 gives 90 degrees, a quarter ring.
    canvas.drawArc(
      RectF(
        x - ringRadius,
        y - ringRadius,
        x + ringRadius,
        y + ringRadius,
      ),
      0f,
      360 * confirmationController.progress,
      false,
      progressPaint,
    )
  }
}
