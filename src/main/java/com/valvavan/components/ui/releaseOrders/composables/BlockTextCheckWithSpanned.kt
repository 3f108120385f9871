/*
 * Draws a check icon beside a two-line text block. The top line shows the plain string in a muted
 * color, and the bottom line passes the second string to TextSpanned with a lighter, smaller span
 * style. The Row centers the icon vertically against the whole column, so the icon sits between
 * the two lines rather than beside the first.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvavan.components.R
import unnamed.AppTypography
import unnamed.ColorPalette

/**
 * Stateless: the output depends only on the two strings and the shared typography and palette.
 */
@Composable
fun BlockTextCheckWithSpanned(
    text: String,
    textSpanned: String
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon box is fixed at 24 by 24 dp and ContentScale.Fit keeps the drawable's aspect
        // ratio inside it, whatever the drawable's own size.
        Image(
            painterResource(id = R.drawable.icon_check),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.Fit
        )

        // CheckWithText uses the same 24 dp icon and 11 dp gap, so text in both kinds of rows
        // starts at the same offset when they are stacked.
        Spacer(modifier = Modifier.width(11.dp))

        Column(
            modifier = Modifier.wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With includeFontPadding false, Android's extra top and bottom font padding is
            // dropped, which keeps this line close to the spanned line below.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = AppTypography.bodySmall.copy(
                    color = ColorPalette.mutedColor,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )

            // The base style is plain bodySmall, while the span style carries borderColor, 12 sp
            // and weight W100; TextSpanned decides which part of the text the span covers.
            TextSpanned(
                text = textSpanned,
                textStyle = AppTypography.bodySmall,
                spanStyle = SpanStyle(
                    color = ColorPalette.borderColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W100
                )
            )
        }
    }
}
