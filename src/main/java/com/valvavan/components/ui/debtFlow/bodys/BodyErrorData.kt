/*
 * Draws an error body from an ErrorUiModel. A close icon is pinned to the top-end corner, and a
 * centered column in the same Box holds an image, a headline, an HTML-formatted detail and a green
 * action button. It keeps no state and routes both user actions back to the model: the close icon
 * calls data.onClose and the button calls data.onClick.
 */
package com.valvavan.components.ui.debtFlow.bodys

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvavan.components.ui.releaseOrders.composables.HtmlText
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle
import unnamed.ButtonGreen
import unnamed.ColorPalette
import unnamed.ErrorUiModel
import unnamed.bodyLarge
import unnamed.withColor

@Composable
fun BodyErrorData(
    modifier: Modifier = Modifier,
    data: ErrorUiModel
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // align overrides the Box's center alignment for this child only. Modifier order matters
        // here: size fixes the icon at 40dp, padding(8dp) leaves a 24dp inner area, and clickable,
        // applied after padding, responds only within those 24dp.
        Image(
            painter = painterResource(id = data.imageError),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(40.dp)
                .padding(8.dp)
                .clickable {
                    data.onClose()
                }
        )
        // As in the cancel or release body, the caller's modifier goes on this Column, not on the
        // Box.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = data.btnImage),
                contentDescription = null
            )
            Spacer(
                modifier = Modifier.height(16.dp)
            )
            // This headline is larger than the cancel or release message: bodyLarge at 24sp, with
            // copy overriding the color after withColor.
            TextWithStyle(
                text = data.message,
                style = bodyLarge.withColor().copy(
                    color = ColorPalette.darkColor,
                    fontSize = 24.sp
                ),
                textAlign = TextAlign.Center
            )
            // No spacer separates the headline from this detail, so the two stack directly.
            HtmlText(
                text = data.detail
            )
            Spacer(
                modifier = Modifier.height(32.dp)
            )
            // The button's label comes from btnText, while its matching image field, btnImage, is
            // used for the picture above the headline.
            ButtonGreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                text = data.btnText,
                onClick = {
                    data.onClick()
                }
            )
        }
    }
}
