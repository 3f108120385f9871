/*
 * Groups a stroke's color, width and Path for drawing together.
 */
package unnamed

import android.graphics.Path

class PathStroke(
    val color: Int,
    val strokeWidth: Float,
    val path: Path
)
