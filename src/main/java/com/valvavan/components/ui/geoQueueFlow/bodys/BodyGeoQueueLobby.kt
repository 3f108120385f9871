/*
 * Draws a centred lobby status view from GeoQueueLobbyUiModel: a 140dp animated icon from
 * resIconId, a 20dp gap, then the title in bold h3 and the message in muted body1, all centred
 * horizontally. It reads only those three fields and holds no state.
 */
package com.valvavan.components.ui.geoQueueFlow.bodys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvavan.components.ui.debtFlow.bodys.animationRotateImage
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle

import unnamed.AppTypography
import unnamed.ColorPalette
import unnamed.GeoQueueLobbyUiModel

@Composable
fun BodyGeoQueueLobby(
    data: GeoQueueLobbyUiModel
) {

    // Padding comes before the width and height modifiers, so the 32dp sits outside the content.
    // wrapContentHeight lets the column take its children's height and centre itself when the
    // parent imposes a taller minimum.
    Column(
        modifier = Modifier
            .padding(vertical = 32.dp)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Status image with rotation animation
        animationRotateImage(
            imageId = data.resIconId,
            modifier = Modifier.size(140.dp)
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Status text
        TextWithStyle(
            text = data.title,
            style = AppTypography.h3().copy(
                color = ColorPalette.darkColor,
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center
        )

        // No spacer separates the message from the title, so the two lines read as one block
        // beneath the icon.
        TextWithStyle(
            text = data.message,
            style = AppTypography.body1().copy(
                color = ColorPalette.mutedColor
            ),
            textAlign = TextAlign.Center
        )
    }
}
