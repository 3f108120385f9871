/*
 * Paints a rounded solid background, white by default, behind content and centers the children
 * both vertically and horizontally in a column.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ColorPalette

/**
 * fillMaxWidth is only the default modifier. A caller who passes their own modifier replaces it
 * and must add fillMaxWidth themselves to keep full width.
 */
@Composable
fun CornerSolidContainer(
    modifier: Modifier = Modifier.fillMaxWidth(),
    color: Color = ColorPalette.whiteColor,
    cornerRadius: Dp = 8.dp,
    content: @Composable () -> Unit
) {
    // The background shape uses cornerRadius directly, so 0.dp gives square corners. The 8 dp
    // default matches the outline radius of ContainerBoxCorner.
    Column(
        modifier = modifier
            .background(color, RoundedCornerShape(cornerRadius)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content()
    }
}
