/*
 * Shows a centered confirmation body for a cancel or release outcome: an image, a message and one
 * full-width green button, all read from a CancelOrReleaseUiModel. The composable holds no state
 * and redraws from data on each recomposition. Its only action is the button, which forwards the
 * tap to data.eventClick.
 */
package com.valvavan.components.ui.debtFlow.bodys

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle
import unnamed.ButtonGreen
import unnamed.CancelOrReleaseUiModel
import unnamed.ColorPalette
import unnamed.bodyMedium
import unnamed.withColor

@Composable
fun BodyCancelOrRelease(
    modifier: Modifier = Modifier,
    data: CancelOrReleaseUiModel
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier is applied to this Column rather than the outer Box, so any
        // padding or size passed in shapes the content block itself.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility services,
            // so the message below has to carry the meaning.
            Image(
                painter = painterResource(id = data.image),
                contentDescription = null
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            // copy runs after withColor, so the dark palette color and the 20sp size replace
            // whatever that style had set.
            TextWithStyle(
                text = data.message,
                style = bodyMedium.withColor().copy(
                    color = ColorPalette.darkColor,
                    fontSize = 20.sp
                ),
                textAlign = TextAlign.Center
            )
            Spacer(
                modifier = Modifier.height(32.dp)
            )
            // The button is fixed at 42dp tall and stretched to the column's width, which follows
            // the caller's modifier; the spacers above add 16dp after the image and 32dp before
            // the button.
            ButtonGreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                text = data.textButton,
                onClick = {
                    data.eventClick()
                }
            )
        }
    }
}
