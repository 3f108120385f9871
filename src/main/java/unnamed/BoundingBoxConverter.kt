/*
 * Turns an Android Rect into a CoordinatesImage with its size and four corners, ordered top-left,
 * top-right, bottom-right, bottom-left.
 */
package unnamed

import android.graphics.Rect

import com.valvavan.rumio.ui.genericModels.CoordinatesImage
import com.valvavan.rumio.ui.genericModels.PointsImage

object BoundingBoxConverter {

    fun toCoordinatesImage(boundingBox: Rect): CoordinatesImage {
        val points = mutableListOf<PointsImage>()
        points.add(PointsImage(boundingBox.left, boundingBox.top))
        // left + width() equals right, so Rect(10, 20, 40, 60) gives (40, 20) here and (40, 60)
        // next.
        points.add(PointsImage(boundingBox.left + boundingBox.width(), boundingBox.top))
        points.add(PointsImage(boundingBox.left + boundingBox.width(), boundingBox.top + boundingBox.height()))
        points.add(PointsImage(boundingBox.left, boundingBox.top + boundingBox.height()))
        return CoordinatesImage(
            width = boundingBox.width(),
            height = boundingBox.height(),
            points = points
        )
    }
}
