/*
 * Shows a CharSequence in a classic TextView embedded in Compose through AndroidView, copying
 * size, color, alignment and font from a Compose TextStyle. Styling is applied once, when the view
 * is created; later recompositions only replace the text.
 */
package com.valvavan.components.ui.helpers

import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import unnamed.resolveFontWeight

@Composable
fun HtmlText(text: CharSequence, style: TextStyle, modifier: Modifier) {
    // Maps Compose alignment to View gravity; Justify, Left, Right and unset alignments all fall
    // back to START.
    val gravity = when (style.textAlign) {
        TextAlign.Center -> {
            Gravity.CENTER
        }
        TextAlign.End -> {
            Gravity.END
        }
        else -> {
            Gravity.START
        }
    }
    AndroidView(
        factory = { context ->
            val typeface = ResourcesCompat.getFont(context, resolveFontWeight(style))
            TextView(context).apply {
                textSize = style.fontSize.value
                setTextColor(style.color.toArgb())
                this.gravity = gravity
                this.typeface = typeface
                setText(text)
            }
        },
        modifier = modifier,
        update = {
            it.text = text
        }
    )
}
