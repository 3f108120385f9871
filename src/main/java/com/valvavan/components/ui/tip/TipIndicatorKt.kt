/*
 * Draws a single legend entry: a small rounded color swatch followed by a text label, on a white
 * background with 8.dp of trailing padding.
 */
@file:JvmName("TipIndicatorKt")

package com.valvavan.components.ui.tip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.AppTypography

@Composable
fun TipIndicatorZones(
    color: Color,
    title: String
) {
    // Centering vertically keeps the 6.dp-high swatch level with the middle of a taller label.
    Row(
        modifier = Modifier
            .background(Color.White)
            .padding(end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 80.dp corner radius is more than half the 6.dp height, so the 12.dp by 6.dp swatch
        // is drawn as a pill with fully rounded ends.
        Spacer(
            modifier = Modifier
                .clip(RoundedCornerShape(80.dp))
                .size(
                    width = 12.dp,
                    height = 6.dp
                )
                .background(color)
        )
        Spacer(Modifier.width(8.dp))
        Text(text = title, style = AppTypography.bodySmall)
    }
}
