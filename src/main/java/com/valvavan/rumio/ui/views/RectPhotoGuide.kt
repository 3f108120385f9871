/*
 * Draws a tinted overlay across the whole view with a clear rectangular window in the middle,
 * outlined by a thin frame. Each onDraw fills the canvas with the overlay color, erases the window
 * with a CLEAR-mode paint, then strokes the same rectangle. The hardware layer set up in init
 * makes CLEAR erase pixels of this view's own layer, so whatever sits beneath shows through the
 * window.
 */
package com.valvavan.rumio.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import unnamed.Colors

class RectPhotoGuide(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val backgroundColor: Int = ContextCompat.getColor(context, Colors.guideOverlay)
    private var mPaint: Paint? = null
    private val rect = RectF()

    init {
        setupPaint()
    }

    private fun setupPaint() {
        // FrameLayout, as a ViewGroup, skips onDraw by default; this makes onDraw run.
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Clears the guide area out of the overlay
        mPaint = Paint()
        mPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onDraw(canvas: Canvas) {
        // The window spans the middle third vertically, e.g. height 900 gives 300 to
        // 600, with 35 px and 30 px side insets.
        rect.set(35f, height / 3f, width - 30f, height - height / 3f)
        canvas.drawColor(backgroundColor)
        // This must follow drawColor, since it erases the window out of the fill just drawn.
        canvas.drawRect(rect, mPaint!!)
        val strokePaint = Paint()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = ContextCompat.getColor(context, Colors.guideFrame)
        val metrics = resources.displayMetrics
        // Converts 4 dp to pixels, so at density 2.0 the frame is 8 px wide.
        val strokeWidthInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, metrics)
        strokePaint.strokeWidth = strokeWidthInPixels
        canvas.drawRect(rect, strokePaint)
    }
}
