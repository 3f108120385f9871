/*
 * Builds the list items for a two-step order-detail flow. The step comes from `currentStep`, which
 * reads the order state and its active order group. Step one shows either queue items or the order
 * group: a store pickup item, a count header, then per-order shopper and summary items sorted by
 * the on-route flag. Step two shows the customer name and order item, then either a change-amount
 * widget or delivery instructions, then the order widget. Everything reads the inherited
 * `currentOrder` and `orderManager`, and step two also reads and writes per-order flags in
 * `InStoreStatus`.
 */
package com.valvavan.rennenia.ui.creators.flow_order

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.createBorderedSection
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.deliveryOrderSummary
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.getDeliveryInstructions
import com.valvavan.storekeeper.R
import unnamed.DetailOrderListener
import unnamed.InStoreStatus
import unnamed.OrderItemFactory
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.SpacingDecoration
import unnamed.SimpleVectorCompatTextItem
import unnamed.UserPreferenceKeys
import unnamed.ChangeAmountWidgets
import unnamed.createOrderWidget
import unnamed.doubleOrZero
import unnamed.intOrZero
import unnamed.shouldShowCheckBox
import unnamed.withBackground
import unnamed.withBottomMargin
import unnamed.withBottomPadding
import unnamed.withEndPadding
import unnamed.withStartPadding
import unnamed.withTopPadding

