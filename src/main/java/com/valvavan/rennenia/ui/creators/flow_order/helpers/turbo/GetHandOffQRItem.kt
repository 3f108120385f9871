/*
 * Builds the hand-off card for the turbo order flow as a chain of widget models: a header, a QR
 * code image and a help link, wrapped into one list item. getHandOffQRItem is the entry point. It
 * gets the header from getHandOffTitle, which chooses between a waiting message and the turn
 * display, then stacks the QR image and the help text with verticalConcat and converts the
 * container with toGenericItem. Each styling call acts on the widget built so far, so call order
 * decides which block a margin or padding lands on. QR generation is suspend, so the item has to
 * be built inside a coroutine.
 */
package com.valvavan.rennenia.ui.creators.flow_order.helpers.turbo

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.zxing.BarcodeFormat
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.actions.WidgetActionDialog
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.DrawableTextModel
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.intoContainer
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.components.widgets.model.views.verticalConcat
import com.valvavan.rennenia.ui.dialogs.QrCodeDetailDialogTurbo
import com.valvavan.rennenia.utils.getBarCodeBitmap
import com.valvavan.storekeeper.R
import unnamed.clearPadding
import unnamed.setHorizontalMargin
import unnamed.setWhiteBackground
import unnamed.withBackground
import unnamed.withBoldText
import unnamed.withCaptionStyle
import unnamed.withCenteredText
import unnamed.withDefaultMargins
import unnamed.withHorizontalPadding
import unnamed.withMarginBottom
import unnamed.withPaddingBottom
import unnamed.withPaddingTop
import unnamed.withSecondaryColor
import unnamed.withStartPadding
import unnamed.withSubtitleStyle
import unnamed.withTextColor
import unnamed.withTextSize
import unnamed.withTitleStyle
import unnamed.withTopSpacing
import unnamed.withVerticalPadding
import unnamed.withAutoSize

/**
 * Header above the QR: the title from getHandOffTitle, then the bold instruction text. Padding is
 * cleared on the pair, and a large bottom margin separates it from the QR image.
 */
private fun buildHandOffHeader(
    turn: String,
    callback: (View) -> Unit,
) = getHandOffTitle(turn, callback)
    .verticalConcat(
        TextModelWidget(R.string.valvavan_turbo_qr_code_instruction)
            .withBoldText()
            .withTextColor()
            .withDefaultMargins()
    )
    .withMarginBottom(R.dimen.spacing_large)
    .clearPadding()

/**
 * Waiting state, used when no turn is assigned: the your-turn title, a pending line in secondary
 * colour, and a caption with a left alert icon inside a grey rounded box.
 */
