package com.valvavan.camera.mlKit.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn over the camera preview that shows graphics placed in the coordinates of the
 * analysed camera image. Once the image size is known (setImageSourceInfo), coordinates are scaled
 * to fill the view, centred and, for a front camera, mirrored; before that they pass unchanged.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val lock = Any()
    private val graphics = ArrayList<Graphic>()
    private var imageWidth = 0
    private var imageHeight = 0
    private var isImageFlipped = false
    private var scaleFactor = 1f
    private var offsetX = 0f
    private var offsetY = 0f

    /**
     * One element drawn on the overlay.
     */
    abstract class Graphic protected constructor(private val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)

        fun getContext(): Context = overlay.context

        fun getApplicationContext(): Context = overlay.context.applicationContext
    }

    fun add(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
    }

    /**
     * Removes every graphic and redraws; it may run off the UI thread.
     */
    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun setImageSourceInfo(width: Int, height: Int, flipped: Boolean) {
        synchronized(lock) {
            imageWidth = width
            imageHeight = height
            isImageFlipped = flipped
        }
        postInvalidate()
    }

    fun scale(imagePixels: Float): Float = imagePixels * scaleFactor

    fun translateX(x: Float): Float =
        if (isImageFlipped) width - (scale(x) - offsetX) else scale(x) - offsetX

    fun translateY(y: Float): Float = scale(y) - offsetY

    fun translateRect(rect: Rect): RectF {
        val x1 = translateX(rect.left.toFloat())
        val x2 = translateX(rect.right.toFloat())
        return RectF(minOf(x1, x2), translateY(rect.top.toFloat()), maxOf(x1, x2), translateY(rect.bottom.toFloat()))
    }

    private fun updateTransformation() {
        if (imageWidth <= 0 || imageHeight <= 0 || width == 0 || height == 0) return
        val viewAspect = width.toFloat() / height
        val imageAspect = imageWidth.toFloat() / imageHeight
        offsetX = 0f
        offsetY = 0f
        if (viewAspect > imageAspect) {
            scaleFactor = width.toFloat() / imageWidth
            offsetY = (width.toFloat() / imageAspect - height) / 2
        } else {
            scaleFactor = height.toFloat() / imageHeight
            offsetX = (height.toFloat() * imageAspect - width) / 2
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            updateTransformation()
            graphics.forEach { it.draw(canvas) }
        }
    }
}
