/*
 * Builds the closed outline that a CorneliusView fills, one corner at a time, with each constant
 * supplying its own corner geometry. buildPath goes clockwise from top-left to bottom-left inside
 * the padding, each corner method appends to the path, and close() joins the last point back to
 * the first. The Path and the RectF used for arcs are lazy fields of each constant, so every view
 * using a constant shares one Path that is reset at each build.
 */
package com.valvavan.rennenia.ui.views

import android.graphics.Path
import android.graphics.RectF

enum class CornerType {
    /**
     * Plain rectangle: radii are ignored and the calls trace the padded box, opening with moveTo
     * at top-left.
     */
    NORMAL {
        override fun drawTopLeftCorner(top: Float, left: Float, radius: Int) {
            path.moveTo(left, top)
        }

        override fun drawTopRightCorner(top: Float, right: Float, radius: Int) {
            path.lineTo(right, top)
        }

        override fun drawBottomRightCorner(bottom: Float, right: Float, radius: Int) {
            path.lineTo(right, bottom)
        }

        override fun drawBottomLeftCorner(left: Float, bottom: Float, radius: Int) {
            path.lineTo(left, bottom)
        }
    },

    ROUNDED {
        // Quarter circle of radius r inside the corner: the oval (left, top, left+2r, top+2r)
        // swept from 180 to 270 degrees runs from (left, top+r) to (left+r, top). On the empty
        // path arcTo starts there, and each later arcTo is joined to the previous point by a
        // straight line. With r 10 at (0, 0) the curve goes from (0, 10) to (10, 0).
        override fun drawTopLeftCorner(top: Float, left: Float, radius: Int) {
            val arc = cornerArc

            val cornerWidth = (radius * 2).toFloat()
            arc.set(left, top, left + cornerWidth, top + cornerWidth)

            path.arcTo(arc, 180f, 90f, false)
            path.lineTo(left + radius, top)
        }

        override fun drawTopRightCorner(top: Float, right: Float, radius: Int) {
            val arc = cornerArc

            val cornerWidth = (radius * 2).toFloat()
            arc.set(right - cornerWidth, top, right, top + cornerWidth)

            path.lineTo(right - radius, top)
            path.arcTo(arc, -90f, 90f, false)
        }

        override fun drawBottomRightCorner(bottom: Float, right: Float, radius: Int) {
            val arc = cornerArc

            val cornerWidth = (radius * 2).toFloat()
            arc.set(right - cornerWidth, bottom - cornerWidth, right, bottom)

            path.arcTo(arc, 0f, 90f, false)
            path.lineTo(right - radius, bottom)
        }

        override fun drawBottomLeftCorner(left: Float, bottom: Float, radius: Int) {
            val arc = cornerArc

            val cornerWidth = (radius * 2).toFloat()
            arc.set(left, bottom - cornerWidth, left + cornerWidth, bottom)

            path.arcTo(arc, 90f, 90f, false)
            path.lineTo(left, bottom - radius)
        }
    },

    /**
     * Concave notch: each arc is a quarter of a circle of radius r centred on the corner point,
     * drawn with a negative sweep so it curves into the shape; top-left runs from (left, top+r) to
     * (left+r, top).
     */
    SCALLOP {
        override fun drawTopLeftCorner(top: Float, left: Float, radius: Int) {
            val arc = cornerArc

            arc.set(left - radius, top - radius, left + radius, top + radius)

            path.arcTo(arc, 90f, -90f, false)
            path.lineTo(left + radius, top)
        }

        override fun drawTopRightCorner(top: Float, right: Float, radius: Int) {
            val arc = cornerArc

            arc.set(right - radius, top - radius, right + radius, top + radius)

            path.lineTo(right - radius, top)
            path.arcTo(arc, 180f, -90f, false)
        }

        override fun drawBottomRightCorner(bottom: Float, right: Float, radius: Int) {
            val arc = cornerArc

            arc.set(right - radius, bottom - radius, right + radius, bottom + radius)

            path.arcTo(arc, 270f, -90f, false)
            path.lineTo(right - radius, bottom)
        }

        override fun drawBottomLeftCorner(left: Float, bottom: Float, radius: Int) {
            val arc = cornerArc

            arc.set(left - radius, bottom - radius, left + radius, bottom + radius)

            path.arcTo(arc, 0f, -90f, false)
            path.lineTo(left, bottom - radius)
        }
    };

    protected val path by lazy { Path() }
    protected val cornerArc by lazy { RectF() }

    fun buildPath(view: CorneliusView): Path = with(view) {
        val left = paddingLeft.toFloat()
        val right = width.toFloat() - paddingRight
        val top = paddingTop.toFloat()
        val bottom = height.toFloat() - paddingBottom

        val path = path
        // Needed because every build with this constant reuses the same Path; without the reset,
        // the outlines would pile up.
        path.reset()

        // Top-left must come first because NORMAL opens the path there with moveTo.
        drawTopLeftCorner(top, left, topLeftCornerRadius)
        drawTopRightCorner(top, right, topRightCornerRadius)
        drawBottomRightCorner(bottom, right, bottomRightCornerRadius)
        drawBottomLeftCorner(left, bottom, bottomLeftCornerRadius)

        return path.apply { close() }
    }

    abstract fun drawBottomLeftCorner(left: Float, bottom: Float, radius: Int)
    abstract fun drawBottomRightCorner(bottom: Float, right: Float, radius: Int)
    abstract fun drawTopLeftCorner(top: Float, left: Float, radius: Int)
    abstract fun drawTopRightCorner(top: Float, right: Float, radius: Int)
}
