/*
 * Defines one font family and a ladder of text styles from 32 sp down to 10 sp, each starting from
 * the default text colour, plus extension helpers that derive a style from another. AppTypography
 * re-exposes these top-level values under one object and adds named aliases and weight or colour
 * variants. There are two kinds of helper. The `color`, `semiBold` and `center` helpers build a
 * fresh TextStyle and keep only the attributes they list. The `withColor` and AppTypography
 * helpers use `copy` or `merge` and keep everything else.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The family below declares only these two files, so only Normal and SemiBold map to a declared
 * font.
 */
private val lato50 = R.font.poppins_regular
private val lato700 = R.font.poppins_semibold

/**
 * The colour text takes when a style sets none.
 */
val DefaultTextColor = ColorPalette.darkColor

private val lato = FontFamily(
    Font(lato50, FontWeight.Normal),
    Font(lato700, FontWeight.SemiBold),
)

val fontFamily = lato

/**
 * Rebuilds the style rather than copying it, so attributes other than size, weight and decoration
 * (such as alignment or line height) are dropped, and the family is forced to lato.
 */
fun TextStyle.color(colorRes: Color) = TextStyle(
    color = colorRes,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = lato,
    textDecoration = textDecoration
)

/**
 * Also drops text decoration; the colour defaults to the receiver's own.
 */
fun TextStyle.semiBold(colorRes: Color = this.color) = TextStyle(
    color = colorRes,
    fontSize = fontSize,
    fontWeight = FontWeight.SemiBold,
    fontFamily = lato
)

/**
 * Keeps the weight but drops decoration, and sets centred alignment.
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
 * Identical in every attribute to labelSmall.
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

/**
 * Unlike `color`, copies the receiver, so every other attribute survives.
 */
fun TextStyle.withColor(colorRes: Color = DefaultTextColor) = copy(color = colorRes)

/**
 * The styles above under one name, with helpers that derive a style from another.
 */
object AppTypography {
    val fontFamily = unnamed.fontFamily
    val titleLarge = unnamed.titleLarge
    val bodyLarge = unnamed.bodyLarge
    val bodyMedium = unnamed.bodyMedium
    val bodySmall = unnamed.bodySmall
    val labelLarge = unnamed.labelLarge
    val labelMedium = unnamed.labelMedium
    val labelSmall = unnamed.labelSmall

    // Aliases that return the same style objects as the properties.
    fun h3() = bodyLarge
    fun body1() = bodySmall
    fun caption1() = labelMedium

    // Member extensions, usable on a TextStyle only where AppTypography is in scope as receiver.
    fun TextStyle.withColor(colorRes: Color = DefaultTextColor) = copy(color = colorRes)
    fun TextStyle.semiBoldWithColor(colorRes: Color) = copy(color = colorRes, fontWeight = FontWeight.SemiBold)

    // The member extension above compiles to a JVM method withColor(TextStyle, Color), so this
    // overload needs another JVM name to avoid a signature clash.
    @JvmName("withColorOf") fun withColor(style: TextStyle, colorRes: Color) = style.withColor(colorRes)
    fun semiBold(style: TextStyle, colorRes: Color) = style.semiBoldWithColor(colorRes)
    fun regular(style: TextStyle) = style.copy(fontWeight = FontWeight.Normal)
    // Bold is not one of the weights declared in the lato family.
    fun bold(style: TextStyle) = style.copy(fontWeight = FontWeight.Bold)

    /**
     * Fills in the default colour and font family where the style leaves them unset.
     */
    fun withDefaults(style: TextStyle) = TextStyle(color = DefaultTextColor, fontFamily = lato).merge(style)
}
