/*
 * Draws a tappable option row: a leading 24 dp icon, a title stacked over a muted message, and a
 * fixed trailing icon from DrawableIds. The whole row is one clickable target with a ripple. With
 * a null action the ripple still shows, but the tap does nothing.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import unnamed.AppTypography
import unnamed.semiBold
import unnamed.ColorPalette
import unnamed.DrawableIds

@Composable
fun OptionsIcon(
    @DrawableRes icon: Int,
    title: String,
    message: String,
    action: (() -> Unit)?
) {
    // The interaction source is remembered so that the same instance survives recomposition and
    // press state is not lost between frames.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    Row(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = {
                action?.invoke()
            }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ContentScale.Inside shrinks a larger drawable to fit 24 dp but never enlarges a smaller
        // one.
        Image(
            modifier = Modifier
                .size(24.dp),
            painter = painterResource(
                id = icon
            ),
            contentDescription = "",
            contentScale = ContentScale.Inside
        )
        Spacer(modifier = Modifier.width(11.dp))
        // weight(1f) gives the column all the width left after the two 24 dp icons and the two 11
        // dp spacers (70 dp in total). Long text therefore wraps instead of pushing the trailing
        // icon off the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // includeFontPadding is turned off on both texts, which removes the platform's extra
            // padding above and below each line, so the title and message sit tightly together.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = title,
                style = AppTypography.labelLarge
                    .semiBold(ColorPalette.darkColor)
                    .copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = message,
                style = AppTypography.bodySmall
                    .copy(
                        color = ColorPalette.mutedColor,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
            )
        }
        Spacer(modifier = Modifier.width(11.dp))
        Image(
            modifier = Modifier
                .size(24.dp),
            painter = painterResource(
                id = DrawableIds.trailingIcon
            ),
            contentDescription = "",
            contentScale = ContentScale.Inside
        )
    }
}
