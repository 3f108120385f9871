/*
 * A named, colored zone whose polygon points may be absent.
 */
package unnamed

data class MicroZone(
    val name: String,
    val color: String,
    val polygonPoints: List<List<Double>>?,
    val strokeColor: String? = null,
    val strokeWidth: Float = 0f,
)
