/*
 * Renders the body of a penalty dialog in Compose from a ModelUiPenalty: an optional large icon or
 * close icon, a bold title, an HTML-derived message with penaltyFinish appended, a label, one of
 * two rate panels, and two buttons. ContentView is the entry point and picks ComponentActivate or
 * ComponentDesactivate from activateOrDeactivate. Both panels show percentages by cutting the
 * model's text at its first period, which truncates rather than rounds. Every close path goes
 * through model.closeClick; the outlined button calls listenerAction first.
 */
package com.valvavan.components.ui.dialogs.penalty

import android.text.SpannableStringBuilder
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.valvavan.components.ui.button.OutlinedButton
import unnamed.AppTypography
import unnamed.ButtonGreen
import unnamed.ColorPalette
import unnamed.R
import unnamed.SpannableTextMapper
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Shows two labelled values side by side in a green-outlined row, split by an image: streakText
 * under currentRateLabel on the left and durationText under requiredRateLabel on the right.
 */
@Composable
fun ComponentActivate(model: ModelUiPenalty) {
    // Padding comes before the border, so the outline is inset 16dp from each side and the 32dp
    // bottom gap falls outside it.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp, bottom = 32.dp)
            .fillMaxWidth()
            .border(1.dp, ColorPalette.successColor, RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = model.currentRateLabel,
                style = TextStyle(
                    color = ColorPalette.mutedColor,
                    fontSize = 12.sp,
                    fontFamily = AppTypography.fontFamily,
                )
            )
            Text(
                text = model.streakText.split(".")[0] + "%",
                style = TextStyle(
                    color = ColorPalette.accentColor,
                    fontSize = 20.sp,
                    fontFamily = AppTypography.fontFamily,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
            )
        }
        // The 40dp horizontal padding is the only spacing between the two value columns.
        Image(
            painterResource(R.drawable.ic_penalty_activate),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 40.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = model.requiredRateLabel,
                style = TextStyle(
                    color = ColorPalette.mutedColor,
                    fontSize = 12.sp,
                    fontFamily = AppTypography.fontFamily
                )
            )
            Text(
                text = model.durationText.split(".")[0] + "%",
                style = TextStyle(
                    color = ColorPalette.borderColor,
                    fontSize = 20.sp,
                    fontFamily = AppTypography.fontFamily,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                )
            )
        }
    }
}

/**
 * Shows only the required value, in a single filled row, with requiredRateLabel at the start and
 * the percentage pushed to the end by SpaceBetween.
 */
@Composable
fun ComponentDesactivate(model: ModelUiPenalty) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp)
            .fillMaxWidth()
            .border(1.dp, ColorPalette.highlightColor, RoundedCornerShape(12.dp))
            .background(ColorPalette.highlightColor),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = model.requiredRateLabel,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(start = 36.dp),
            style = TextStyle(
                fontSize = 14.sp,
                fontFamily = AppTypography.fontFamily
            )
        )
        // Uses the same durationText truncation as the activate variant, so "75.5" reads
        // "75%".
        Text(
            text = model.durationText.split(".")[0] + "%",
            modifier = Modifier.padding(end = 38.dp),
            style = TextStyle(
                color = ColorPalette.borderColor,
                fontSize = 18.sp,
                fontFamily = AppTypography.fontFamily,
                fontWeight = FontWeight.Bold,
            )
        )
    }
}

@Composable
fun ContentView(model: ModelUiPenalty, finish: Boolean = true) {
    val interactionSource = MutableInteractionSource()
    // messageFinalize is parsed as HTML markup. toString drops any spans the builder holds, so only
    // the tags in the raw text produce styling.
    val sb = SpannableStringBuilder(model.messageFinalize)
    // Compact mode separates block-level HTML elements with single line breaks rather than blank
    // lines.
    val html = HtmlCompat.fromHtml(sb.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
    // HTML messageFinalize text followed by penaltyFinish and a closing period
    val finishMark = buildAnnotatedString {
        // toAnnotatedString comes from the SpannableTextMapper scope and turns the Spanned result
        // into text the annotated builder can append.
        append(with(SpannableTextMapper) { html.toAnnotatedString() })
        // The space and period are added unconditionally, so "Rating dropped" plus "on Monday"
        // reads "Rating dropped on Monday.", and an empty penaltyFinish still leaves "Rating
        // dropped .".
        append(" ")
        append(model.penaltyFinish)
        append(".")
    }
    // Clip comes before background so the white fill follows the 16dp rounded corners.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(ColorPalette.whiteColor),
        verticalArrangement = Arrangement.Center
    ) {
        // Clickable header row without ripple that closes the dialog
        Row(
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null) { model.closeClick() },
            horizontalArrangement = Arrangement.End
        ) {
            // When finish is true the row has no children, so the clickable area inside its
            // padding has no height and only the buttons can close the dialog.
            if (!finish) {
                Image(
                    painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
        }
        if (finish) {
            // The illustration appears only in the finish variant and is cropped to a fixed 300dp
            // square.
            Image(
                painterResource(model.iconRes),
                contentDescription = null,
                modifier = Modifier.size(300.dp),
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = model.titleText,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = TextStyle(
                color = ColorPalette.surfaceColor,
                fontSize = 22.sp,
                fontFamily = AppTypography.fontFamily,
                fontWeight = FontWeight.Bold,
                lineHeight = 28.sp
            )
        )
        Text(
            text = finishMark,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyle(
                color = ColorPalette.surfaceColor,
                fontSize = 16.sp,
                fontFamily = AppTypography.fontFamily,
                lineHeight = 20.sp,
            )
        )
        Text(
            text = model.labelPenaltyFinish,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyle(
                color = ColorPalette.surfaceColor,
                fontSize = 16.sp,
                fontFamily = AppTypography.fontFamily,
                lineHeight = 20.sp,
            )
        )
        // True shows the outlined two-value comparison; false shows the single filled row with the
        // required value.
        if (model.activateOrDeactivate) {
            ComponentActivate(model)
        } else {
            ComponentDesactivate(model)
        }
        // Only dismisses the dialog, with no other callback.
        ButtonGreen(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 8.dp)
                .fillMaxWidth(),
            text = model.understoodButtonText,
            onClick = { model.closeClick() }
        )
        // listenerAction runs before closeClick, so the action fires while the dialog is still
        // shown; swapping the calls would close first.
        OutlinedButton(
            text = model.storeKeeperRatings,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp)
                .fillMaxWidth(),
            onClick = {
                model.listenerAction()
                model.closeClick()
            }
        )
    }
}
