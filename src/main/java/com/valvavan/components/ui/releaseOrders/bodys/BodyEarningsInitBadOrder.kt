/*
 * Lays out a bad-order earnings summary in one vertical Column: a muted message, then a
 * warning-colored box with one TextsLaterals row per earnings item, then a tinted box holding the
 * total, then a muted footer. Every amount and label comes ready-formatted from
 * EarningBadOrderUiModel, and nothing is computed here. Spacers set the gaps: 24 dp after the
 * message and 8 dp on each side of the total box.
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
import com.valvavan.components.ui.releaseOrders.composables.CornerSolidContainer
import com.valvavan.components.ui.releaseOrders.composables.TextsLaterals
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle
import unnamed.AppTypography
import unnamed.AppTypography.semiBoldWithColor
import unnamed.AppTypography.withColor
import unnamed.ColorPalette
import unnamed.EarningBadOrderUiModel
import unnamed.EarningsBadOrderItem

@Composable
fun BodyEarningsInitBadOrder(data: EarningBadOrderUiModel) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp)
    ) {

        TextWithStyle(
            text = data.message,
            style = AppTypography.bodyMedium.withColor(ColorPalette.mutedColor)
        )
        Spacer(modifier = Modifier.height(24.dp))

        // The box is drawn even if itemsEarnings is empty, and then it shows only its 12/16 dp
        // padding.
        ContainerBoxCorner(color = ColorPalette.warningColor) {
            Box(
                modifier = Modifier.padding(
                    vertical = 12.dp,
                    horizontal = 16.dp
                )
            ) {
                Column {
                    for (item in data.itemsEarnings) {
                        // Each row gets the item's amount as start text in a small muted style and
                        // its label as end text in a semibold border-colored style.
                        TextsLaterals(
                            startText = item.amount,
                            textStyleStart = AppTypography.bodySmall.withColor(ColorPalette.mutedColor),
                            endText = item.label,
                            textStyleEnd = AppTypography.bodyMedium.semiBoldWithColor(ColorPalette.borderColor)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        // The tint comes from the model rather than the fixed warning color used above, so the
        // caller picks it for each state.
        CornerSolidContainer(
            color = data.colorTint
        ) {
            Box(
                modifier = Modifier.padding(
                    vertical = 8.dp,
                    horizontal = 12.dp
                )
            ) {
                // The total row uses the same colors as the item rows, but its end text is not
                // semibold.
                TextsLaterals(
                    startText = data.amountEarnings,
                    textStyleStart = AppTypography.bodySmall.withColor(ColorPalette.mutedColor),
                    endText = data.earningsLabel,
                    textStyleEnd = AppTypography.bodyMedium.withColor(ColorPalette.borderColor)
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        TextWithStyle(
            text = data.footerLabel,
            style = AppTypography.bodySmall.withColor(ColorPalette.mutedColor)
        )
    }
}

/**
 * Sample data whose total string "$3.500" equals "$2.500" plus "+$1.000". The composable shows it
 * as given and never sums the items.
 */
private val sampleBadOrder = EarningBadOrderUiModel(
    message = "Lo estas haciendo muy bien y por eso si continuas con el pedido te pagaremos un valor adicional",
    itemsEarnings = listOf(
        EarningsBadOrderItem(
            label = "Valor inicial de la ganancia:",
            amount = "$2.500"
        ),
        EarningsBadOrderItem(
            label = "Valor adicional a la ganancia:",
            amount = "+$1.000"
        )
    ),
    earningsLabel = "Ganancia total:",
    colorTint = ColorPalette.green,
    amountEarnings = "$3.500",
    footerLabel = "Esta ajuste solo se ejecuta una vez por orden y el valor lo verás reflejado al finalizarla"
)
