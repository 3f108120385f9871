/*
 * Builds the body of an order dialog from a DialogUiModel: an image, title and message, an
 * optional scrollable list of preferences, then a row holding a back button and a done button.
 * Data moves one way from the model into the layout, and the only control that comes back out is
 * the model's actionBack and actionDone callbacks, called on click. No state is kept here, so what
 * is shown always follows the model passed in.
 */
package com.valvavan.components.ui.optInFlow.bodys

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valvavan.components.ui.optInFlow.composables.ItemListSelected
import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle

import unnamed.ButtonGreen
import unnamed.DialogUiModel
import unnamed.AppTypography
import unnamed.ColorPalette

@Composable
fun BodyDialogOrder(modifier: Modifier = Modifier, data: DialogUiModel) {
    // The caller's modifier is applied to the inner Column, not to this Box, so sizing or padding
    // passed in shapes the content column.
    Box(modifier = Modifier) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // data.image is passed to painterResource, so it must be a drawable resource id; the
            // null description marks the image as decorative for accessibility.
            Image(
                painter = painterResource(data.image),
                contentDescription = null
            )

            Spacer(modifier = Modifier.size(16.dp))

            TextWithStyle(
                text = data.title,
                style = AppTypography.titleLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
            )
            TextWithStyle(
                text = data.message,
                style = AppTypography.bodyLarge.copy(color = ColorPalette.secondaryColor)
            )

            Spacer(modifier = Modifier.size(32.dp))

            // When preferences is null or empty, both the list and its trailing spacer are
            // skipped, so the buttons sit directly below the 32dp spacer.
            data.preferences?.let { preferences ->
                if (preferences.isEmpty()) return@let

                // The 232dp height cap keeps the list from growing without bound; longer lists
                // scroll inside that height.
                LazyColumn(
                    modifier = Modifier
                        .heightIn(min = 0.dp, max = 232.dp)
                        .fillMaxWidth()
                ) {
                    items(preferences) { preference ->
                        ItemListSelected(
                            iconId = preference.icon,
                            name = preference.name,
                            message = preference.message,
                            earnings = preference.earnings
                        )
                        // The spacer is emitted inside each item, so the last item also gets 8dp;
                        // with the spacer below the list, that makes 16dp before the buttons.
                        Spacer(modifier = Modifier.size(8.dp))
                    }
                }

                Spacer(modifier = Modifier.size(8.dp))
            }

            // The same value sets the gap between the two buttons and the corner radius of the
            // back button.
            val space = 8
            Row(
                horizontalArrangement = Arrangement.spacedBy(space.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // clickable is the outermost modifier, so the touch area takes in the border and
                // padding. Both children have weight 1f, so they split the row width evenly after
                // the 8dp gap.
                Box(
                    modifier = Modifier
                        .clickable {
                            data.actionBack()
                        }
                        .border(
                            width = 1.dp,
                            color = ColorPalette.borderColor,
                            shape = RoundedCornerShape(space.dp)
                        )
                        .fillMaxWidth()
                        .background(
                            color = ColorPalette.surfaceColor,
                            shape = RoundedCornerShape(space.dp)
                        )
                        .padding(
                            horizontal = 12.dp,
                            vertical = 10.dp
                        )
                        .weight(weight = 1f),
                    contentAlignment = Alignment.Center
                ) {
                    // includeFontPadding set to false removes the extra font spacing above and
                    // below the text, so it centres vertically within the padded box.
                    Text(
                        text = data.textButtonBack,
                        textAlign = TextAlign.Center,
                        style = AppTypography.bodyMedium.copy(
                            color = ColorPalette.borderColor,
                            fontWeight = FontWeight.SemiBold,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }

                // size(40.dp) stays within the width the weight gives it, so in practice it sets
                // the button's height to 40dp.
                ButtonGreen(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .size(40.dp),
                    text = data.textButtonDone,
                    onClick = { data.actionDone() }
                )
            }
        }
    }
}
