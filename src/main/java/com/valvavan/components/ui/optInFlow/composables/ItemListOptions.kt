/*
 * Renders a selectable option card from a ListItemUiModel: an icon, the name with an optional
 * earnings badge, an HTML message, an optional note and a trailing radio-style circle. The enable
 * and selected flags drive the styling. A disabled item gets a top banner from DisableHeaderInfo
 * using titleDisable, muted icon tints and the unchecked look even when it is selected. Only the
 * trailing circle is clickable, and it forwards to data.action just when the item is enabled.
 */
package com.valvavan.components.ui.optInFlow.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvavan.components.ui.releaseOrders.composables.HtmlText
import unnamed.ColorPalette
import unnamed.AppTypography
import unnamed.ListItemUiModel
import unnamed.R

/**
 * Only the top corners of the banner are rounded, so it sits inside the top edge of the card's 8dp
 * rounded border and meets the content below with a square bottom.
 */
@Composable
private fun DisableHeaderInfo(
    text: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ColorPalette.secondaryColor,
                shape = RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_disabled_info),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Spacer(
            modifier = Modifier.width(3.dp)
        )

        // Font padding is turned off so the 10sp label stays tight within the banner's 4dp
        // vertical padding.
        Text(
            text = text,
            style = AppTypography.labelMedium.copy(
                color = ColorPalette.whiteColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

@Composable
fun ItemListOptions(
    data: ListItemUiModel
) {
    // The checked circle is shown only when the item is both enabled and selected. A disabled
    // selection falls back to the same unchecked circle as an unselected item.
    val circleIcon = if (!data.enable && data.selected) {
        R.drawable.ic_circle_unchecked
    } else if (data.selected) {
        R.drawable.ic_circle_checked
    } else {
        R.drawable.ic_circle_unchecked
    }

    val painter = painterResource(id = circleIcon)
    // The border follows the same rule as the circle: only an enabled, selected item gets the
    // highlighted border.
    val borderColor = if (!data.enable && data.selected) {
        ColorPalette.borderColor
    } else if (data.selected) {
        ColorPalette.selectedBorderColor
    } else {
        ColorPalette.borderColor
    }

    // This tint is applied to the trailing circle; null leaves the drawable's own colors.
    val colorFilter = if (!data.enable) {
        ColorFilter.tint(ColorPalette.mutedColor)
    } else {
        null
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(1.dp, borderColor),
                shape = RoundedCornerShape(8.dp)
            )
            .background(color = ColorPalette.whiteColor, shape = RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.Start
    ) {

        // The banner is the first child of the Column, so it appears above the content row inside
        // the shared border.
        if (!data.enable) {
            DisableHeaderInfo(text = data.titleDisable)
        }

        Row(
            modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            Image(
                painter = painterResource(id = data.icon),
                contentDescription = "",
                modifier = Modifier.size(36.dp),
                colorFilter = if (!data.enable) {
                    ColorFilter.tint(ColorPalette.mutedColor)
                } else {
                    null
                }
            )

            // This is the only weighted child of the Row, so the text column takes all the width
            // left after the 36dp icon, the 24dp circle and the two 16dp gaps.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f),
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f pushes the earnings badge to the end of the row. When earnings is
                    // empty, the name takes the full width.
                    Text(
                        text = data.name,
                        modifier = Modifier.weight(1f),
                        style = AppTypography.labelMedium.copy(
                            fontWeight = FontWeight.Medium
                        )
                    )

                    if (data.earnings.isNotEmpty()) {
                        EarningsItem(data.earnings)
                    }
                }
                // The message color depends on enable: mutedColor for enabled items and
                // secondaryColor for disabled ones.
                HtmlText(
                    text = data.message,
                    fontSize = 14f,
                    color = if (data.enable) {
                        ColorPalette.mutedColor
                    } else {
                        ColorPalette.secondaryColor
                    }
                )

                // The note renders only for a non-empty messageCard, so an empty string adds no
                // blank line.
                if (data.messageCard.isNotEmpty()) {
                    Text(
                        text = data.messageCard,
                        style = AppTypography.bodySmall.copy(
                            color = ColorPalette.secondaryColor
                        )
                    )
                }
            }

            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // A disabled item still receives the tap but ignores it, so action never
                        // runs while enable is false.
                        if (data.enable) {
                            data.action.invoke()
                        }
                    },
                colorFilter = colorFilter

            )
        }
    }
}
