/*
 * Delegates DensityConverter members to density and carries a fixed layout direction.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class LayoutDensityScope(
    density: DensityConverter,
    override val layoutDirection: LayoutDirection
) : DensityConverter by density, SearchRequestFactory
