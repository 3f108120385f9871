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
import com.valvavan.components.ui.releaseOrders.composables.ContainerBoxCorner
import com.valvavan.components.ui.releaseOrders.composables.CornerSolidContainer
import com.valvavan.components.ui.releaseOrders.composables.HtmlText
import com.valvavan.components.ui.releaseOrders.composables.TextsLaterals

import unnamed.AllyDelayUiModel
import unnamed.AppTypography
import unnamed.BlockWithTimerStatic
import unnamed.ColorPalette
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Draws the ally delay body: the message, a warning box whose compensation details appear only
 * once the wait in store is exceeded, and a timer flag whose colours follow the same state.
 */
@Composable
fun BodyAllyDelayInit(data: AllyDelayUiModel) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The message comes from string resources and may hold markup.
        HtmlText(text = data.message)
        Spacer(modifier = Modifier.height(24.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The warning box itself is always drawn, even when inactive, so the layout keeps its
            // place.
            ContainerBoxCorner(color = ColorPalette.warningColor) {
                // The box content is only drawn once the wait in store is exceeded
                if (data.showCompensation) {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                        contentAlignment = Alignment.Center,
                        content = {
                            if (data.addVisibleCompensation) {
                                // With extra earnings the compensation and its amount sit on the
                                // sides; otherwise the no-earnings check and spanned texts are shown.
                                TextsLaterals(
                                    data.priceCompensation,
                                    data.messageCompensation,
                                    AppTypography.withColor(AppTypography.bodySmall, ColorPalette.mutedColor),
                                    AppTypography.semiBold(AppTypography.bodyMedium, ColorPalette.borderColor)
                                )
                            } else {
                                BlockTextCheckWithSpanned(data.showCompensationDetailMessage, data.addTimeMessage)
                            }
                        })
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Flag background and timer text colour both come from showMessage, so they switch
            // together and stay paired.
            CornerSolidContainer(color = flagBackgroundColor(data.showMessage)) {
                Box(
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    ),
                    contentAlignment = Alignment.Center,
                    content = {
                        BlockWithTimerStatic(
                            message = data.messagePrepared,
                            time = data.timerSting,
                            color = flagTextColor(data.showMessage)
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
