/*
 * Draws one full-width list row with a bordered, tinted background: a 36dp leading icon, the name
 * text, an optional earnings badge and a trailing arrow icon. The name and the arrow share the
 * width left after the fixed-size children through Row weights. The earnings badge is added only
 * when its text is non-empty, and the row has no click handling of its own.
 */
package com.valvavan.components.ui.optInFlow.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle
import unnamed.ColorPalette
import unnamed.AppTypography
import unnamed.R

@Composable
fun ItemListDefault(
    iconId: Int,
    name: String,
    earnings: String
) {
    // iconId goes straight to painterResource, so it must be a drawable resource id.
    val listIcon = painterResource(iconId)
    val arrowRight = painterResource(R.drawable.ic_arrow_right)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(1.dp, ColorPalette.successColor),
                shape = RoundedCornerShape(8.dp)
            )
            .background(
                color = ColorPalette.infoColor
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = listIcon,
            contentDescription = "Selected",
            modifier = Modifier.size(36.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f against the arrow's .1f splits the leftover width 10 to 1. With 220dp left
        // after the icon, spacer and badge, the name gets 200dp and the arrow 20dp.
        TextWithStyle(
            modifier = Modifier.weight(1f),
            text = name,
            style = AppTypography.bodyMedium.copy(
                fontWeight = FontWeight.Medium
            ),
        )

        // An empty string drops both the badge and its 10dp side padding, so the name widens into
        // that space.
        if (earnings.isNotEmpty()) {
            Box(
                modifier = Modifier.padding(horizontal = 10.dp)
            ){
                EarningsItem(earnings = earnings)
            }
        }
        Image(
            painter = arrowRight,
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .weight(.1f)
        )
    }
}
