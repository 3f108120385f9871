/*
 * Converts map zones into route polylines, building each point list from coordinate pairs and
 * parsing zone colors from strings.
 */
package unnamed

import android.graphics.Color

private fun List<List<Double>>?.toLatLngList(): List<Polyline> {
    val singlePointList = ArrayList<Polyline>()
    // Each pair is read with index 1 first, and a null list yields an empty result.
    this?.forEach { point ->
        Polyline(point[1], point[0]).let { singlePointList.add(it) }
    }
    return singlePointList
}

private fun MicroZone.toPolygon(): RoutePolyline =
    RoutePolyline(
        id = this.name,
        points = this.polygonPoints.toLatLngList(),
        width = this.strokeWidth,
        color = Color.parseColor(this.strokeColor ?: this.color),
        zIndex = Color.parseColor(this.color)
    )

fun List<MicroZone>.toPolygons(): List<RoutePolyline> = map {
    it.toPolygon()
}
