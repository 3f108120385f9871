/*
 * Checks that each point in the options has an exactly equal point in the polygon and that fill
 * colors match.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

private fun isSamePoint(source: Polygon, a: LatLng, b: LatLng, po: PolygonOptions): Boolean {
    return a.latitude == b.latitude && a.longitude == b.longitude && source.fillColor == po.fillColor
}

fun Polygon.allPointsMatch(polygonOptions: PolygonOptions): Boolean {
    polygonOptions.points
        .forEach { latLng -> this.points.find { isSamePoint(this, it, latLng, polygonOptions) } ?: return false }
    return true
}
