/*
 * Renders a warning-colored, rounded tip box holding HTML-formatted text and an optional trailing
 * icon. Tip calls it with its Compose state and passes the icon resource id read from XML.
 */
@file:JvmName("TipKt")

package com.valvavan.components.ui.tip

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.helpers.HtmlText
import unnamed.AppTypography
import unnamed.ColorPalette

@Composable
fun CustomTip(title: CharSequence, icon: Int? = null) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(ColorPalette.warningColor)
            .wrapContentSize()
            .padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text the row's remaining width, so long text wraps instead of
        // pushing the icon out of the row.
        HtmlText(
            text = title,
            style = AppTypography.bodySmall,
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    top = 12.dp,
                    end = 8.dp,
                    bottom = 12.dp
                )
                .weight(1f)
        )
        // Both null and 0 mean no icon: Tip passes 0 when the attribute is absent and null in the
        // layout editor preview.
        if (icon != null && icon > 0) {
            Image(
                painter = painterResource(icon),
                contentDescription = null
            )
        }
    }
}
