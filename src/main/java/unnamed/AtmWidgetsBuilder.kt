/*
 * Builds the widget/item-type pairs that show cash-withdrawal and ATM steps for an order.
 * buildOrderItems fills a new list only when release orders are off. It does this through
 * addCashWithdrawSection, which appends a title and an empty image, then calls addAtmSection on
 * the same list. addAtmSection may add a card image for JIT orders, then the instruction title and
 * one row per step; each row joins a number widget and an HTML text widget. List order follows
 * call order.
 */
package unnamed

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.horizontalConcat
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R

fun buildOrderItems(order: Order): ArrayList<Pair<Any, Int?>> {
    val itemsData = arrayListOf<Pair<Any, Int?>>()

    // When release orders are enabled the result is an empty list, not null.
    if (!order.isReleaseOrderEnabled) {
        addCashWithdrawSection(order, itemsData)
    }

    return itemsData
}

private fun addCashWithdrawSection(order: Order, itemsData: ArrayList<Pair<Any, Int?>>) {
    itemsData.run {
        add(WidgetSections.buildPaddedResourceText(R.string.valvavan_cash_withdraw_title, R.drawable.ic_rappicash_text_instructions).toPairItem())

        add(WidgetSections.buildEmptyImage().toPairItem())

        addAtmSection(order, this)
    }
}

private fun addAtmSection(order: Order, itemsData: ArrayList<Pair<Any, Int?>>) {
    // Non-JIT orders go straight to the instruction part, without the card image.
    if (order.skPaymentMethod == PaymentMethod.JIT) {
        val paymentStatus = order.skPaymentState
        // Already paid JIT orders get no ATM section at all
        if (paymentStatus in arrayOf("PAID_SUCCESS", "PAID_SUCCESS", "PAID_AUTHORIZED")) {
            return
        }
        itemsData.add(
            WidgetSections.createImage(
                R.drawable.ic_ilustracion_tarjeta_cajero
            ).apply {
                margin.spacingTop = R.dimen.spacing_large
            }.toPairItem()
        )
    }
    // With no instructions the function returns here, after any card image was added, so an unpaid
    // JIT order may yield only that image.
    val atmInstruction = order.atmInformation?.instructions ?: return

    WidgetSections.buildStyledText(atmInstruction.title, R.style.TextNormal_BlueShipCove)
        .apply {
            setPaddingBottom(R.dimen.spacing_large)
            setMatchWidth()
        }
        .toPairItem()
        .also {
            itemsData.add(it)
        }

    // Steps are ordered by their index field, not list position; indices 3, 1, 2 render as 1, 2,
    // 3, and each shown number is the index itself.
    atmInstruction.steps
        .sortedBy { it.index }
        .forEach { step ->
            val item = horizontalConcat(
                createNumberWidget(step.index),
                createTextWidget(step.description),
            ).setWhiteBackground()
                .setHorizontalPadding(R.dimen.spacing_empty)
                .setPaddingTop(R.dimen.spacing_medium)
                .setPaddingBottom(R.dimen.spacing_empty)
                .setHorizontalMargin()
            item.gravity = WidgetGravity.TOP
            itemsData.add(item.toPairItem())
        }
}

private fun createNumberWidget(index: Int) = TextModelWidget(text = index.toString())
    .setDefaultTextStyle()
    .withRegularText()
    .withPrimaryColor()
    .clearMargin()
    .setMarginBottom(R.dimen.spacing_xmicro)
    .clearPadding()

private fun createTextWidget(rawText: String) = TextModelWidget(text = rawText)
    .setDefaultTextStyle()
    .clearPadding()
    .withBoldText()
    .setCenterText()
    .setPaddingTop(R.dimen.spacing_medium)
    .apply {
        gravity = WidgetGravity.LEFT
        // Step descriptions are rendered as HTML rather than plain text.
        isHtmlText = true
    }
