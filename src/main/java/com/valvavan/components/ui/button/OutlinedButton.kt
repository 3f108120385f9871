/*
 * Wraps Material 3's outlined button in a compact variant whose size comes from its text label
 * rather than the library's default minimum sizes and padding. The inner button's padding is
 * zeroed and its minimum height lowered to 1.dp, so the label's own 12.dp by 8.dp padding sets the
 * visible size.
 */
package com.valvavan.components.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.AppTypography
import unnamed.ColorPalette

/**
 * Used only as the corner radius of the button shape.
 */
private val defaultSpacing = 8.dp
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutlinedButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Lets the button be smaller than the minimum touch target size
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified
    ) {
        // Fully qualified so the call reaches the library composable instead of recursing into
        // this function of the same name.
        androidx.compose.material3.OutlinedButton(onClick = onClick,
            modifier = modifier.defaultMinSize(minHeight = 1.dp),
            enabled = enabled,
            shape = RoundedCornerShape(defaultSpacing),
            contentPadding = PaddingValues(
                vertical = 0.dp,
                horizontal = 0.dp
            ),
            border = BorderStroke(
                width = 1.dp,
                color = ColorPalette.borderColor
            )) {
            // The explicit color argument takes precedence over any colour in the style, so the
            // label is drawn in the border colour and matches the outline.
            Text(text, modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                color = ColorPalette.borderColor,
                textAlign = TextAlign.Center,
                style = AppTypography.semiBold(
                    AppTypography.bodyMedium,
                    ColorPalette.mutedColor
                )
            )
        }
    }

}
