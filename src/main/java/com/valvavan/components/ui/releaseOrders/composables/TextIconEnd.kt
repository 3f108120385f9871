/*
 * Lays out one row with message text, rendered through HtmlText at 12 sp in the given colour, then
 * an 11 dp gap and a 24 dp image, all centred vertically.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun TextIconEnd(
    message: String,
    icon: Int,
    color: Color = unnamed.ColorPalette.darkColor
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f sizes the text to the width left over after the spacer and icon are
        // measured, so a long message wraps and never pushes the icon out of the row.
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f),
            text = message,
            fontSize = 12f,
            color =  color

        )
        Spacer(modifier = Modifier.width(11.dp))
        // The icon argument is passed to painterResource, so it must be a drawable resource id.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit
        )
    }
}
