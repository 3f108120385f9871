/*
 * Shows one option row in a selected state. The row has an icon, a bold name above a smaller
 * message, and optional earnings at the end. It fills the width, has a white background and a
 * rounded 1dp border in the success color. It holds no state and draws only from its parameters.
 */
package com.valvavan.components.ui.optInFlow.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.valvavan.components.ui.R
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle
import unnamed.AppTypography
import unnamed.ColorPalette

/**
 * iconId goes straight to painterResource, so it must be a valid drawable id. earnings is shown
 * only when it is non-empty.
 */
@Composable
fun ItemListSelected(
    iconId: Int,
    name: String,
    message: String,
    earnings: String
) {
    val painter = painterResource(id = iconId)
    val selectedIcon = painterResource(id = R.drawable.ic_selected)

    // Padding comes last in the chain, so the 16dp horizontal and 8dp vertical insets sit inside
    // the border and white background.
    Row(
        modifier = Modifier.fillMaxWidth()
            .border(
                BorderStroke(1.dp, ColorPalette.successColor),
                shape = RoundedCornerShape(8.dp)
            )
            .background(color = ColorPalette.whiteColor)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painter,
            contentDescription = "Selected",
            modifier = Modifier.size(36.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column all width left after the icon, spacers and earnings.
        // Long text then shrinks the column instead of pushing earnings out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextWithStyle(
                text = name,
                style = AppTypography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = message,
                style = AppTypography.labelSmall,
            )
        }
        // This 10dp gap stays even when earnings is empty, so the row always keeps a fixed space
        // at its end.
        Spacer(modifier = Modifier.width(10.dp))
        // Only an empty string hides earnings. Text with only spaces still passes the check and is
        // shown.
        if (earnings.isNotEmpty()) {
            EarningsItem(earnings = earnings)
        }
    }
}
