/*
 * Draws a single-line text button whose look follows one enabled flag. When the flag is true it
 * paints a rounded brand gradient behind white text; when it is false it paints a flat background
 * behind secondary-colored text and blocks clicks. The flag arrives as a MutableState that is read
 * during composition, so writing to it recomposes the button. An integer picks the text style
 * through SelectTextStyle, and a Boolean overload of Modifier.background supplies the matching
 * fill.
 */
package com.valvavan.components.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ColorBackground
import unnamed.ColorBrandPrimary
import unnamed.ColorGradientEnd
import unnamed.ColorSecondaryText
import unnamed.bodyMedium
import unnamed.bodySmall
import unnamed.semiBold

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountdownButton(
    text: String,
    modifier: Modifier = Modifier,
    enabledButton: MutableState<Boolean> = mutableStateOf(false),
    textStyle: Int = 0,
    onClick: () -> Unit
) {
    // Turning off the minimum interactive size stops Material from padding the button out to its
    // default touch target, so it can be as small as its text and padding.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // The caller's state object is remembered inside another state, so the nested .value.value
        // reads below follow the state object passed at first composition.
        val enabledState = remember { mutableStateOf(enabledButton) }
        val shape = RoundedCornerShape(countdownSpacing)

        // Content padding is zero and both container colors are transparent, so the fill comes
        // only from the background modifier and the spacing only from the text's own padding.
        TextButton(
            shape = shape,
            enabled = enabledState.value.value,
            onClick = onClick,
            contentPadding = PaddingValues(
                vertical = 0.dp,
                horizontal = 0.dp,
            ),
            colors = ButtonDefaults.textButtonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent
            ),
            // A minimum height set from outside overrides the button's default minimum height
            modifier = modifier
                .defaultMinSize(minHeight = 1.dp)
                .background(enabledState.value.value, shape)
        ) {
            Text(
                text = text,
                style = SelectTextStyle(textStyle),
                color = if (enabledState.value.value) {
                    Color.White
                } else {
                    ColorSecondaryText
                },
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                modifier = Modifier
                    .padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    )
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Maps the integer style code: 0 gives semi-bold bodySmall, 1 gives semi-bold bodyMedium, and any
 * other value, such as 2 or -1, falls back to plain bodySmall.
 */
private fun SelectTextStyle(style: Int): TextStyle {
    return when (style) {
        0 -> bodySmall.semiBold()
        1 -> bodyMedium.semiBold()
        else -> bodySmall
    }
}

/**
 * The Boolean argument selects this overload, and both branches clip the fill to the button's own
 * shape so the corners match.
 */
private fun Modifier.background(
    isEnabled: Boolean,
    shape: Shape
): Modifier = when (isEnabled) {
    true -> background(
        brush = Brush.linearGradient(listOf(ColorBrandPrimary, ColorGradientEnd)),
        shape = shape
    )

    false -> background(
        color = ColorBackground,
        shape = shape
    )
}

/**
 * Corner radius of the button shape.
 */
private val countdownSpacing = 8.dp
