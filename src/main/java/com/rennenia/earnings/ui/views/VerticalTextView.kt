/*
 * Draws the view's text turned a quarter turn, so that it runs along the view's height. onDraw
 * rotates the canvas in a direction chosen from gravity. It then draws a BoringLayout that
 * buildLayout makes with the view height as its width and keeps until setText clears it.
 */
package com.rennenia.earnings.ui.views

import android.content.Context
import android.graphics.Canvas
import android.text.BoringLayout
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView(context: Context, attrs: AttributeSet) :
    AppCompatTextView(context, attrs) {

    private val metrics = BoringLayout.Metrics()
    private var layout: Layout? = null
    private var paddingLeft = 0
    private var paddingTop = 0
    /**
     * Clockwise unless the vertical part of gravity is exactly BOTTOM: for example, CENTER or TOP
     * gives clockwise and BOTTOM gives counter-clockwise.
     */
    private val rotateClockwise = gravity.let {
        !Gravity.isVertical(it) || it and Gravity.VERTICAL_GRAVITY_MASK != Gravity.BOTTOM
    }

    private fun buildLayout(): Layout? {
        layout?.run {
            return layout
        }

        metrics.width = height

        paint.color = currentTextColor
        paint.drawableState = drawableState

        // Text wider than the height less the left and right compound padding is cut off with an
        // ending ellipsis.
        layout = BoringLayout.make(
            text,
            paint,
            metrics.width,
            Layout.Alignment.ALIGN_NORMAL,
            2f,
            0f,
            metrics,
            false,
            TextUtils.TruncateAt.END,
            height - compoundPaddingLeft - compoundPaddingRight
        )

        paddingLeft = compoundPaddingLeft
        paddingTop = extendedPaddingTop

        return layout
    }

    override fun onDraw(canvas: Canvas) {
        // Check the text layout here, it could be null
        if (getLayout() == null) {
            return
        }

        // Restoring in finally keeps the rotation from reaching later drawing, even when drawing
        // throws.
        val saveCount = canvas.save()
        try {
            if (rotateClockwise) {
                val fontMetrics = paint.fontMetrics
                val translateX =
                    textSize - (fontMetrics.bottom + fontMetrics.descent)
                // Rotating by 90 degrees swings the line to negative x, so it is first shifted
                // right by the text size less the font's bottom and descent.
                canvas.translate(translateX, 0f)
                canvas.rotate(90f)
            } else {
                // Moving the origin to the bottom edge makes the text read upward from there.
                canvas.translate(textSize, height.toFloat())
                canvas.rotate(-90f)
            }

            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())

            buildLayout()?.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun setText(text: CharSequence, type: BufferType) {
        super.setText(text, type)
        // Drops the cached layout so that the next draw builds one for the new text.
        layout = null
    }
}
