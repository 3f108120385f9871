/*
 * Turns a Long size, a layout direction and a DensityConverter into a ShapeOutline.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface LayoutResolver {
    fun resolve(
      size: Long,
      layoutDirection: LayoutDirection,
      density: DensityConverter
    ): ShapeOutline
}
