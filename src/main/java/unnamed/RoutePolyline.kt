/*
 * An immutable description of one drawn route line: its point lists, stroke width, color and
 * stacking order.
 */
package unnamed

open class RoutePolyline (
    val id: String,
    val points: List<Polyline>,
    val width: Float,
    val color: Int,
    val zIndex: Int
)
