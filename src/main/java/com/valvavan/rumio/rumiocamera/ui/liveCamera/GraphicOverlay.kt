package com.valvavan.rumio.rumiocamera.ui.liveCamera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.valvavan.rumio.rumiocamera.ui.models.liveCamera.CameraSource
import com.valvavan.rumio.rumiocamera.utils.isPortrait

class GraphicOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Guards graphics, since add and clear may run on other threads while onDraw iterates.
     */
    private val lock = Any()
    private var previewWidth: Int = 0
    private var widthScaleFactor = 1.0f
    private var previewHeight: Int = 0
    private var heightScaleFactor = 1.0f
    private val graphics = ArrayList<Graphic>()

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the [Graphic.draw] method to define the graphics element. Add instances to
     * the overlay using [GraphicOverlay.add].
     */
    abstract class Graphic protected constructor(protected val overlay: GraphicOverlay) {

        protected val context: Context = overlay.context

        /** Draw the graphic on the supplied canvas.
         *
         * @param canvas drawing canvas
         */
        abstract fun draw(canvas: Canvas)
    }

    /** Adds a graphic to the overlay. */
    fun add(graphic: Graphic) {
        synchronized(lock) {
            graphics.add(graphic)
        }
    }

    fun clear() {
        synchronized(lock) {
            graphics.clear()
        }
        // postInvalidate lets clear be called off the UI thread.
        postInvalidate()
    }


    /** Adjusts the supplied rect from the preview's coordinate system to the view coordinate system.  */
    fun transformRect(rect: Rect): RectF {
        // Each edge is scaled on its own, with no offset or mirroring.
        return RectF(translateX(rect.left.toFloat()),
            translateY(rect.top.toFloat()),
            translateX(rect.right.toFloat()),
            translateY(rect.bottom.toFloat())
        )
    }

    /** Adjusts the x coordinate from the preview's coordinate system to the view coordinate system.  */
    fun translateX(x: Float): Float = x * widthScaleFactor

    /** Adjusts the y coordinate from the preview's coordinate system to the view coordinate system.  */
    fun translateY(y: Float): Float = y * heightScaleFactor

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Until a preview size is known, both factors stay 1.0, so coordinates pass through
        // unchanged. Example: preview width 480 and view width 1080 give 2.25, so x = 100 maps to
        // 225.
        if (previewWidth > 0 && previewHeight > 0) {
            widthScaleFactor = width.toFloat() / previewWidth.toFloat()
            heightScaleFactor = height.toFloat() / previewHeight.toFloat()
        }

        synchronized(lock) {
            for (graphic in graphics) {
                graphic.draw(canvas)
            }
        }
    }

    /** Sets the camera preview size, which informs how to transform image coordinates later.  */
    fun setCameraInfo(cameraSource: CameraSource) {
        // A null result keeps the previous preview size.
        val size = cameraSource.getPreviewSizeValue() ?: return

        // Camera sizes are landscape, so portrait swaps width and height.
        if (isPortrait(context)) {
            previewWidth = size.height
            previewHeight = size.width

        } else {
            previewWidth = size.width
            previewHeight = size.height

        }
    }
}
