/*
 * Turns an order's payment-dispersion state into the list of widget rows shown for that step. The
 * public entry point picks exactly one private builder by checking states in a fixed priority
 * order, and each builder returns a fresh list of widget pairs. Taps are forwarded to the optional
 * CheckoutListener, and a null listener makes every action a no-op. The showFallback flag only
 * matters for the pending and JIT branches, where it may append a row that reselects the order's
 * payment method.
 */
package com.valvavan.rennenia.ui.creators.flow_order.helpers.dispersion

import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.intoContainer
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.enums.PaymentMethod
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R
import unnamed.CheckoutListener
import unnamed.clearPadding
import unnamed.setBold
import unnamed.setCenterText
import unnamed.setHorizontalMargin
import unnamed.setHorizontalMarginHolder
import unnamed.setIcon
import unnamed.setIconSize
import unnamed.setItalic
import unnamed.setLetterSpacing
import unnamed.setMarginBottom
import unnamed.setMarginEnd
import unnamed.setMarginStart
import unnamed.setMarginTop
import unnamed.setMatchWidth
import unnamed.setPaddingBottom
import unnamed.setPaddingEnd
import unnamed.setPaddingStart
import unnamed.setPaddingTop
import unnamed.setTextDefaults
import unnamed.setTouchable
import unnamed.setWhiteBackground
import unnamed.setWrapText

/**
 * Every branch yields a non-empty list, since each builder adds its first row unconditionally.
 */
internal fun buildDispersionStateItems(
    order: Order,
    listener: CheckoutListener?,
    showFallback: Boolean,
): ArrayList<Pair<Any, Int>> =
    when {
        // The first true condition wins, so the order of checks is a priority. An order that is
        // both pending and successful shows only the pending rows. A JIT order reaches its own
        // rows only when it is neither pending, release-enabled nor successful.
        order.isDispersionPending() -> buildPendingDispersionItems(order, listener, showFallback)
        order.isReleaseOrderEnabled -> buildDispersionErrorItems(listener)
        order.isDispersionSuccess -> buildSuccessDispersionItems(order, listener)
        order.skPaymentMethod == PaymentMethod.JIT -> buildJitDispersionItems(order, listener, showFallback)
        else -> buildDispersionWidgetItems(order, listener)
    }

/**
 * Default branch: a centred title plus one button. The button's label switches to retry when the
 * order has a dispersion error, and both labels trigger the same request.
 */
private fun buildDispersionWidgetItems(
    order: Order,
    listener: CheckoutListener?,
): ArrayList<Pair<Any, Int>> {
    val items = ArrayList<Pair<Any, Int>>()
    items.add(
        WidgetSections.buildTextFromStringRes(R.string.valvavan_cash_dispersion_title, R.style.TextNormal_BlueShipCove)
            .setBold()
            .setMatchWidth()
            .setMarginTop(R.dimen.spacing_huge)
            .apply { gravity = WidgetGravity.CENTER }
            .toPairItem(),
    )
    items.add(
        buildActionTextItem(
            if (order.isDispersionWithError) R.string.valvavan_cash_retry_dispersion else R.string.valvavan_cash_request_dispersion,
            WidgetActionFunction {
                // prepareDispersion is invoked before requestDispersion, the same sequence the JIT
                // retry uses; keep the two paths in step if either changes.
                listener?.prepareDispersion()
                listener?.requestDispersion(order.id)
            },
        ),
    )
    return items
}

/**
 * JIT branch: always a title, then at most one extra row chosen below.
 */
private fun buildJitDispersionItems(
    order: Order,
    listener: CheckoutListener?,
    showFallback: Boolean,
): ArrayList<Pair<Any, Int>> {
    val items = ArrayList<Pair<Any, Int>>()
    items.add(
        WidgetSections.buildTextFromStringRes(R.string.copy_jit_info_to_user, R.style.TextNormal_BlueShipCove)
            .setBold()
            .setMatchWidth()
            .setMarginStart(R.dimen.spacing_large)
            .setMarginTop(R.dimen.spacing_huge)
            .apply { gravity = WidgetGravity.CENTER }
            .toPairItem(),
    )

    // Error takes precedence over the fallback. With isDispersionWithError and showFallback both
    // true, only the retry button is added. With both false, the list holds just the title.
    when {
        order.isDispersionWithError -> items.add(
            buildActionTextItem(
                R.string.copy_retry_again,
                WidgetActionFunction {
                    listener?.prepareDispersion()
                    listener?.requestDispersion(order.id)
                },
            ),
        )
        showFallback -> items.add(
            buildFallbackInfoItem(order, listener),
        )
    }

    return items
}

/**
 * Pending branch: an in-progress message with an icon, optionally followed by the fallback row, so
 * the list has one or two items.
 */
