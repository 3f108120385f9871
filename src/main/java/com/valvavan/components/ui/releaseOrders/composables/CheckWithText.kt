/*
 * Draws one check-icon row with a single muted message, using the same icon size and gap as
 * BlockTextCheckWithSpanned.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvavan.components.R
import unnamed.AppTypography
import unnamed.ColorPalette
import unnamed.withColor

@Composable
fun CheckWithText(
    message: String
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(id = R.drawable.icon_check),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.width(11.dp))

        // weight(1f) gives the text only the width left after the 24 dp icon and the 11 dp gap. A
        // long message therefore wraps inside the row instead of pushing past it. For example, in
        // a row 300 dp wide the text gets 265 dp.
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            style = AppTypography.bodySmall.withColor(ColorPalette.mutedColor)
        )
    }
}
