/*
 * A finger-drawing surface that records each touch gesture as its own stroke and repaints them all
 * into an offscreen bitmap. A down event starts a new path and stroke, move events extend it with
 * smoothed curves, and an up event ends it with a line to the last accepted point. Every onDraw
 * fills the bitmap with the background color, redraws the whole stroke list and copies the bitmap
 * to the screen, so nothing appears until setupBitmap has been called. A LiveData reports whether
 * any strokes exist, and an optional listener is told about each accepted move.
 */
package com.valvavan.rennenia.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import unnamed.PathStroke
import unnamed.StateLiveData

class PaintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnStrokeListener {
        fun onStrokeChanged()
    }

    private var lastX = 0f
    private var lastY = 0f

    private var currentPath: Path? = null

    private val strokePaint: Paint
    private val bitmapPaint: Paint
    private var bitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null

    /**
     * This holds every stroke since the last clear, and all of them are redrawn on each frame, not
     * only the newest.
     */
    private val strokes = arrayListOf<PathStroke>()

    private var strokeColor = Color.BLACK
    private var backgroundColor = Color.WHITE
    private var strokeWidth = 10f

    private var strokeListener: OnStrokeListener? = null


    private val strokesState: StateLiveData<Boolean> = StateLiveData(false)

    init {
        bitmapPaint = Paint(Paint.DITHER_FLAG)
        strokePaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            xfermode = null
            alpha = 0xff
        }
    }

    /**
     * The paint is shared by all strokes, so its color and width are set from each stroke before
     * that stroke is drawn.
     */
    private fun drawStroke(stroke: PathStroke) {
        strokePaint.color = stroke.color
        strokePaint.strokeWidth = stroke.strokeWidth
        strokePaint.maskFilter = null
        bitmapCanvas?.drawPath(stroke.path, strokePaint)
    }

    private fun touchMove(x: Float, y: Float) {
        val dx = Math.abs(x - lastX)
        val dy = Math.abs(y - lastY)
        // Small jitter is ignored. From lastX=10, a move to 13 (dx 3) adds nothing, while a move
        // to 15 (dx 5) adds a curve with its control point at 10 that ends at 12.5.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            // Smooth the stroke with a curve ending at the midpoint of the last two points
            currentPath?.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
            lastX = x
            lastY = y
            strokeListener?.onStrokeChanged()
        }
        invalidate()
    }

    private fun touchDown(x: Float, y: Float) {
        // This keeps a scrolling parent from taking over the gesture once drawing has started.
        parent?.requestDisallowInterceptTouchEvent(true)
        currentPath = Path()
        strokes.add(PathStroke(strokeColor, strokeWidth, currentPath!!))
        // The state is updated here so that observers learn the drawing is non-empty as soon as
        // the first stroke starts.
        strokesState.update(hasStrokes())
        currentPath?.apply {
            reset()
            moveTo(x, y)
        }
        lastX = x
        lastY = y
        invalidate()
    }

    private fun touchUp() {
        currentPath?.lineTo(lastX, lastY)
    }

    fun clearStrokes() {
        backgroundColor = Color.WHITE
        strokes.clear()
        strokesState.update(hasStrokes())
        invalidate()
    }

    fun hasStrokes(): Boolean = strokes.size > 0

    fun getStrokesState(): LiveData<Boolean> = strokesState

    fun setupBitmap(metrics: DisplayMetrics) {
        // The bitmap is sized to the display metrics, not to the view's measured size.
        bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        bitmap?.let { bitmapCanvas = Canvas(it) }
    }

    fun getDrawView(): Bitmap? = bitmap

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        bitmapCanvas?.drawColor(backgroundColor)
        strokes.forEach { drawStroke(it) }
        bitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, bitmapPaint)
            canvas.restore()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchDown(x, y)
            MotionEvent.ACTION_MOVE -> touchMove(x, y)
            MotionEvent.ACTION_UP -> touchUp()
        }
        // Consuming every event, including ACTION_DOWN, is what makes the view receive the move
        // and up events that follow.
        return true
    }

    fun setListener(listener: OnStrokeListener) {
        strokeListener = listener
    }

    companion object {
        private const val TOUCH_TOLERANCE = 4f
    }
}
