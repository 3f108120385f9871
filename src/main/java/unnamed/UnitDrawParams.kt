/*
 * Gives fixed draw parameters: an unspecified size, a density built from two 1.0 values, and
 * left-to-right layout.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal object UnitDrawParams : LayoutScope {
    public override val size: Long = Shader2.unspecified
    public override val density: DensityConverter = SizeFactoryKt2.density(current = 1.0f, next = 1.0f)
    public override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
}
