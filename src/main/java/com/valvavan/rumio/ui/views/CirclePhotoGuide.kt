/*
 * Dims the whole view with a translucent overlay, cuts a clear oval hole in it and outlines that
 * oval with a 4 dp stroke, as a guide for framing a photo.
 */
package com.valvavan.rumio.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import unnamed.AppColors

internal class CirclePhotoGuide @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var paint: Paint
    private val overlayColor = Color.parseColor("#b3000000")
    private val ovalRect = RectF()

    init {
        // FrameLayout skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false)
        // The CLEAR xfermode needs the view's own layer, so the hole erases only this view's
        // overlay.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        paint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

        // Clear an oval hole in the dimmed overlay
        ovalRect.set(width - (width * 0.85f), height * 0.20f, width * 0.85f, height / 1.3f)
        // With the bounds set above, a 1000 by 2000 px view gets an oval from 150 to 850
        // horizontally and from 400 to about 1538 vertically (2000 / 1.3).
        canvas.drawColor(overlayColor)
        canvas.drawOval(ovalRect, paint)

        paint = Paint().apply {
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, AppColors.photoGuideStroke)
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                resources.displayMetrics
            )
        }

        canvas.drawOval(ovalRect, paint)
    }
}