fun buildWaitingWidget(): LinearLayoutModelWidget = TextModelWidget(R.string.valvavan_turbo_your_turn)
    .withTitleStyle()
    .withTextSize()
    .withTextColor()
    .withDefaultMargins()
    .verticalConcat(
        TextModelWidget(R.string.valvavan_turbo_pending)
            .withTitleStyle()
            .withTextSize()
            .withSecondaryColor()
            .withDefaultMargins()
            .withTopSpacing(R.dimen.spacing_medium)
    )
    .clearPadding()
    .withMarginBottom(R.dimen.spacing_standard)
    .verticalConcat(
        TextModelWidget(R.string.valvavan_turbo_refresh_screen_or_wait_a_moment)
            .also { widget ->
                widget.drawable = DrawableTextModel(
                    drawableLeft = R.drawable.ic_alert_dialog,
                    compoundDrawablePaddingRes = R.dimen.spacing_empty,
                    widthRes = R.dimen.spacing_large,
                    heightRes = R.dimen.spacing_large,
                )
            }
            .withCaptionStyle()
            .withAutoSize()
            .withTextColor()
            .withStartPadding(R.dimen.spacing_standard)
            .withVerticalPadding(R.dimen.spacing_xxsmall)
            .withBackground(R.drawable.box_round_borders_gray_disable)
    ).apply {
        // These act on the layout returned by the second verticalConcat, so the title block plus
        // hint box take only their content size.
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    .clearPadding()
    .withMarginBottom(R.dimen.spacing_large)

/**
 * Encodes code into a 200 by 200 QR bitmap with no margin and shows it at the same dimension
 * resource on both sides, so it stays square whatever that resource's value is.
 */
private suspend fun getHandOffQR(code: String): ImageModelWidget =
        ImageModelWidget(
            image = code.getBarCodeBitmap(BarcodeFormat.QR_CODE, 200, 200, withoutMargin = true),
            height = R.dimen.height_view_order_products,
            width = R.dimen.height_view_order_products,
        ).apply {
            // Tapping the image opens QrCodeDetailDialogTurbo, configured with the same code
            // string that was encoded.
            action = WidgetActionDialog(
                QrCodeDetailDialogTurbo()
                    .setConfig(code)
            )
        }

/**
 * Suspends while the QR bitmap is built. callback is used only when turn is non-empty, and
 * callbackHelp runs when the help text is tapped.
 */
suspend fun getHandOffQRItem(
    code: String,
    turn: String,
    callback: (View) -> Unit,
    callbackHelp: () -> Unit,
): GenericItemAbstract = buildHandOffHeader(turn, callback)
    .withPaddingTop(R.dimen.spacing_empty)
    .verticalConcat(getHandOffQR(code)).setWhiteBackground()
    .withHorizontalPadding(R.dimen.spacing_large)
    .withPaddingTop(R.dimen.spacing_empty)
    .withPaddingBottom(R.dimen.spacing_large)
    .apply { gravity = WidgetGravity.CENTER }
    .verticalConcat(getHelpHandOffTurnText(callbackHelp))
    .intoContainer()
    .clearPadding()
    .setHorizontalMargin()
    .withMarginBottom(R.dimen.negative_spacing_large)
    .apply {
        // Set last, on the outer container, so the top-rounded background and elevation belong to
        // the whole card and not to the inner white block.
        background = R.drawable.background_radius_fourdp_top
        elevation = R.dimen.card_elevation_minimum
    }
    .toGenericItem()


fun getHandOffTitle(
    turn: String,
    callback: (View) -> Unit,
): LinearLayoutModelWidget = if (turn.isEmpty()) {
    // Empty turn, for example "": the waiting widget is wrapped alone in a full-width,
    // content-height vertical layout, and callback is never invoked.
    LinearLayoutModelWidget(
        WidgetOrientation.VERTICAL.key,
        listOf(buildWaitingWidget().toPairItem()),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ).clearPadding()
} else {
    // Non-empty turn, for example "A12": the your-turn title, followed by "A12" in subtitle style
    // with medium top spacing.
    TextModelWidget(R.string.valvavan_turbo_your_turn)
        .apply {
            // Hands the title's AppCompatTextView to callback, so the caller can work on the
            // actual view.
            initSequence = { textView: AppCompatTextView ->
                callback.invoke(textView)
            }
        }
        .withTitleStyle()
        .withTextSize()
        .withTextColor()
        .withDefaultMargins()
        .verticalConcat(
            TextModelWidget(turn)
                .withSubtitleStyle()
                .withTextSize()
                .withTextColor()
                .withDefaultMargins()
                .withTopSpacing(R.dimen.spacing_medium)
        )
        .clearPadding()
        .apply { gravity = WidgetGravity.CENTER_VERTICAL }
}


/**
 * Centered, auto-sized help text whose action calls callbackHelp.
 */
fun getHelpHandOffTurnText(callbackHelp: () -> Unit): TextModelWidget =
    TextModelWidget(R.string.copy_help_tooltip)
        .apply {
            action = WidgetActionFunction {
                callbackHelp.invoke()
            }
        }
        .withAutoSize()
        .withTextSize()
        .withCenteredText()
        .withDefaultMargins()
