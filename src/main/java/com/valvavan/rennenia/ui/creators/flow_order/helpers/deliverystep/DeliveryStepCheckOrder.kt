/*
 * Builds widget models for a delivery confirmation card and a bordered warning section. Each
 * helper returns Pair lists or layouts that WidgetSections.buildLinearLayout and buildCardLayout
 * combine into rows and cards. Text and styles are resolved through WidgetSections.context. The
 * confirm row pairs a styled message with a checkbox whose check and uncheck actions report to the
 * listener with the order id.
 */
package com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep

import android.text.style.TextAppearanceSpan
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import unnamed.clearMargin
import com.valvavan.components.widgets.fromHtml
import unnamed.highlightRegex
import unnamed.removeMargin
import unnamed.setMarginBottom
import unnamed.setMarginTop
import unnamed.withContentWrapper
import unnamed.toIdPair
import unnamed.toPair
import unnamed.withMarginBottom
import unnamed.withMarginLeft
import unnamed.withMarginRight
import unnamed.withMarginTop
import unnamed.withPaddingBottom
import unnamed.withPaddingLeft
import unnamed.withPaddingRight
import unnamed.withPaddingTop
import unnamed.wrapContentWidth

/**
 * The card stacks a header, the confirm row and an empty image used as a spacer; isChecked only
 * sets the checkbox's starting state, and with a null listener the toggle actions call nothing.
 */
fun createCheckDeliveryFooter(
    order: Order,
    listener: DetailOrderListener?,
    isChecked: Boolean
): LinearLayoutModelWidget {
    return WidgetSections.buildCardLayout(
        listOf(
            getDeliveryEvidenceHeader(
                true,
                R.drawable.ic_bag_logistic,
                R.string.copy_wrong_dialog_title
            ).toIdPair(),
            createConfirmRow(order, listener, isChecked).toIdPair(),
            WidgetSections.buildEmptyImage().apply {
                margin = SpacingSimpleTextView(
                    R.dimen.spacing_empty,
                    R.dimen.spacing_large,
                    R.dimen.spacing_empty,
                    R.dimen.spacing_empty
                )
            }.toPairItem()
        )
    )
}

/**
 * Margins, the orange border and padding are applied to the inner header row, so the border wraps
 * only the icon and text; the outer card's top margin is then set to spacing_empty.
 */
fun createBorderedSection(): LinearLayoutModelWidget = WidgetSections.buildCardLayout(
    listOf(
        createHeaderRow()
            .withMarginBottom(R.dimen.spacing_standard)
            .withMarginTop(R.dimen.spacing_small)
            .withMarginLeft(R.dimen.spacing_large)
            .withMarginRight(R.dimen.spacing_large)
            .apply {
                background = R.drawable.background_border_orange_radius_fivedp
            }
            .withPaddingTop(R.dimen.spacing_standard)
            .withPaddingBottom(R.dimen.spacing_standard)
            .withPaddingLeft(R.dimen.spacing_large)
            .withPaddingRight(R.dimen.spacing_large)
            .toIdPair()
    )
).withMarginTop(R.dimen.spacing_empty)

/**
 * clearMargin removes the row's own margins, so only those chained on by createBorderedSection
 * apply.
 */
private fun createHeaderRow(): LinearLayoutModelWidget = WidgetSections.buildLinearLayout(
    createWarningWidgets(),
    WidgetOrientation.HORIZONTAL
).clearMargin().apply {
    gravity = WidgetGravity.CENTER_VERTICAL
}

private fun createConfirmRow(
    order: Order,
    listener: DetailOrderListener?,
    isChecked: Boolean
): LinearLayoutModelWidget = WidgetSections.buildLinearLayout(
    getWidgetsMessageFooterCheckDelivery(order, listener, isChecked),
    WidgetOrientation.HORIZONTAL
).apply {
    gravity = WidgetGravity.CENTER_VERTICAL
    clearMargin()
}

private fun createWarningWidgets(): ArrayList<Pair<Any, Int>> = arrayListOf(
    WidgetSections.createImage(
        R.drawable.ic_warning_fill_orange,
        sizeRes = R.dimen.icon_normal
    ).toPairItem(),
    WidgetSections.buildTextFromStringRes(
        R.string.copy_wrong_dialog_message_warning,
        R.style.TextSmall_Black_Bold
    ).apply {
        // A weight of 1 is passed through extras on the text; the icon carries no weight.
        extras = mapOf("weight" to 1)
    }.withContentWrapper()
        .setMarginBottom(R.dimen.spacing_standard)
        .toPairItem()
)

private fun getWidgetsMessageFooterCheckDelivery(
    order: Order,
    listener: DetailOrderListener?,
    isChecked: Boolean
): ArrayList<Pair<Any, Int>> {
    // The string is filled with the user's short name and the order id and then parsed as HTML, so
    // all later lengths refer to the rendered text, not the markup.
    val message = WidgetSections.context.resources.getString(
        R.string.copy_confirm_delivery,
        order.user.shortName,
        order.id
    ).fromHtml()
    // This is the rendered text's last four characters, stored as the widget's tag below; a
    // message shorter than four characters gives a negative start index and subSequence throws.
    val lastFourCharacters = message.subSequence(
        message.length - 4,
        message.length
    ).toString()
    // The pattern .* is applied to the whole message with a TextNormal_Black appearance.
    val span = message.highlightRegex(
        ".*",
        TextAppearanceSpan(
            WidgetSections.context,
            R.style.TextNormal_Black
        )
    )
    // itemPair is reused: the text pair is put into the list before the variable is reassigned to
    // the checkbox, so the row reads text first and checkbox second.
    var itemPair: Pair<Any, Int> = WidgetSections.buildStyledText(span)
        .apply {
            tag = lastFourCharacters
            extras = mapOf("weight" to 1)
        }.toPairItem()
    val pairArray = arrayListOf(itemPair)
    // The checkbox has an empty label, and its false starting value is replaced by the isChecked
    // argument inside apply.
    itemPair = WidgetSections.createCheckBoxItem("", false)
        .apply {
            setMarginTop(R.dimen.spacing_empty)
            this.isChecked = isChecked
            // Each action reports the new check state first and then calls onOrderChecked, both
            // with the same order id.
            onCheckedAction = WidgetActionFunction {
                listener?.onDeliveryCheckChanged(true, order.id)
                listener?.onOrderChecked(order.id)
            }
            unCheckedAction = WidgetActionFunction {
                listener?.onDeliveryCheckChanged(false, order.id)
                listener?.onOrderChecked(order.id)
            }
        }.removeMargin()
        .wrapContentWidth()
        .toPair()
    pairArray.add(itemPair)
    return pairArray
}
