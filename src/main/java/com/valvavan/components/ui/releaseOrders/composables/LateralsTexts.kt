/*
 * Lays out two texts on one full-width row. SpaceBetween pins the start text to the left edge and
 * the end text to the right edge, and both are centered vertically.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * endText comes before startText in the parameter list, so a positional call must pass the
 * right-hand text first.
 */
@Composable
fun TextsLaterals(
    endText: String,
    startText: String,
    textStyleStart: TextStyle,
    textStyleEnd: TextStyle
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = startText,
            style = textStyleStart
        )
        // The spacer keeps at least 11 dp between the texts when together they nearly fill the
        // row.
        Spacer(
            modifier = Modifier
                .width(11.dp)
        )
        Text(
            text = endText,
            style = textStyleEnd
        )
    }
}
