/*
 * Draws a pulsing target at the overlay's centre: three fixed concentric circles, then one stroked
 * circle. That circle's alpha, width and radius follow the scales read from animator on each draw.
 * All paints and sizes are loaded from resources once in init, and draw changes only strokePaint.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.valvavan.rumio.rumiocamera.R
import com.valvavan.rumio.rumiocamera.ui.liveCamera.GraphicOverlay

class PulseCircleOverlay(overlay : GraphicOverlay, private val animator : IdleDrawer) : GraphicOverlay.Graphic(overlay) {
  private val fillPaint : Paint
  private val ringPaint : Paint
  private val outerRingPaint : Paint
  private val strokePaint : Paint

  private val fillRadius : Int
  private val ringRadius : Int
  private val outerRingRadius : Int
  private val pulseRadiusDelta : Int
  private val strokeWidthDelta : Int
  private val baseAlpha : Int

  init {
    val resources = overlay.resources

    fillPaint = Paint().apply {
      style = Paint.Style.FILL
      color = ContextCompat.getColor(context, R.color.pulse_fill)
    }

    ringPaint = Paint().apply {
      style = Paint.Style.STROKE
      strokeWidth = resources.getDimensionPixelOffset(R.dimen.pulse_ring_stroke_width).toFloat()
      strokeCap = Paint.Cap.ROUND
      color = ContextCompat.getColor(context, R.color.pulse_ring)
    }

    outerRingPaint = Paint().apply {
      style = Paint.Style.STROKE
      strokeWidth = resources.getDimensionPixelOffset(R.dimen.pulse_outer_ring_stroke_width).toFloat()
      strokeCap = Paint.Cap.ROUND
      color = ContextCompat.getColor(context, R.color.pulse_outer_ring)
    }

    strokePaint = Paint().apply {
      style = Paint.Style.STROKE
      color = ContextCompat.getColor(context, R.color.pulse_stroke)
    }

    fillRadius = resources.getDimensionPixelOffset(R.dimen.pulse_fill_radius)
    ringRadius = resources.getDimensionPixelOffset(R.dimen.pulse_ring_radius)
    outerRingRadius = resources.getDimensionPixelOffset(R.dimen.pulse_outer_ring_radius)
    pulseRadiusDelta = resources.getDimensionPixelOffset(R.dimen.pulse_radius_delta)
    strokeWidthDelta = resources.getDimensionPixelOffset(R.dimen.pulse_stroke_width_delta)
    // Taken before draw first changes strokePaint, so each frame scales the colour's own alpha
    // rather than the previous frame's.
    baseAlpha = strokePaint.alpha
  }

  override fun draw(canvas : Canvas) {
    // Centre of the whole canvas, recomputed on each draw so that size changes are followed.
    val x = canvas.width / 2.0f
    val y = canvas.height / 2.0f

    canvas.drawCircle(x, y, fillRadius.toFloat(), fillPaint)
    canvas.drawCircle(x, y, ringRadius.toFloat(), ringPaint)
    canvas.drawCircle(x, y, outerRingRadius.toFloat(), outerRingPaint)

    // With baseAlpha 255 and alphaScale 0.5 this gives 127, since toInt truncates.
    strokePaint.alpha = (baseAlpha * animator.alphaScale()).toInt()
    strokePaint.strokeWidth = strokeWidthDelta * animator.strokeScale()
    // The pulse starts at the ring's radius and grows outward. ringRadius 40, pulseRadiusDelta 20
    // and spreadScale 0.5 give a radius of 50.
    canvas.drawCircle(x, y, ringRadius + pulseRadiusDelta * animator.spreadScale(), strokePaint)
  }
}