class HomeCashlessOrderStepCreator(resourceProvider: ResourceProvider, profileManager: ProfileManager,
                                   prefsManager: PrefsManager, listener: DetailOrderListener,
                                   orderManager: OrderManager) :
    OrderFlowCreator(orderManager, resourceProvider, profileManager, prefsManager, listener) {
    /**
     * Defaults to a no-op and is only handed to `getDeliveryInstructions`, so assign it before
     * `buildStepTwoItems` runs to receive checkbox callbacks.
     */
    var listenerCheckBoxView: (View) -> Unit = {}

    override val maxSteps = 2

    /**
     * Recomputed on every read, querying `orderManager` each time. Cancellation is tested first,
     * so a canceled order yields -1 even if its group is `InStore`. A state of "in_store" yields 1
     * even when no group exists, and any other state with a non-`InStore` or missing group yields
     * 2.
     */
    override val currentStep: Int get() {
        var currentStep = -1
        val group = orderManager.getActiveOrderGroupForOrder(currentOrder.id)
        val pickingInStore = group is ActiveOrderGroup.InStore
        when {
            currentOrder.state == "canceled" -> currentStep = -1
            currentOrder.state == "in_store" || pickingInStore -> currentStep = 1
            else -> currentStep = 2
        }
        return currentStep
    }

    /**
     * This method builds a list of GenericItems for the order details screen
     *
     * @return List containing each of the GenericItem to build the order details screen in a "flow manner" in which the information is presented in order
     */
    override fun buildStepOneItems(): MutableList<GenericItem<*>> {
        val items = arrayListOf<GenericItem<*>>()
        addStepItems(items, getStepItems(currentStep))
        val positionResponse = currentOrder.orderQueuePosition
        // Queue items are used only when the order is FIFO in-store and has a queue position;
        // otherwise the group items are appended, which adds nothing when the order has no active
        // group.
        if (currentOrder.isFifoInStore && positionResponse != null) {
            items.addAll(createQueueItems(positionResponse, currentOrder))
        } else {
            buildGroupItems(items)
        }
        return items
    }

    override fun buildStepTwoItems(): MutableList<GenericItem<*>> {
        val items = arrayListOf<GenericItem<*>>()
        items.add(
            WidgetSections.buildStyledText(currentOrder.user.shortName,
                R.style.TextSubtitle_Black_Bold).withBackground(R.drawable.background_radius_fourdp_top).withTopPadding(R.dimen.spacing_xxlarge).withStartPadding(
                R.dimen.spacing_large).withEndPadding(R.dimen.spacing_large).withBottomPadding(R.dimen.spacing_large).toGenericItem())
        items.add(createOrderItem(currentOrder))
        // A missing bundle or order list becomes 0 before the checkbox check.
        val group = orderManager.getOrderBundle(currentOrder.id)?.orders?.size
        if (group.intOrZero().shouldShowCheckBox()) {
            items.add(createBorderedSection().toGenericItem())
        }
        items.add(deliveryOrderSummary(currentOrder, actionListener))
        // A pending ValvavanPay change amount replaces the delivery instructions
        val change = InStoreStatus.getPayChangeAmount(currentOrder.id).toDoubleOrNull().doubleOrZero()
        if (change > 0) {
            items.add(ChangeAmountWidgets.createChangeItem(currentOrder.totalWithTip, change))
            // Side effect: each step-two build with a positive change amount sets the pay-code
            // flag for this order.
            InStoreStatus.setPayCode(currentOrder.id, true)
        } else
            items.add(
                getDeliveryInstructions(resourceProvider, currentOrder, actionListener, InStoreStatus.isCashCheckboxChecked(
                    currentOrder.id), listenerCheckBoxView).toGenericItem())

        // The bundle size again falls back to 0 when no bundle is found.
        items.add(createOrderWidget(currentOrder, actionListener,
            orderManager.getOrderBundle(currentOrder.id)?.orders?.size.intOrZero()))

        // The order id item appears only for age-restricted orders.
        if (currentOrder.hasAgeRestriction) {
            items.add(createOrderIdItem(currentOrder.id))
        }
        // A final styled text item whose bottom margin spaces out the end of the list.
        val emptyString = WidgetSections.context.resources.getString(R.string.copy_empty_string)
        items.add(WidgetSections.buildStyledText(emptyString).withBottomMargin(R.dimen.spacing_inferior_margin).toGenericItem())
        return items
    }

    private fun buildGroupItems(items: ArrayList<GenericItem<*>>): MutableList<GenericItem<*>> {
        orderManager.getActiveOrderGroupForOrder(currentOrder.id)?.let {
            when (it) {
                is ActiveOrderGroup.InStore -> {
                    // For in-store groups the delivered-order item goes before the group's order
                    // items.
                    addDeliveredOrderItem(it, items)
                    addOrderItems(items, it)
                }
                else -> {
                    // The argument order (group, items) resolves to a different `addOrderItems`
                    // overload, not the private one below, so non-`InStore` groups skip the
                    // pickup, header and spacer built there.
                    addOrderItems(it, items)
                }
            }
        }
        return items
    }

    private fun addOrderItems(items: ArrayList<GenericItem<*>>,
                              onRouteResponse: ActiveOrderGroup) {
        // The same stored registry value is passed to every summary item in the loop.
        val countryCode = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
        items.add(OrderItemFactory.createStorePickupItem(
            onRouteResponse.activeOrder))

        items.add(
            createOrderCountHeader(
                onRouteResponse.orders.size))

        // The index passed to each summary item is the position after sorting, not in the original
        // list. Because the sort is stable, orders with equal on-route flags keep their original
        // order.
        onRouteResponse.orders.sortedWith(OrderRouteComparator()).forEachIndexed { index, order ->
            items.addAll(OrderItemFactory.createShopperItems(order, profileManager.profile?.type))

            items.add(
                OrderItemFactory.createOrderSummaryItem(
                    order,
                    countryCode = countryCode,
                    index = index))

            // Pre-picking comments are added only when the order allows showing them.
            if (order.canShowPrePickingInstructions) {
                addTextItem(items,
                            order.prePickedInformation!!.prePickingComments,
                            true)

            }
        }

        // The spacer and rating item come once after all orders, not per order.
        items.add(OrderItemFactory.createSpacerItem())
        addRatingItem(items)
    }

    /**
     * The builder starts empty, so both spans start at 0 and cover the whole header including the
     * trailing newline. For example, `orderCount` 3 selects the plural form for 3 and formats it
     * with 3 and the "to pick up" string.
     */
    private fun createOrderCountHeader(orderCount: Int): GenericItemAbstract {
        val builder = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val startBoldText = builder.length
        val sizeSpan = AbsoluteSizeSpan(resourceProvider.getContext().resources.getDimensionPixelSize(R.dimen.font_subtitle))
        val start = builder.length
        builder.append(
            resourceProvider.getResources().getQuantityString(R.plurals.bundle_order_number_description,
                orderCount,
                orderCount, resourceProvider.getString(R.string.to_pick_up))).append('\n')
        builder.setSpan(sizeSpan, start, builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(boldSpan, startBoldText, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val textModel = SimpleVectorCompatTextItem(builder)
        textModel.margin =
            SpacingDecoration(R.dimen.spacing_large, R.dimen.spacing_standard, R.dimen.spacing_large, R.dimen.spacing_empty)
        textModel.padding = SpacingDecoration(R.dimen.spacing_empty)
        textModel.backgroundColor = R.color.background
        textModel.textColor = R.color.black
        return GenericItemAbstract(textModel, 20)
    }

    private class OrderRouteComparator : Comparator<Order> {
        /**
         * `compareValues` on nullable Booleans orders null before false before true, so orders
         * that are not on route sort ahead of on-route ones.
         */
        override fun compare(o1: Order?, o2: Order?): Int = compareValues(o1?.isOnRoute, o2?.isOnRoute)
    }
}
