package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Design-system colour tokens under the names the composables read them by, taken from
 * ColorPalette. The brand gradient runs from the primary colour to a lighter shade of it.
 */
val ColorBrandPrimary: Color = ColorPalette.primaryColor
val ColorGradientEnd: Color = ColorPalette.primaryColor.copy(alpha = 0.8f)
val ColorBackground: Color = ColorPalette.highlightColor
val ColorSecondaryText: Color = ColorPalette.mutedColor
val overlayColor: Color = ColorPalette.placeholderColor
val footerBackgroundColor: Color = ColorPalette.highlightColor
