/*
 * Shows text either as HTML through HtmlText or as a plain Text that fills the available width,
 * depending on useHtml.
 */
package com.valvavan.components.ui.releaseOrders.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.valvavan.components.ui.helpers.HtmlText

@Composable
fun TextWithStyle(
    modifier: Modifier = Modifier,
    text: String,
    style : TextStyle = unnamed.AppTypography.labelLarge,
    useHtml: Boolean = false,
    textAlign: TextAlign = TextAlign.Start
){
    // The HTML branch always uses labelLarge and ignores the style and textAlign arguments. It
    // also passes the modifier on without fillMaxWidth.
    if (useHtml){
        HtmlText(
            text = text,
            style = unnamed.AppTypography.labelLarge,
            modifier = modifier,
        )
    }else{
        Text(
            text = text,
            modifier = modifier.fillMaxWidth(),
            textAlign = textAlign,
            style = style
        )
    }
}
