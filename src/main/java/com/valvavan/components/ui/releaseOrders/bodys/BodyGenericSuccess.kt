/*
 * Shows a success body as one centered text with 8dp vertical padding, where data.isHtml is passed
 * as useHtml to TextWithStyle.
 */
package com.valvavan.components.ui.releaseOrders.bodys

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle
import unnamed.ModelUiBodyGenericSuccess

@Composable
fun BodyGenericSuccess(data: ModelUiBodyGenericSuccess) {
    Box(modifier = Modifier.padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        // Unlike the other bodies, no style argument is given here.
        TextWithStyle(text = data.text, useHtml = data.isHtml)
    }
}
