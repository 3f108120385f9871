/*
 * Draws a loading screen body from a LoadingUiModel as one centred column: image, a 16 dp gap, the
 * title at 24 sp in the dark colour, then the detail in the muted colour.
 */
package com.valvavan.components.ui.debtFlow.bodys

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import unnamed.ColorPalette
import unnamed.LoadingUiModel
import unnamed.bodyLarge
import unnamed.bodyMedium
import unnamed.withColor

/**
 * Same centred layout as BodyCancelOrRelease, without a button: the image, the title and its
 * detail while the flow waits.
 */
@Composable
fun BodyLoading(
    modifier: Modifier = Modifier,
    data: LoadingUiModel
) {
    // wrapContentHeight with CenterVertically lets the column take only its content's height and
    // sit in the middle when the caller's modifier gives it more room.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = data.image),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        // copy overrides bodyLarge's colour and size, so the title is 24 sp whatever size
        // bodyLarge has.
        TextWithStyle(
            text = data.title,
            style = bodyLarge.withColor().copy(color = ColorPalette.darkColor, fontSize = 24.sp),
            textAlign = TextAlign.Center
        )
        // No spacer comes before the detail, so it sits right under the title.
        TextWithStyle(
            text = data.detail,
            style = bodyMedium.withColor(ColorPalette.mutedColor),
            textAlign = TextAlign.Center
        )
    }
}
