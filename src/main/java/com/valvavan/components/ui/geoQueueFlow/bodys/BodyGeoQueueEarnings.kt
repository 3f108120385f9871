/*
 * Builds the earnings body of a geo-queue card only from the passed GeoQueueCard and keeps no
 * state of its own, so recomposing with new data redraws it. The content runs top to bottom: the
 * bold title, the muted description, a fixed 24dp gap, then a block of one or two tinted
 * containers. The first container always appears and pairs description2 with percent. The second
 * depends only on extraEarnings and is the only place iconRes is read.
 */
package com.valvavan.components.ui.geoQueueFlow.bodys

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvavan.components.ui.releaseOrders.composables.CornerSolidContainer
import com.valvavan.components.ui.releaseOrders.composables.HtmlText
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle

import unnamed.AppTypography
import unnamed.ColorPalette
import unnamed.GeoQueueCard

/**
 * Shows the card's title and message, then a box pairing the rookie message with the earnings
 * percent, plus a banner with the extra earnings when there are any.
 */
@Composable
fun BodyGeoQueueEarnings(
    data: GeoQueueCard
) {
    // The 8dp vertical padding surrounds the whole body, outside every child.
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
    ) {
        // Title and description both use body1 and differ only in bold weight and dark versus
        // muted colour, so those two settings carry the visual hierarchy.
        TextWithStyle(
            text = data.title,
            style = AppTypography.body1().copy(
                color = ColorPalette.darkColor,
                fontWeight = FontWeight.Bold
            )
        )

        TextWithStyle(
            text = data.description,
            style = AppTypography.body1().copy(
                color = ColorPalette.mutedColor
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Grouping both containers in their own column keeps the optional banner stacked directly
        // under the percent box, and the 8dp spacer inside the branch is the only thing between
        // them.
        Column {
            CornerSolidContainer(
                color = ColorPalette.errorColor
            ) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The weights 1f and 0.5f split the row's width 2:1, so on a 300dp row
                        // description2 gets 200dp and percent gets 100dp; the fillMaxWidth placed
                        // before weight does not change that share.
                        Text(
                            text = data.description2,
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            style = AppTypography.caption1().copy(
                                color = ColorPalette.mutedColor
                            )
                        )
                        // TextAlign.End pushes percent to the end edge of its third, so values of
                        // different lengths line up at the end.
                        Text(
                            text = data.percent,
                            modifier = Modifier.fillMaxWidth().weight(0.5f),
                            style = AppTypography.body1().copy(
                                color = ColorPalette.secondaryColor,
                                fontWeight = FontWeight.Bold
                            ),
                            textAlign = TextAlign.End
                        )
                    }
                }
            }

            // The banner shows only with extra earnings, so it never draws an empty box; the icon
            // is only read inside this branch.
            if (data.extraEarnings.isNotEmpty()) {

                // This spacer sits inside the branch, so the 8dp gap exists only when the banner
                // does and no extra space trails the percent box.
                Spacer(modifier = Modifier.height(8.dp))
                // Boost banner
                CornerSolidContainer(
                    color = ColorPalette.warningColor
                ) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // extraEarnings is rendered as HTML markup, so it may carry formatting
                            // tags rather than plain text.
                            HtmlText(
                                text = data.extraEarnings,
                                modifier = Modifier.fillMaxWidth().weight(1f),
                                fontSize = 14f,
                                color = ColorPalette.primaryColor
                            )
                            // The image has no weight, so it is measured at its own size first and
                            // the HtmlText's weight 1f takes all the width left over.
                            Image(
                                painter = painterResource(id = data.iconRes),
                                contentDescription = ""
                            )
                        }
                    }
                }
            }
        }
    }
}
