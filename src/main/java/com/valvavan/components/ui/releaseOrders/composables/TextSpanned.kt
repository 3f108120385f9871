/*
 * Shows text in a Text composable with textStyle as the base style and spanStyle applied as one
 * span over the whole string.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

@Composable
fun TextSpanned(text: String, textStyle: TextStyle, spanStyle: SpanStyle) {
    Text(
        text = buildAnnotatedString {
            // Span attributes override the matching attributes from textStyle.
            withStyle(spanStyle) { append(text) }
        },
        style = textStyle
    )
}
