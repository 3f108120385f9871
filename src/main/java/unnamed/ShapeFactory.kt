/*
 * Creates ShapeImpl instances, either empty or wrapping an existing Path.
 */
package unnamed

import android.graphics.Path

fun Shape(): Shape {
    return ShapeImpl()
}

fun Path.asShape(): Shape {
    return ShapeImpl(this)
}
