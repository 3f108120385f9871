/*
 * Defines fifteen text styles, three sizes each for display, headline, title, body and label, each
 * stored as five separate values: font family, size, line height, letter spacing and weight.
 * Headline, title and labelLarge use FontDefaults.fonts with bold, display uses mono with bold,
 * and body, labelMedium and labelSmall use mono with medium.
 */
package unnamed

import androidx.compose.ui.unit.sp

object TypeScale {
    // Display
    val displayLargeFontFamily = FontDefaults.mono
    /**
     * Sizes are written as Double literals and line heights as Int, but both become sp TextUnits,
     * so 24.0.sp equals 24.sp. Here, as everywhere in this object, the line height is below the
     * font size.
     */
    val displayLargeFontSize = 24.0.sp
    val displayLargeLineHeight = 16.sp
    val displayLargeLetterSpacing = 0.5.sp
    val displayLargeFontWeight = FontDefaults.bold

    val displayMediumFontFamily = FontDefaults.mono
    val displayMediumFontSize = 20.0.sp
    val displayMediumLineHeight = 14.sp
    val displayMediumLetterSpacing = 0.2.sp
    val displayMediumFontWeight = FontDefaults.bold

    val displaySmallFontFamily = FontDefaults.mono
    val displaySmallFontSize = 16.0.sp
    val displaySmallLineHeight = 12.sp
    val displaySmallLetterSpacing = 0.4.sp
    val displaySmallFontWeight = FontDefaults.bold

    // Headline
    val headlineLargeFontFamily = FontDefaults.fonts
    /**
     * Headline sizes of 64, 52 and 44sp are the largest in the scale, above title's 40, 36 and
     * 32sp.
     */
    val headlineLargeFontSize = 64.0.sp
    val headlineLargeLineHeight = 57.sp
    /**
     * This is the only negative letter spacing, drawing glyphs 0.2sp closer than the font's
     * default.
     */
    val headlineLargeLetterSpacing = -0.2.sp
    val headlineLargeFontWeight = FontDefaults.bold

    val headlineMediumFontFamily = FontDefaults.fonts
    val headlineMediumFontSize = 52.0.sp
    val headlineMediumLineHeight = 45.sp
    val headlineMediumLetterSpacing = 0.0.sp
    val headlineMediumFontWeight = FontDefaults.bold

    val headlineSmallFontFamily = FontDefaults.fonts
    val headlineSmallFontSize = 44.0.sp
    val headlineSmallLineHeight = 36.sp
    val headlineSmallLetterSpacing = 0.0.sp
    val headlineSmallFontWeight = FontDefaults.bold

    // Title
    val titleLargeFontFamily = FontDefaults.fonts
    val titleLargeFontSize = 40.0.sp
    val titleLargeLineHeight = 32.sp
    val titleLargeLetterSpacing = 0.0.sp
    val titleLargeFontWeight = FontDefaults.bold

    val titleMediumFontFamily = FontDefaults.fonts
    val titleMediumFontSize = 36.0.sp
    val titleMediumLineHeight = 28.sp
    val titleMediumLetterSpacing = 0.0.sp
    val titleMediumFontWeight = FontDefaults.bold

    val titleSmallFontFamily = FontDefaults.fonts
    val titleSmallFontSize = 32.0.sp
    val titleSmallLineHeight = 24.sp
    val titleSmallLetterSpacing = 0.0.sp
    val titleSmallFontWeight = FontDefaults.bold


    // Body
    val bodyLargeFontFamily = FontDefaults.mono
    val bodyLargeFontSize = 20.0.sp
    val bodyLargeLineHeight = 14.sp
    val bodyLargeLetterSpacing = 0.1.sp
    val bodyLargeFontWeight = FontDefaults.medium

    val bodyMediumFontFamily = FontDefaults.mono
    val bodyMediumFontSize = 16.0.sp
    val bodyMediumLineHeight = 12.sp
    val bodyMediumLetterSpacing = 0.5.sp
    val bodyMediumFontWeight = FontDefaults.medium

    val bodySmallFontFamily = FontDefaults.mono
    /**
     * bodySmall shares bodyMedium's 16sp size, family, spacing and weight, so the two differ only
     * in line height, 11 against 12sp.
     */
    val bodySmallFontSize = 16.0.sp
    val bodySmallLineHeight = 11.sp
    val bodySmallLetterSpacing = 0.5.sp
    val bodySmallFontWeight = FontDefaults.medium


    /**
     * labelLarge is the only label style using fonts with bold, matching headline and title rather
     * than the other labels.
     */
    val labelLargeFontFamily = FontDefaults.fonts
    val labelLargeFontSize = 28.0.sp
    val labelLargeLineHeight = 22.sp
    val labelLargeLetterSpacing = 0.0.sp
    val labelLargeFontWeight = FontDefaults.bold

    val labelMediumFontFamily = FontDefaults.mono
    val labelMediumFontSize = 24.0.sp
    val labelMediumLineHeight = 16.sp
    val labelMediumLetterSpacing = 0.2.sp
    val labelMediumFontWeight = FontDefaults.medium

    /**
     * labelSmall repeats bodyLarge's values exactly: mono, 20sp, 14sp lines, 0.1sp spacing and
     * medium weight.
     */
    val labelSmallFontFamily = FontDefaults.mono
    val labelSmallFontSize = 20.0.sp
    val labelSmallLineHeight = 14.sp
    val labelSmallLetterSpacing = 0.1.sp
    val labelSmallFontWeight = FontDefaults.medium
}
