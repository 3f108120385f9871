package com.valvavan.components.ui.releaseOrders.bodys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valvavan.components.ui.releaseOrders.composables.BlockTextCheckWithSpanned
import com.valvavan.components.ui.releaseOrders.composables.CornerBoxWithStates
import com.valvavan.components.ui.releaseOrders.composables.CornerSolidContainer
import com.valvavan.components.ui.releaseOrders.composables.HtmlText
import com.valvavan.components.ui.releaseOrders.composables.LateralsTexts
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle

import unnamed.AllyDelayData
import unnamed.AppTypography
import unnamed.BlockWithTimerStatic
import unnamed.ColorPalette
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draws the ally delay body: the message, a warning box whose details appear only while the delay
 * is active, and a timer flag whose colours follow the same isActive state.
 */
@Composable
fun BodyAllyDelayInit(data: AllyDelayData) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same getMessage() value goes to either renderer, so isHtml() must match whether the
        // message holds markup.
        if (data.isHtml()) {
            HtmlText(text = data.getMessage())
        } else {
            TextWithStyle(
                text = data.getMessage(),
                style = AppTypography.withColor(AppTypography.bodyMedium, ColorPalette.mutedColor)
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The warning box itself is always drawn, even when inactive, so the layout keeps its
            // place.
            CornerBoxWithStates(color = ColorPalette.warningColor) {
                // The box content is only drawn while the delay is active
                if (data.isActive()) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                        contentAlignment = Alignment.Center,
                        content = {
                            if (data.isLateral()) {
                                // Only the lateral layout uses the left and right texts; otherwise
                                // the check and spanned texts are shown.
                                LateralsTexts(
                                    data.getLeftText(),
                                    data.getRightText(),
                                    AppTypography.withColor(AppTypography.bodySmall, ColorPalette.mutedColor),
                                    AppTypography.semiBold(AppTypography.bodyMedium, ColorPalette.borderColor)
                                )
                            } else {
                                BlockTextCheckWithSpanned(data.getCheckText(), data.getSpannedText())
                            }
                        })
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Flag background and timer text colour both come from isActive, so they switch
            // together and stay paired.
            CornerSolidContainer(color = flagBackgroundColor(data.isActive())) {
                Box(
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    ),
                    contentAlignment = Alignment.Center,
                    content = {
                        BlockWithTimerStatic(
                            seconds = data.getSeconds(),
                            backgroundTimerColor = data.getTimerBackgroundColor(),
                            color = flagTextColor(data.isActive())
                        )
                    })

            }
        }
    }
}

/**
 * Active pairs surfaceColor text with the accentColor background; inactive pairs borderColor text
 * with errorColor. Change both helpers together.
 */
private fun flagTextColor(isActive: Boolean): Color {
    return if (isActive) ColorPalette.surfaceColor else ColorPalette.borderColor
}

private fun flagBackgroundColor(isActive: Boolean): Color {
    return if (isActive) ColorPalette.accentColor else ColorPalette.errorColor
}
