/*
 * Displays a single message string centered with 8dp vertical padding, styled as muted body-medium
 * text, matching the title styling in BodyEmergency.
 */
package com.valvavan.components.ui.releaseOrders.bodys

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle
import unnamed.AppTypography
import unnamed.withColor
import unnamed.ColorPalette

@Composable
fun BodyMessage(data: String) {
    Box(modifier = Modifier.padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        // The string is passed through as given, with no check for empty text.
        TextWithStyle(
            text = data,
            style = AppTypography.bodyMedium.withColor(ColorPalette.mutedColor)
        )
    }
}
