/*
 * Draws a Material 3 button whose visible fill comes from a Box inside it, not from the button's
 * own container color. The Button handles clicks, the enabled state and the rounded shape. The
 * inner Box paints the given brush, or a solid palette color when disabled, and centers the text
 * label.
 */
package com.valvavan.components.ui.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import unnamed.AppTypography
import unnamed.ColorPalette

@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    text: String,
    brush: Brush,
    cornerRadius: Int = 4,
    textStyle : TextStyle? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The container color is left Unspecified so the Box background is what shows. PaddingValues()
    // removes the default inset around that Box.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Unspecified,
        ),
        contentPadding = PaddingValues()
    ) {
        // The same cornerRadius shapes the button and the Box background, so with the default 4
        // both are rounded at 4.dp corners.
        Box(
            // A disabled button gets a solid fill instead of the gradient
            modifier = (if (enabled) Modifier.background(brush, RoundedCornerShape(cornerRadius.dp))
                    else Modifier.background(ColorPalette.successColor, RoundedCornerShape(cornerRadius.dp)))
                .padding(horizontal = 4.dp)
                .then(modifier),
            contentAlignment = Alignment.Center
        ) {

            // With no textStyle given, the label uses semi-bold bodyMedium in the palette's white
            // color.
            Text(
                text = text,
                style = textStyle ?: AppTypography.semiBold(AppTypography.bodyMedium, ColorPalette.whiteColor)
            )
        }
    }
}
