/*
 * Renders an emergency body as a centered column: a padded title in muted body-medium text, an 8dp
 * gap, then one OptionsIcon per entry of data.options. Each option's icon, title, message and
 * action are handed to OptionsIcon unchanged.
 */
package com.valvavan.components.ui.releaseOrders.bodys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.releaseOrders.composables.OptionsIcon
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle
import unnamed.AppTypography
import unnamed.withColor
import unnamed.ColorPalette
import unnamed.ModelUiBodyEmergency

@Composable
fun BodyEmergency(data: ModelUiBodyEmergency) {

    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier.padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            TextWithStyle(
                text = data.title,
                style = AppTypography.bodyMedium.withColor(ColorPalette.mutedColor)
            )
        }

        Spacer(modifier = Modifier.size(8.dp))

        // Options appear in list order. An empty list leaves only the title and the 8dp spacer.
        // Every option, the last included, is followed by a 16dp spacer, so a non-empty list
        // always ends with trailing space.
        for (option in data.options){
            OptionsIcon(
                icon = option.icon,
                title = option.title,
                message = option.message,
                action = option.action
            )
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}
