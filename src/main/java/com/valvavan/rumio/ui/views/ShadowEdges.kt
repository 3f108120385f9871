/*
 * Draws only the four L-shaped corner marks of a rectangular frame, each with a soft white glow,
 * over a hardware layer. onDraw works out the frame bounds from the current view size as fractions
 * of width and height on every draw. It then strokes the open path built by createEdgePath.
 */
package com.valvavan.rumio.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import unnamed.Colors

class ShadowEdges @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Each corner starts with its own moveTo, so the four marks stay separate and no lines join
     * them. Each arm is cornerLength long. If cornerLength is more than half a side, the arms of
     * neighboring corners overlap.
     */
    private fun createEdgePath(left: Float, top: Float, right: Float, bottom: Float, cornerLength: Int): Path {
        val cornerPath = Path()

        // Top left
        cornerPath.moveTo(left, top + cornerLength)
        cornerPath.lineTo(left, top)
        cornerPath.lineTo(left + cornerLength, top)

        // Top right
        cornerPath.moveTo(right - cornerLength, top)
        cornerPath.lineTo(right, top)
        cornerPath.lineTo(right, top + cornerLength)

        // Bottom left
        cornerPath.moveTo(left, bottom - cornerLength)
        cornerPath.lineTo(left, bottom)
        cornerPath.lineTo(left + cornerLength, bottom)

        // Bottom right
        cornerPath.moveTo(right - cornerLength, bottom)
        cornerPath.lineTo(right, bottom)
        cornerPath.lineTo(right, bottom - cornerLength)

        return cornerPath
    }

    override fun onDraw(canvas: Canvas) {
        val edgePaint = Paint(Paint.DITHER_FLAG)
        edgePaint.style = Paint.Style.STROKE
        edgePaint.strokeWidth = 10f
        edgePaint.color = ContextCompat.getColor(context, Colors.guideFrame)
        // A blur radius of 6 with zero offsets spreads the white shadow evenly around the stroke
        // as a glow.
        edgePaint.setShadowLayer(6f, 0.0f, 0.0f, Color.WHITE)
        // MITER gives each corner elbow a sharp point.
        edgePaint.strokeJoin = Paint.Join.MITER
        // For a 1000 by 1000 view, the bounds are left 100, top 200, right 900 and bottom about
        // 909. The insets are 10% on the sides, 20% at the top and roughly 9% at the bottom.
        val edgePath = createEdgePath(
            (width - width * 0.9f),
            (height - height * 0.8f),
            (width * 0.9f),
            height / 1.1f,
            150
        )
        canvas.drawPath(edgePath, edgePaint)
    }
}
