/*
 * Wraps any content in a column outlined by a 1 dp rounded border, green unless the caller sets a
 * color, with children stacked from the top-left.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ContainerBoxCorner(
    modifier: Modifier = Modifier,
    color: Color = Color.Green,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first and the 8 dp rounded border after it. The border only
    // draws and adds no padding, so content that reaches the edge sits under the outline.
    Column(
        modifier = modifier
            .border(1.dp, color, RoundedCornerShape(8.dp))
            .wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
