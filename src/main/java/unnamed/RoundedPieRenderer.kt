/*
 * Draws pie slices as arcs with rounded ends in place of the stock PieChartRenderer slices.
 * drawDataSet counts the non-zero entries and picks the gap between slices, with no gap when at
 * most one slice has a value. It then calls drawSlices, which builds one closed Path per visible
 * slice and paints it on mBitmapCanvas. Each path runs along the outer arc and back along the
 * inner arc, with semicircular caps at the ends when the hole is in use. Angles are in degrees and
 * scaled by the animator phases, and the Path and RectF fields are reset or overwritten for each
 * slice.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.renderer.PieChartRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class RoundedPieRenderer(
    chart: PieChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : PieChartRenderer(chart, animator, viewPortHandler) {
    /**
     * Read once at construction, so later changes to the chart's rotation are not seen here.
     */
    private val rotationAngle = chart.rotationAngle
    /**
     * Animator X phase; it scales how far angleOffset advances after each entry.
     */
    private val minSliceSpace: Float get() = mAnimator.getPhaseX()
    /**
     * Animator Y phase; it multiplies every start angle and sweep.
     */
    private val sliceSpaceScale: Float get() = mAnimator.getPhaseY()
    /**
     * The outer edge of every slice is drawn along this rectangle with arcTo.
     */
    private val circleBox = chart.circleBox
    private val arcRect = RectF()
    private val path = Path()
    private val holeRect = RectF()

    init {
        chart.setDrawRoundedSlices(true)
    }

    private fun calcHoleRadius(useHole: Boolean, radius: Float): Float {
        // holeRadius is a percentage of radius: radius 200 with holeRadius 50 gives 100. Without a
        // hole the inner radius is 0.
        return if (useHole) radius * (mChart.holeRadius / 100f) else 0f
    }

    private fun isFullCircle(angle: Float): Boolean {
        // Needs a sweep of at least 360 degrees whose remainder after whole turns stays within
        // Utils.FLOAT_EPSILON.
        return angle >= 360f && angle % 360f <= Utils.FLOAT_EPSILON
    }

    /**
     * Adds the number of entries whose absolute y exceeds Utils.FLOAT_EPSILON to the starting
     * count; drawDataSet starts the count at 0.
     */
    private fun countNonZeroEntries(
        dataSet: IPieDataSet,
        count: Int,
        nonZeroCount: Int
    ): Int {
        var nonZeroCount = nonZeroCount
        for (i in 0 until count) {
            if (abs(dataSet.getEntryForIndex(i).getY()) > Utils.FLOAT_EPSILON) {
                ++nonZeroCount
            }
        }
        return nonZeroCount
    }

    private fun drawSlices(
        count: Int,
        dataSet: IPieDataSet,
        nonZeroCount: Int,
        sliceSpace: Float,
        center: MPPointF
    ) {
        val drawAngles = mChart.drawAngles
        val radius = mChart.radius
        // The inner edge is cut out only when a hole is drawn and slices are not drawn under it;
        // the same flag gates both rounded caps.
        val useHole =
            mChart.isDrawHoleEnabled() && !mChart.isDrawSlicesUnderHoleEnabled()
        // Half the width of the ring between the hole and the outer edge
        val space = (radius - mChart.holeRadius * radius / 100f) / 2f
        var angleOffset = 0f

        for (i in 0 until count) {
            val drawAngle = drawAngles[i]
            // Reset for each slice, because the spaced-slice check below may enlarge it.
            var holeRadius = calcHoleRadius(useHole, radius)
            val entry = dataSet.getEntryForIndex(i)
            val absValue = abs(
                entry?.getY() ?: 0f
            )
            // Zero-valued entries are not drawn, and a highlighted entry is drawn here only when
            // the hole is in use.
            if (absValue > Utils.FLOAT_EPSILON && (!mChart.needsHighlight(i) || useHole)) {
                val hasSpace = hasVisibleSpace(sliceSpace, drawAngle)
                mRenderPaint.color = dataSet.getColor(i)
                // The gap is turned into degrees at the outer radius, and half of it is added past
                // the offset. For example, sliceSpace 5 and radius 200 give about 1.43°, so with
                // rotation 270, offset 0 and phase 1 the slice starts at about 270.72°.
                val startAngle = computeStartAngle(
                    rotationAngle,
                    angleOffset,
                    computeSliceRadius(nonZeroCount, sliceSpace, radius),
                    sliceSpaceScale
                )
                path.reset()
                val cx = center.x
                val cy = center.y
                // Converts degrees to radians. outerX and outerY mark the outer-edge point at the
                // start angle, which the spaced-slice radius check uses.
                val angleRad = (startAngle * 0.017453292f).toDouble()
                val outerX = cx + radius * cos(angleRad).toFloat()
                val outerY = cy + radius * sin(angleRad).toFloat()
                // The sweep shrinks by the same gap and is clamped at 0: drawAngle 90 with a 1.43°
                // gap gives about 88.57° at phase 1.
                val sliceArc = calcSpaceArc(
                    drawAngle,
                    computeSliceRadius(nonZeroCount, sliceSpace, radius),
                    sliceSpaceScale
                )
                if (isFullCircle(sliceArc)) {
                    // A full turn is drawn as an outer clockwise circle and an inner
                    // counterclockwise circle, so under the default winding fill the hole stays
                    // unfilled.
                    path.addCircle(center.x, center.y, radius, Path.Direction.CW)
                } else if (useHole) {
                    // Rounded cap at the start of the slice
                    val adjustedRadius = radius - space
                    // The cap is centred midway across the ring. Its 180° arc, starting at
                    // startAngle − 180 with radius space, runs from the inner edge to the outer
                    // edge at startAngle.
                    val startArcX = cx + adjustedRadius * cos(angleRad)
                        .toFloat()
                    val startArcY = cy + adjustedRadius * sin(angleRad)
                        .toFloat()
                    arcRect.set(
                        startArcX - space,
                        startArcY - space,
                        startArcX + space,
                        startArcY + space
                    )
                    path.arcTo(arcRect, startAngle - 180, 180f)
                }
                if (!isFullCircle(sliceArc)) {
                    // Outer edge; if the current point differs from the arc start, arcTo joins
                    // them with a straight line.
                    path.arcTo(circleBox, startAngle, sliceArc)
                }
                // The hole radius is raised to at least the absolute value from calculateMinimumRadiusForSpacedSlice;
                // it is never lowered.
                if (hasSpace) {
                    var minRadius = calculateMinimumRadiusForSpacedSlice(
                        center,
                        radius,
                        drawAngle * sliceSpaceScale,
                        outerX, outerY, startAngle, sliceArc
                    )
                    if (minRadius < 0f) {
                        minRadius = -minRadius
                    }
                    holeRadius = max(holeRadius, minRadius)
                }
                holeRect.set(
                    cx - holeRadius,
                    cy - holeRadius,
                    cx + holeRadius,
                    cy + holeRadius
                )
                // The gap in degrees is measured at the inner radius, so it spans more degrees
                // there: sliceSpace 5 at holeRadius 100 gives about 2.86°.
                val sliceSpaceRadius =
                    computeSpaceRadius(nonZeroCount, sliceSpace, holeRadius)
                // Inner start angle plus the inner sweep. With rotation 270, offset 0, drawAngle
                // 90, a 2.86° gap and phase 1, this is 270 + 1.43 + 87.14 = 358.57°.
                val endAngle = computeSliceAngle(
                    rotationAngle,
                    angleOffset,
                    sliceSpaceRadius,
                    sliceSpaceScale
                ) + clampedSpaceAngle(
                    drawAngle, sliceSpaceRadius,
                    sliceSpaceScale
                )
                if (isFullCircle(sliceArc)) {
                    path.addCircle(cx, cy, holeRadius, Path.Direction.CCW)
                } else {
                    // Rounded cap at the end of the slice, then back along the inner edge
                    val adjustedHoleRadius = radius - space
                    // Centred midway across the ring like the start cap; its 180° arc from
                    // endAngle runs from the outer edge to the inner edge.
                    val endArcX =
                        cx + adjustedHoleRadius * cos((endAngle * 0.017453292f).toDouble())
                            .toFloat()
                    val endArcY =
                        cy + adjustedHoleRadius * sin((endAngle * 0.017453292f).toDouble())
                            .toFloat()
                    arcRect.set(
                        endArcX - space,
                        endArcY - space,
                        endArcX + space,
                        endArcY + space
                    )
                    if (useHole) path.arcTo(arcRect, endAngle, 180f)
                    // The negative sweep walks the inner edge back toward the start. When the hole
                    // is off and hasSpace did not raise holeRadius, holeRect has zero size.
                    path.arcTo(
                        holeRect,
                        endAngle,
                        -clampedSpaceAngle(
                            drawAngle,
                            sliceSpaceRadius,
                            sliceSpaceScale
                        )
                    )
                }
                // Closing joins the end of the inner arc back to the start of the path; the same
                // Path is then reset for the next slice.
                path.close()
                mBitmapCanvas.drawPath(path, mRenderPaint)
            }
            // Advances for every entry, drawn or skipped, scaled by the X phase.
            angleOffset += drawAngle * minSliceSpace
        }
    }

    override fun drawDataSet(canvas: Canvas, dataSet: IPieDataSet) {
        val entryCount = dataSet.entryCount
        val centerCircleBox = mChart.centerCircleBox
        val nonZeroCount = countNonZeroEntries(dataSet, entryCount, 0)
        // A lone non-zero slice gets no gap.
        val sliceSpace =
            if (nonZeroCount <= 1) 0.0f else getSliceSpace(dataSet)
        drawSlices(entryCount, dataSet, nonZeroCount, sliceSpace, centerCircleBox)
        // Returns the pooled centre point to its pool; it is used only inside drawSlices, before
        // this release.
        MPPointF.recycleInstance(centerCircleBox)
    }

    private fun computeStartAngle(
        rotation: Float,
        offset: Float,
        size: Float,
        scale: Float
    ): Float {
        return rotation + (offset + size / 2f) * scale
    }

    /**
     * Computes (angle − space) · scale floored at 0, so a slice narrower than its gap gets no
     * sweep.
     */
    private fun clampedSpaceAngle(angle: Float, space: Float, scale: Float): Float {
        val value = (angle - space) * scale
        return if (value < 0f) 0f else value
    }

    private fun calcSpaceArc(angle: Float, space: Float, scale: Float): Float {
        return max(0f, (angle - space) * scale)
    }

    /**
     * Only slices of at most 180° can get the enlarged inner radius.
     */
    private fun hasVisibleSpace(sliceSpace: Float, angle: Float): Boolean {
        return sliceSpace > 0f && angle <= 180f
    }

    /**
     * Turns the linear gap into degrees at holeRadius. It is 0 for a single slice or when there is
     * no hole, which also avoids dividing by zero.
     */
    private fun computeSpaceRadius(count: Int, sliceSpace: Float, holeRadius: Float): Float {
        return if (count != 1 && holeRadius != 0f) {
            sliceSpace / (holeRadius * 0.017453292f)
        } else {
            0f
        }
    }

    /**
     * Same conversion at the outer radius; it is 0 when exactly one entry is non-zero.
     */
    private fun computeSliceRadius(count: Int, sliceSpace: Float, radius: Float): Float {
        return if (count == 1) {
            0f
        } else {
            sliceSpace / (radius * 0.017453292f)
        }
    }

    /**
     * Same formula as computeStartAngle, here applied to the inner-radius gap.
     */
    private fun computeSliceAngle(
        rotation: Float,
        offset: Float,
        size: Float,
        scale: Float
    ): Float {
        return rotation + (offset + size / 2f) * scale
    }
}
