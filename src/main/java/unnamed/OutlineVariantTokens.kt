/*
 * Design tokens for an outline variant: its color role and a one-dp width.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

internal object OutlineVariantTokens {
  val Color: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OutlineVariant
  val Width: Dp = Dp(1.0f)
}
