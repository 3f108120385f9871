/*
 * Holds the app's fixed ARGB colours in one singleton, so every composable reads the same Color
 * instances.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The Compose colours of the design system: text (dark, muted), surfaces, borders and states.
 */
object ColorPalette {
    val darkColor = Color(0xFF2E2C36)
    val mutedColor = Color(0xFF6A696E)
    val borderColor = Color(0xFF3A3944)
    val surfaceColor = Color(0xFFFFC700)
    val whiteColor = Color(0xFFFFFFFF)
    val primaryColor = Color(0xFFE03D2F)
    val secondaryColor = Color(0xFF29D884)
    val accentColor = Color(0xFF1F8A5B)
    val highlightColor = Color(0xFFF7F7F8)
    /**
     * This has the same ARGB value as secondaryColor, but the two are separate fields, so changing
     * one leaves the other as it is.
     */
    val successColor = Color(0xFF29D884)
    val green = Color(0xFF1FA463)
    val warningColor = Color(0xFFFFE8C2)
    val errorColor = Color(0xFFE03D2F)
    val infoColor = Color(0xFF2F80ED)
    val tooltipBackgroundColor = Color(0xFF2E2C36)
    val placeholderColor = Color(0xFFB8B4BE)
    val unfocusedBorderColor = Color(0xFFDCDCE0)
    val selectedBorderColor = Color(0xFF2E2C36)
    /**
     * The alpha byte 0x33 (51 of 255, about 20%) over black gives a translucent shadow.
     */
    val shadowColor = Color(0x33000000)
    /**
     * The alpha byte is zero, so this white is fully transparent.
     */
    val glowColor = Color(0x00FFFFFF)
}
