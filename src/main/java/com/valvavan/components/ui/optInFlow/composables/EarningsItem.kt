/*
 * Renders an earnings string as a compact label: a CornerSolidContainer filled with
 * ColorPalette.errorColor, holding padded text drawn in ColorPalette.borderColor at the thinnest
 * font weight.
 */
package com.valvavan.components.ui.optInFlow.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valvavan.components.ui.releaseOrders.composables.CornerSolidContainer

import unnamed.ColorPalette
import unnamed.AppTypography

@Composable
fun EarningsItem(
    earnings: String,
) {
    // wrapContentSize lets the container shrink to fit the text and its padding rather than
    // stretch to the parent's size.
    CornerSolidContainer(
        modifier = Modifier.wrapContentSize(),
        color = ColorPalette.errorColor,
        content = {
            Box(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 1.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The earnings string is shown exactly as passed, so any formatting must happen in
                // the caller.
                Text(
                    text = earnings,
                    style = AppTypography.labelMedium.copy(
                        color = ColorPalette.borderColor,
                        fontWeight = FontWeight.W100
                    )
                )
            }
        }
    )
}
