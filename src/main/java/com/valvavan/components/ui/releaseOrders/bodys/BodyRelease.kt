/*
 * Composes the release body from one ModelUiBodyReleaseFlow using the shared releaseOrders
 * helpers: ContainerBoxCorner for the warning box, TextWithStyle and TextsLaterals for styled
 * text, TextIconEnd for the line with its icon and HtmlText for the footer.
 */
package com.valvavan.components.ui.releaseOrders.bodys

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvavan.components.ui.releaseOrders.composables.ContainerBoxCorner
import com.valvavan.components.ui.releaseOrders.composables.HtmlText
import com.valvavan.components.ui.releaseOrders.composables.TextIconEnd
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle
import com.valvavan.components.ui.releaseOrders.composables.TextsLaterals
import unnamed.AppTypography
import unnamed.ColorPalette
import unnamed.ModelUiBodyReleaseFlow

/**
 * Draws the release body: a warning box with the block type and its time and the earnings per
 * hour at stake, then the release debt (only when there is one) and the footer message.
 */
@Composable
fun BodyRelease(data: ModelUiBodyReleaseFlow) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp)
    ) {
        // The box is coloured warningColor; its inner Box adds 12 dp above and below and 16 dp at
        // the sides before the text column.
        ContainerBoxCorner(color = ColorPalette.warningColor) {
            Box(
                modifier = Modifier.padding(
                    vertical = 12.dp,
                    horizontal = 16.dp
                )
            ) {
                Column {
                    TextWithStyle(
                        text = data.typeBlock,
                        style = AppTypography.withColor(AppTypography.bodySmall, ColorPalette.mutedColor)
                    )
                    TextWithStyle(
                        text = data.title,
                        style = AppTypography.semiBold(AppTypography.bodyLarge, ColorPalette.borderColor)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // penaltyHours is shown with linkImage at its end whether or not there is a
                    // debt.
                    TextIconEnd(message = data.penaltyHours, icon = data.linkImage)
                    // When showPenalty is false, both the 8 dp spacer and the price line are left
                    // out, so the box ends right after the hours line.
                    if (data.showPenalty) {
                        Spacer(modifier = Modifier.height(8.dp))
                        TextsLaterals(
                            data.price,
                            data.detailPenalty,
                            AppTypography.withColor(AppTypography.bodySmall, ColorPalette.mutedColor),
                            AppTypography.semiBold(AppTypography.bodyMedium, ColorPalette.borderColor)
                        )
                    }
                }
            }
        }
        // 24 dp separates the box from the footer; the column's own padding adds 8 dp above and
        // below all of it.
        Spacer(modifier = Modifier.height(24.dp))
        // The footer comes from string resources and may hold markup.
        HtmlText(text = data.footer)
    }
}
