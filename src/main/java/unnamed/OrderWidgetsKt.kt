/*
 * Assembles the delivery-validation card for one order as an ordered list of item–pair widgets,
 * then wraps them in a flat card item. The list always starts with a title, the handshake process
 * item and ends with the delivery-step section. A blank image is added when a handshake is
 * required, and a check footer is added when several orders are shown and the double-order screen
 * is enabled.
 */
package unnamed

import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.createCheckDeliveryFooter
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.getDeliveryStepSection
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.handshakeProcessItems
import com.valvavan.storekeeper.R
import unnamed.InStoreStatus.isNeedDeliveryCheck

private fun buildItems(order: Order, listener: DetailOrderListener?, totalOrders: Int): List<Pair<Any, Int>> =
    arrayListOf<Pair<Any, Int>>().apply {

        // The title is grey when the order's handshake-code state is set, and black otherwise.
        this += WidgetSections.buildTextFromStringRes(
            R.string.delivery_step_delivery_validation,
            if (order.stateHandShakeCode) R.style.TextSubTitle_Gray_Bold else R.style.TextSubtitle_Black_Bold
        ).withSpacing(R.dimen.spacing_large).toPairItem()

        // listOfNotNull turns a null result into an empty list, so nothing is added for it.
        this += listOfNotNull(handshakeProcessItems(order, listener))

        if (order.isHandshakeRequired) {
            val emptyImage = WidgetSections.buildEmptyImage()
            emptyImage.margin = (
                SpacingSimpleTextView(
                    R.dimen.spacing_large, R.dimen.spacing_empty,
                    R.dimen.spacing_large, R.dimen.spacing_large
                )
            )
            this += emptyImage.toPairItem()
        }

        // The footer's checked state is read from InStoreStatus by order id.
        if (totalOrders.shouldShowCheckBox()) {
            this += createCheckDeliveryFooter(
                order,
                listener,
                isNeedDeliveryCheck(order.id)
            ).toPairItem()
        }

        this += getDeliveryStepSection(order, listener).toPairItem()
    }

/**
 * For example, 2 orders with the flag enabled gives true, while 1 order gives false whatever the
 * flag is.
 */
fun Int.shouldShowCheckBox() = this > 1 && isDoubleOrderScreenEnabled()

fun createOrderWidget(
    order: Order,
    listener: DetailOrderListener?,
    totalOrders: Int
): GenericItemAbstract = WidgetSections.buildCardLayout(
    widgets = buildItems(
        order,
        listener,
        totalOrders
    )
).apply { elevation = R.dimen.spacing_empty }.apply {
    // Orders with an age restriction get a white background with rounded top corners.
    setMarginBottom(R.dimen.spacing_empty)
    if (order.hasAgeRestriction) {
        background = R.drawable.white_background_top_rounded_4dp
    }
}.toGenericItem()