private fun buildPendingDispersionItems(
    order: Order,
    listener: CheckoutListener?,
    showFallback: Boolean,
): ArrayList<Pair<Any, Int>> {
    val items = ArrayList<Pair<Any, Int>>()
    items.add(
        TextModelWidget(R.string.select_payment_method_pending_dispersion)
            .setWrapText()
            .setMatchWidth()
            .setHorizontalMarginHolder(R.dimen.spacing_empty)
            .setMarginTop(R.dimen.spacing_huge)
            .setIcon(R.drawable.ic_dispersion_in_progress)
            .setIconSize(R.dimen.icon_huge)
            .setPaddingBottom(R.dimen.spacing_large)
            .apply { gravity = WidgetGravity.CENTER }
            .toPairItem(),
    )

    if (showFallback) {
        items.add(
            buildFallbackInfoItem(order, listener),
        )
    }

    return items
}

/**
 * Release branch: its only action, onReleaseOrder, is called without an order id, so no order is
 * passed in.
 */
private fun buildDispersionErrorItems(listener: CheckoutListener?): ArrayList<Pair<Any, Int>> {
    val items = ArrayList<Pair<Any, Int>>()

    items.add(
        TextModelWidget(R.string.valvavan_cash_dispersion_error_description)
            .setTextDefaults()
            .setWrapText()
            .setMatchWidth()
            .setPaddingTop()
            .setMarginStart(R.dimen.spacing_empty)
            .setMarginTop(R.dimen.spacing_huge)
            .setIcon(R.drawable.ic_dispersion_warning)
            .apply { gravity = WidgetGravity.CENTER }
            .toPairItem(),
    )

    // The action is set on the text widget before intoContainer wraps it; the later margin,
    // padding and background calls act on the value intoContainer returns.
    items.add(
        TextModelWidget(R.string.valvavan_cash_unassign_order)
            .setTouchable()
            .apply {
                action = WidgetActionFunction {
                    listener?.onReleaseOrder()
                }
            }
            .intoContainer()
            .clearPadding()
            .setHorizontalMargin()
            .setMarginTop(R.dimen.spacing_large)
            .setWhiteBackground()
            .toPairItem(),
    )

    return items
}

/**
 * Success branch: a confirmation message, plus an invoice row when the order requires a bill.
 */
private fun buildSuccessDispersionItems(
    order: Order,
    listener: CheckoutListener?,
): ArrayList<Pair<Any, Int>> {
    val items = ArrayList<Pair<Any, Int>>()
    // isBillRequired picks both this text and, below, whether the invoice row is added, so the two
    // always agree.
    val textRes =
        if (order.isBillRequired) {
            R.string.valvavan_cash_dispersion_complete_with_bill
        } else {
            R.string.valvavan_cash_dispersion_complete_text
        }

    items.add(
        TextModelWidget(textRes)
            .setCenterText()
            .setItalic()
            .setLetterSpacing()
            .setMatchWidth()
            .setMarginEnd(R.dimen.spacing_xxlarge)
            .setPaddingTop()
            .setMarginStart(R.dimen.spacing_large)
            .setIcon(R.drawable.ic_general_check_gradient)
            .setPaddingBottom(R.dimen.spacing_large)
            .setPaddingStart(R.dimen.spacing_huge)
            .apply { gravity = WidgetGravity.CENTER }
            .toPairItem(),
    )

    if (order.isBillRequired) {
        items.add(
            TextModelWidget(R.string.copy_checkout_register_invoice)
                .setTouchable()
                .setPaddingEnd(R.dimen.spacing_empty)
                .apply {
                    action = WidgetActionFunction {
                        // Unlike the retry buttons, this tap calls requestDispersion without
                        // calling prepareDispersion first.
                        listener?.requestDispersion(order.id)
                    }
                }
                .intoContainer()
                .setWhiteBackground()
                .setHorizontalMargin()
                .setMarginBottom(R.dimen.spacing_large)
                .clearPadding()
                .toPairItem(),
        )
    }

    return items
}

/**
 * Shared by the pending and JIT branches, and added only when showFallback is true.
 */
private fun buildFallbackInfoItem(
    order: Order,
    listener: CheckoutListener?,
): Pair<BaseModelWidget, Int> =
    WidgetSections.buildTextFromStringRes(
        R.string.copy_jit_register_ticket,
        R.style.TextSmall_Green_Bold,
    )
        .setMarginTop(R.dimen.spacing_large)
        .setBold()
        .setMatchWidth()
        .setMarginBottom(R.dimen.spacing_large)
        .apply {
            gravity = WidgetGravity.CENTER
            action = WidgetActionFunction {
                // Passes the order's current payment method, not a newly chosen one.
                listener?.onPaymentMethodSelected(order.id, order.skPaymentMethod)
            }
        }
        .toPairItem()

/**
 * Common styled button for the request and retry rows; the caller supplies what a tap does.
 */
private fun buildActionTextItem(
    textRes: Int,
    action: WidgetActionFunction,
): Pair<BaseModelWidget, Int> =
    WidgetSections.buildTextFromStringRes(textRes, R.style.TextSubtitle_White_Bold)
        .setTouchable()
        .setMatchWidth()
        .setMarginEnd(R.dimen.spacing_large)
        .setMarginStart(R.dimen.spacing_large)
        .apply {
            // The this. prefix is required, because inside apply the bare name would resolve to
            // the parameter, not the widget's property.
            this.action = action
        }
        .toPairItem()
