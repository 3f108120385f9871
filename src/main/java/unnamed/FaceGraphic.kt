/*
 * Draws one detected face onto a camera overlay: an optional rectangle around it and, optionally,
 * every contour point as a dot plus a coloured outline per contour type. Both toggles are read
 * from CameraPreferences on every draw call, so a change takes effect on the next redraw. Every
 * coordinate passes through the overlay's translateX, translateY or scale before drawing. The
 * point and box paints are made once per graphic, while drawContour builds a new paint for each
 * outline.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.google.mlkit.vision.face.Face
import com.valvavan.camera.mlKit.camera.GraphicOverlay

class FaceGraphic(private val overlay: GraphicOverlay, private val face: Face) : GraphicOverlay.Graphic(overlay) {
    private val pointPaint: Paint = Paint().apply { color = Color.WHITE }
    private val textPaint: Paint = Paint().apply {
        color = Color.WHITE
        textSize = 30.0f
    }
    /**
     * STROKE draws only the rectangle's outline, 5 px wide, leaving the face visible inside.
     */
    private val boxPaint: Paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 5.0f
    }

    override fun draw(canvas: Canvas) {
        if (CameraPreferences.isShowBoundingBoxEnabled(getApplicationContext())) {
            // Only the center is translated; the half-width and half-height go through scale
            // alone, and the rectangle spans the center plus or minus those values on each axis.
            val x = overlay.translateX(face.getBoundingBox().centerX().toFloat())
            val y = overlay.translateY(face.getBoundingBox().centerY().toFloat())
            canvas.drawRect(
                x - overlay.scale(face.getBoundingBox().width() / 2.0f),
                y - overlay.scale(face.getBoundingBox().height() / 2.0f),
                x + overlay.scale(face.getBoundingBox().width() / 2.0f),
                y + overlay.scale(face.getBoundingBox().height() / 2.0f),
                boxPaint,
            )
        }

        if (CameraPreferences.isShowContoursEnabled(getApplicationContext())) {
            // Dots for every contour are drawn first, so the outlines drawn after them appear on
            // top.
            val faceContours = face.getAllContours()

            for (contour in faceContours) {
                for (point in contour.getPoints()) {
                    // Each point becomes a filled dot of radius 4 in the white point paint.
                    canvas.drawCircle(
                        overlay.translateX(point.x),
                        overlay.translateY(point.y),
                        4.0f,
                        pointPaint
                    )
                }
            }

            // The thirteen calls below cover each contour type from 1 to 13 exactly once, each
            // paired with its own colour resource.
            drawContour(
                canvas,
                1,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_face)
            )

            drawContour(
                canvas,
                2,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_left_eyebrow_top)
            )

            drawContour(
                canvas,
                6,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_left_eye)
            )

            drawContour(
                canvas,
                3,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_left_eyebrow_bottom)
            )

            drawContour(
                canvas,
                7,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_right_eye)
            )

            drawContour(
                canvas,
                5,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_right_eyebrow_bottom)
            )

            drawContour(
                canvas,
                4,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_right_eyebrow_top)
            )

            drawContour(
                canvas,
                13,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_nose_bottom)
            )

            drawContour(
                canvas,
                12,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_nose_bridge)
            )

            drawContour(
                canvas,
                11,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_lower_lip_bottom)
            )

            drawContour(
                canvas,
                10,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_lower_lip_top)
            )

            drawContour(
                canvas,
                9,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_upper_lip_bottom)
            )

            drawContour(
                canvas,
                8,
                ContextCompat.getColor(getApplicationContext(), ContourColors.contour_upper_lip_top)
            )
        }
    }

    private fun drawContour(canvas: Canvas, contourType: Int, contourColor: Int) {

        // A null contour leaves the path empty, so drawPath draws nothing for that type.
        val contour = face.getContour(contourType)
        val path = Path()
        contour?.getPoints()?.forEachIndexed { index, point ->
            if (index == 0) {
                // The first point starts the path and then gets a zero-length line to itself; the
                // path is never closed, so the last point is not joined back to the first.
                path.moveTo(
                    overlay.translateX(point.x),
                    overlay.translateY(point.y)
                )
            }
            path.lineTo(overlay.translateX(point.x), overlay.translateY(point.y))
        }
        // A fresh paint is made for every outline on every draw, carrying the given colour with a
        // 5 px stroke.
        val paint = Paint()
        paint.color = contourColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 5.0f
        canvas.drawPath(path, paint)
    }

    companion object {}
}
