package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

private val lato = FontFamily(
    Font(lato50, FontWeight.Normal),
    Font(lato700, FontWeight.SemiBold),
)

val fontFamily = lato

/**
 * Builds a fresh style: only colour, size, weight and decoration survive, the family is forced to
 * lato, and alignment is dropped.
 */
fun TextStyle.color(colorRes: Color) = TextStyle(
    color = colorRes,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = lato,
    textDecoration = textDecoration
)

/**
 * Keeps only colour and size; weight becomes SemiBold, and decoration and alignment are dropped.
 */
fun TextStyle.semiBold(colorRes: Color = this.color) = TextStyle(
    color = colorRes,
    fontSize = fontSize,
    fontWeight = FontWeight.SemiBold,
    fontFamily = lato
)

/**
 * Keeps colour, size and weight and centres the text; decoration is dropped.
 */
fun TextStyle.center(colorRes: Color = this.color) = TextStyle(
    color = colorRes,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = lato,
    textAlign = TextAlign.Center
)

val titleLarge = TextStyle(
    color = DefaultTextColor,
    fontFamily = lato,
    fontWeight = FontWeight.Normal,
    fontSize = 32.sp,
)

val bodyLarge = TextStyle(
    color = DefaultTextColor,
    fontFamily = lato,
    fontWeight = FontWeight.Normal,
    fontSize = 24.sp
)

val bodyMedium = TextStyle(
    color = DefaultTextColor,
    fontFamily = lato,
    fontWeight = FontWeight.Normal,
    fontSize = 20.sp
)

val bodySmall = TextStyle(
    color = DefaultTextColor,
    fontFamily = lato,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp
)

val labelLarge = TextStyle(
    color = DefaultTextColor,
    fontFamily = lato,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp
)

val labelMedium = TextStyle(
    color = DefaultTextColor,
    fontFamily = lato,
    fontWeight = FontWeight.Normal,
    fontSize = 12.sp
)

val labelSmall = TextStyle(
    color = DefaultTextColor,
    fontFamily = lato,
    fontWeight = FontWeight.Normal,
    fontSize = 10.sp
)

/**
 * Same as labelSmall: 10sp at normal weight.
 */
val buttons = TextStyle(
    color = DefaultTextColor,
    fontFamily = lato,
    fontWeight = FontWeight.Normal,
    fontSize = 10.sp
)

val button = TextStyle(
    color = DefaultTextColor,
    fontFamily = lato,
    fontWeight = FontWeight.SemiBold,
    fontSize = 16.sp
)
