/*
 * Builds fifteen fixed text styles, three sizes each of display, headline, title, body and label.
 * Each style takes five values read inside with(TypeScale), so those calls can resolve against
 * TypeScale as receiver. Every property is a stored val, so each set of TypeScale calls runs once,
 * in declaration order, when TypographyStyles is first accessed. Later changes to what those
 * functions return are not seen by the styles.
 */
package unnamed

object TypographyStyles {
    /**
     * Only font family, size, weight, letter spacing and line height are set; any other TextStyle
     * parameters take their defaults.
     */
    val displayLarge: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = displayLargeFontFamily(),
            fontSize = displayLargeFontSize(),
            fontWeight = displayLargeFontWeight(),
            letterSpacing = displayLargeLetterSpacing(),
            lineHeight = displayLargeLineHeight(),
        )
    }

    /**
     * Initializers run top to bottom, so a style may refer to one declared above it but would see
     * null for one declared below it.
     */
    val displayMedium: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = displayMediumFontFamily(),
            fontSize = displayMediumFontSize(),
            fontWeight = displayMediumFontWeight(),
            letterSpacing = displayMediumLetterSpacing(),
            lineHeight = displayMediumLineHeight(),
        )
    }

    val displaySmall: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = displaySmallFontFamily(),
            fontSize = displaySmallFontSize(),
            fontWeight = displaySmallFontWeight(),
            letterSpacing = displaySmallLetterSpacing(),
            lineHeight = displaySmallLineHeight(),
        )
    }

    /**
     * All five calls in a style must share the same prefix, here headlineLarge; mixing prefixes
     * would silently combine two scales in one style.
     */
    val headlineLarge: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = headlineLargeFontFamily(),
            fontSize = headlineLargeFontSize(),
            fontWeight = headlineLargeFontWeight(),
            letterSpacing = headlineLargeLetterSpacing(),
            lineHeight = headlineLargeLineHeight(),
        )
    }

    val headlineMedium: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = headlineMediumFontFamily(),
            fontSize = headlineMediumFontSize(),
            fontWeight = headlineMediumFontWeight(),
            letterSpacing = headlineMediumLetterSpacing(),
            lineHeight = headlineMediumLineHeight(),
        )
    }

    val headlineSmall: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = headlineSmallFontFamily(),
            fontSize = headlineSmallFontSize(),
            fontWeight = headlineSmallFontWeight(),
            letterSpacing = headlineSmallLetterSpacing(),
            lineHeight = headlineSmallLineHeight(),
        )
    }

    /**
     * An exception from any TypeScale call aborts initialization of the whole object, so none of
     * the fifteen styles becomes readable, not only the failing one.
     */
    val titleLarge: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = titleLargeFontFamily(),
            fontSize = titleLargeFontSize(),
            fontWeight = titleLargeFontWeight(),
            letterSpacing = titleLargeLetterSpacing(),
            lineHeight = titleLargeLineHeight(),
        )
    }

    val titleMedium: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = titleMediumFontFamily(),
            fontSize = titleMediumFontSize(),
            fontWeight = titleMediumFontWeight(),
            letterSpacing = titleMediumLetterSpacing(),
            lineHeight = titleMediumLineHeight(),
        )
    }

    val titleSmall: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = titleSmallFontFamily(),
            fontSize = titleSmallFontSize(),
            fontWeight = titleSmallFontWeight(),
            letterSpacing = titleSmallLetterSpacing(),
            lineHeight = titleSmallLineHeight(),
        )
    }

    /**
     * Each read returns the same instance built at initialization, so callers share one object per
     * style.
     */
    val bodyLarge: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = bodyLargeFontFamily(),
            fontSize = bodyLargeFontSize(),
            fontWeight = bodyLargeFontWeight(),
            letterSpacing = bodyLargeLetterSpacing(),
            lineHeight = bodyLargeLineHeight(),
        )
    }

    val bodyMedium: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = bodyMediumFontFamily(),
            fontSize = bodyMediumFontSize(),
            fontWeight = bodyMediumFontWeight(),
            letterSpacing = bodyMediumLetterSpacing(),
            lineHeight = bodyMediumLineHeight(),
        )
    }

    val bodySmall: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = bodySmallFontFamily(),
            fontSize = bodySmallFontSize(),
            fontWeight = bodySmallFontWeight(),
            letterSpacing = bodySmallLetterSpacing(),
            lineHeight = bodySmallLineHeight(),
        )
    }

    val labelLarge: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = labelLargeFontFamily(),
            fontSize = labelLargeFontSize(),
            fontWeight = labelLargeFontWeight(),
            letterSpacing = labelLargeLetterSpacing(),
            lineHeight = labelLargeLineHeight(),
        )
    }

    val labelMedium: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = labelMediumFontFamily(),
            fontSize = labelMediumFontSize(),
            fontWeight = labelMediumFontWeight(),
            letterSpacing = labelMediumLetterSpacing(),
            lineHeight = labelMediumLineHeight(),
        )
    }

    /**
     * Declared last, this initializer runs after all fourteen others, so it could refer to any of
     * them without seeing null.
     */
    val labelSmall: TextStyle = with(TypeScale) {
        TextStyle(
            fontFamily = labelSmallFontFamily(),
            fontSize = labelSmallFontSize(),
            fontWeight = labelSmallFontWeight(),
            letterSpacing = labelSmallLetterSpacing(),
            lineHeight = labelSmallLineHeight(),
        )
    }
}
