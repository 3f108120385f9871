/*
 * Shows a duration given in whole seconds as an MM:SS value, with "Min" and "Sec" labels in a row
 * beneath it, all in the given colour and centred in a column.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

@Composable
fun TextStaticTime(
    seconds: Int,
    color: Color
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val ms = seconds
        // Minutes are seconds / 60 and seconds are seconds % 60, each zero-padded to at least two
        // digits. For example, 125 becomes 2 and 5, so it shows "02:05". Minutes are not capped,
        // so 6000 shows "100:00".
        val result = ms.let { weightKg ->
            String.format(
                "%02d:%02d",
                weightKg / 60,
                weightKg % 60
            )
        }
        // Font padding is turned off so that the 2.5 em line height alone sets the vertical space
        // around the time.
        Text(
            text = result,
            modifier = Modifier.wrapContentWidth(),
            textAlign = TextAlign.Start,
            style = unnamed.AppTypography.bodyLarge.copy(
                color =  color,
                lineHeight = 2.5.em,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
        // The labels sit 10 dp apart and are not aligned to the digits of the time above them.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Min",
                textAlign = TextAlign.Start,
                style = unnamed.AppTypography.withColor(
                    unnamed.AppTypography.labelMedium,
                    color
                ),
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = "Sec",
                textAlign = TextAlign.End,
                style = unnamed.AppTypography.withColor(
                    unnamed.AppTypography.labelMedium,
                    color
                ),
            )

        }
    }
}
