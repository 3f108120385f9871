/*
 * Draws one filled shape inside the view's padding, whose four corners are shaped by a CornerType
 * and a separate radius each, all read from XML attributes. The constructor reads the attributes
 * once, sets up the paint and switches the view to a software layer. Each onDraw then asks the
 * chosen CornerType to rebuild its path from the current size, padding and radii, and fills that
 * path with the paint.
 */
package com.valvavan.rennenia.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.valvavan.storekeeper.R
import unnamed.IconNotificationStyleable

class CorneliusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var fillColor: Int
    var topLeftCornerRadius: Int
        private set
    var topRightCornerRadius: Int
        private set
    var bottomLeftCornerRadius: Int
        private set
    var bottomRightCornerRadius: Int
        private set
    /**
     * Picked by the integer attribute at index 3, read as a CornerType ordinal: 0 NORMAL, 1
     * ROUNDED, 2 SCALLOP; any other value throws when indexing values().
     */
    private var cornerType: CornerType

    private val paint = Paint()

    init {
        val attributes =
            context.theme.obtainStyledAttributes(attrs, IconNotificationStyleable.CorneliusView, defStyleAttr, 0)

        try {
            // Attribute indices within the CorneliusView styleable
            with(attributes) {
                fillColor = getColor(
                    0,
                    ContextCompat.getColor(context, R.color.white)
                )
                // Radii are pixel sizes that default to 0, and the indices are not in corner
                // order: 4 top-left, 5 top-right, 1 bottom-left, 2 bottom-right.
                topLeftCornerRadius =
                    getDimensionPixelSize(4, 0)
                topRightCornerRadius =
                    getDimensionPixelSize(5, 0)
                bottomLeftCornerRadius =
                    getDimensionPixelSize(1, 0)
                bottomRightCornerRadius =
                    getDimensionPixelSize(2, 0)
                cornerType =
                    CornerType.values()[getInt(3, 0)]
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            attributes.recycle()
        }

        initLayer()
    }

    private fun initLayer() {
        configurePaint()
        invalidate()
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun configurePaint() {
        with(paint) {
            alpha = 0
            isAntiAlias = true
            color = fillColor
            style = Paint.Style.FILL
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The returned Path belongs to the CornerType constant and is reset on every build, so it
        // is drawn at once and not kept.
        val path = cornerType.buildPath(this)
        canvas.drawPath(path, paint)
    }
}
