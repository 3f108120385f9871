/*
 * Renders an HTML-formatted string in Compose by hosting a MaterialTextView through AndroidView.
 * HtmlCompat parses the markup in legacy mode, and the Compose color, size and TextAlign are
 * mapped onto the view's own properties.
 */
package com.valvavan.components.ui.releaseOrders.composables

import android.util.TypedValue
import android.view.Gravity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.google.android.material.textview.MaterialTextView
import unnamed.ColorPalette

/**
 * fontSize is applied in dp, not sp, so the text does not follow the system font scale. For
 * example, the default 16f always draws at 16 dp.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: Float = 16f,
    color: Color = ColorPalette.mutedColor,
    textAlign: TextAlign = TextAlign.Start
) {
    // The view is built once. The update block reapplies text, color, size and alignment whenever these
    // arguments change.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            MaterialTextView(context)
        },
        update = {
            it.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            it.setTextColor(color.toArgb())
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize)
            it.gravity = Gravity.TOP or when (textAlign) {
                // Gravity.TOP is always OR-ed with the horizontal flag, so text sits at the top of
                // a taller view. Start, Justify and any other value fall through to START.
                TextAlign.Center -> Gravity.CENTER_HORIZONTAL
                TextAlign.End -> Gravity.END
                TextAlign.Left -> Gravity.LEFT
                TextAlign.Right -> Gravity.RIGHT
                else -> Gravity.START
            }
        }
    )
}
