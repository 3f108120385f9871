/*
 * Holds fixed Material 3 tokens for a button: height, full-corner shape, text colours and style,
 * outline stroke and icon size. Colours and styles are kept as scheme and typography keys, not
 * concrete values.
 */
package unnamed

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.ui.unit.dp

object ButtonTokens {

  val Height = 40.0.dp
  val Shape = ShapeKeyTokens.CornerFull

  // Text styles
  val TextColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
  val PrimaryTextColor = ColorSchemeKeyTokens.Primary
  val PrimaryTextStyle = TypographyKeyTokens.LabelLarge

  val StrokeColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Outline
  val StrokeWidth = 1.0.dp

  val IconSize = 18.0.dp
}
