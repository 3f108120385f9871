/*
 * Renders the body of a push opt-in dialog entirely from a DialogUiModel: a close icon, an
 * illustration, a title, a message and a confirm button, stacked and centred in one column. The
 * composable keeps no state of its own, so what happens on close or confirm is decided only by the
 * actionBack and actionDone callbacks the model carries.
 */
package com.valvavan.components.ui.optInFlow.bodys

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valvavan.components.ui.releaseOrders.composables.TextWithStyle

import unnamed.ColorPalette
import unnamed.AppTypography
import unnamed.ButtonGreen
import unnamed.DialogUiModel
import unnamed.R

@Composable
fun BodyDialogPushOptIn(modifier: Modifier = Modifier, data: DialogUiModel) {
    Box {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Close icon row
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                // Only the 24 dp icon itself is clickable, so the tap target for closing is that
                // size; tapping it calls data.actionBack.
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { data.actionBack() }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // data.image is passed to painterResource, so it has to be a drawable resource id.
            Image(
                painter = painterResource(id = data.image),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Title and message use TextWithStyle with copies of the shared typography, so only
            // size and weight, or colour, change here.
            TextWithStyle(
                text = data.title,
                style = AppTypography.bodyLarge.copy(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                ),
            )
            TextWithStyle(
                text = data.message,
                style = AppTypography.bodyMedium.copy(
                    color = ColorPalette.mutedColor
                ),
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The full-width 42 dp button shows data.textButtonDone and calls data.actionDone when
            // tapped.
            ButtonGreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                text = data.textButtonDone,
                onClick = {
                    data.actionDone()
                }
            )
        }
    }
}
