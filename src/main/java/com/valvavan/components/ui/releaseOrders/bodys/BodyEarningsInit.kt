/*
 * Shows an earnings prompt: the message is rendered through HtmlText, and below it a
 * warning-colored cornered container lists each option as a CheckWithText row.
 */
package com.valvavan.components.ui.releaseOrders.bodys

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.releaseOrders.composables.CheckWithText
import com.valvavan.components.ui.releaseOrders.composables.ContainerBoxCorner
import com.valvavan.components.ui.releaseOrders.composables.HtmlText
import unnamed.ColorPalette
import unnamed.ModelUiBodyEarningInit

@Composable
fun BodyEarningsInit(data: ModelUiBodyEarningInit) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp)
    ) {
        HtmlText(text = data.message)
        Spacer(modifier = Modifier.height(24.dp))
        // The container and its padding are drawn even when options is empty, which leaves an
        // empty warning box under the message.
        ContainerBoxCorner(color = ColorPalette.warningColor) {
            Box(
                modifier = Modifier.padding(
                    vertical = 12.dp,
                    horizontal = 16.dp
                )
            ) {
                Column {
                    // Options are emitted in list order, one row each, and the enclosing Column
                    // stacks them.
                    for (option in data.options) {
                        CheckWithText(option)
                    }
                }
            }
        }
    }
}
