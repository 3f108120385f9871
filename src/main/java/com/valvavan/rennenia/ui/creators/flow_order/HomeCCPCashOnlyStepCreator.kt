/*
 * Builds the list items for one step of an order detail screen, and adds a separate cash-only
 * screen for call-center-partner orders. `createItems` stores the order first, and then
 * `currentStep` picks between this screen and the parent's steps. The cash-only screen depends on
 * the state resolved from the order's active group. "ccp_in_progress_in_atm" gets the order
 * section plus a dispersion-state card. Every other state gets the in-store flow, with a cash/ATM
 * toggle and a confirmation control. The toggle and the confirmation controls write per-order
 * boolean preferences and then notify `actionListener` with the order id.
 */
package com.valvavan.rennenia.ui.creators.flow_order

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.actions.WidgetActionFunction
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.rennenia.ui.creators.flow_order.helpers.dispersion.buildDispersionStateItems
import com.valvavan.storekeeper.R
import unnamed.AtmWidgetFactory
import unnamed.buildOrderItems
import unnamed.buildToggle
import unnamed.DetailOrderListener
import unnamed.InStoreStatus
import unnamed.ActiveOrderStateResolver
import unnamed.PrefsManager
import unnamed.ResourceProvider
import unnamed.SettingsPreferenceKey
import unnamed.ValueWidget
import unnamed.formatPrice
import unnamed.highlightRegex
import unnamed.setMarginBottom
import unnamed.setMarginTop
import unnamed.withBodyStyle
import unnamed.withBoldText
import unnamed.withCenteredText
import unnamed.withErrorColor
import unnamed.withLargeText
import unnamed.withMarginBottom
import unnamed.withMarginHorizontal
import unnamed.withMarginTop
import unnamed.withPaddingTop
import unnamed.withRegularText
import unnamed.withSecondaryColor

/**
 *
 * This step show information about cash only orders
 */
class HomeCCPCashOnlyStepCreator(
    orderManager: OrderManager,
    resourceProvider: ResourceProvider,
    profileManager: ProfileManager,
    prefsManager: PrefsManager,
    listener: DetailOrderListener
) : HomeNoCashlessOrderStepCreator(orderManager, resourceProvider, profileManager, prefsManager, listener, true) {

    /**
     * Marker value that `currentStep` returns for the cash-only screen; `createItems` compares
     * against it to choose this class's items over the parent's.
     */
    private val cashOnlyStepType = 100

    /**
     * The key embeds the order id, so each order keeps its own flag; for example, order 42 uses
     * "ccp_dispersion_type_42".
     */
    private fun updateDispersionTypeState(status: Boolean) {
        prefsManager.putBoolean(SettingsPreferenceKey("ccp_dispersion_type_${currentOrder.id}", false), status)
    }

    /**
     * Persists the confirmation flag and then calls `onOrderChecked`. It is used by the cash
     * check-box and the ATM widget. The toggle also calls it with false, so switching the payment
     * method always clears an earlier confirmation.
     */
    private fun changeStateOfConfirmationStep(confirmation: Boolean) {
        prefsManager.putBoolean(SettingsPreferenceKey("ccp_dispersion_confirmation_${currentOrder.id}", false), confirmation)
        actionListener?.onOrderChecked(currentOrder.id)
    }

    private fun getConfirmationCash(confirm: Boolean): Pair<Any, Int> {

        // The regex matches everything before the first line break, so only the first line of the
        // message is made bold.
        val confirmationTextModel = resourceProvider.getStringWithArgs(
            R.string.valvavan_cash_confirmation_cash_dispersion,
            formatPrice(currentOrder.totalProductsToCCPCAshOnly)
        )
            .highlightRegex("^(.*?)\\n", StyleSpan(Typeface.BOLD))

        // The check-box starts in the `confirm` state, and each change is passed to
        // `changeStateOfConfirmationStep`.
        val confirmationWidget = WidgetSections.createCheckBoxItem(
            confirmationTextModel,
            confirm,
            ::changeStateOfConfirmationStep
        ).setMarginTop(R.dimen.spacing_empty)

        // Returned as a pair item so it can be placed inside the requested-amount card.
        return confirmationWidget.toPairItem()
    }

    private fun getDispersionErrorItem(): GenericItemAbstract = TextModelWidget(R.string.valvavan_cash_dispersion_error_message)
        .withErrorColor()
        .withRegularText()
        .withMarginHorizontal(R.dimen.spacing_large)
        .withMarginTop(R.dimen.spacing_standard)
        .withMarginBottom(R.dimen.spacing_large)
        .toGenericItem()

    /**
     * `confirm` is true only when the resolved state is "ccp_in_progress_cc_confirmed".
     */
    private fun getGoToATM(confirm: Boolean): GenericItem<*> {
        val atmWidget = AtmWidgetFactory.buildAtmWidgets(
            resourceProvider.context,
            currentOrder,
            confirm,
            ::changeStateOfConfirmationStep
        )

        return WidgetSections
            .buildCardLayout(atmWidget, elevationRes = R.dimen.card_elevation_minimum)
            .setMarginBottom(R.dimen.spacing_xxxxhuge)
            .toGenericItem()
    }

    /**
     * Splits the instruction text on "<br/>" markers, so "A<br/>B" becomes the two lines "A" and
     * "B".
     */
    private fun getInstructionsItem() = resourceProvider
        .getString(R.string.ccp_only_cash_instructions)
        .split("<br/>")
        .let { WidgetSections.buildInstructionsSection(ArrayList(it)).toGenericItem() }

    /**
     * Returns an empty list when the order has no active group.
     */
    private fun getCashOnlyItems(): List<GenericItem<*>> {

        val activeOrderGroup = orderManager.getActiveOrderGroupForOrder(currentOrder.id)

        return if (activeOrderGroup != null) {
            val orderDispersionStatus = ActiveOrderStateResolver.getOrderState(activeOrderGroup)
            // This is an exact string match. Every other state, including one that is not
            // recognised, goes to the in-store branch.
            if (orderDispersionStatus == "ccp_in_progress_in_atm") {
                return getItemsForDispersion()
            } else {
                return getItemForDispersionInStore(orderDispersionStatus)
            }
        } else {
            emptyList()
        }
    }

    private fun getItemForDispersionInStore(orderDispersionStatus: String): ArrayList<GenericItem<*>> {
        val itemsList = arrayListOf<GenericItem<*>>()

        // Without a successful dispersion, the screen is just one error widget whose action calls
        // onOrderDetailClicked. The order and instruction sections are not built.
        if (!InStoreStatus.isSuccessDispersionByPaymentMethod(currentOrder.id)) {
            return arrayListOf<GenericItem<*>>(
                ValueWidget(R.string.copy_jit_error_view_description)
                    .let {
                        it.action = WidgetActionFunction { actionListener?.onOrderDetailClicked(currentOrder) }
                        it.toGenericItem()
                    }
            )
        } else {
            // On a successful dispersion, the items appear in this order: order section,
            // instructions, then the requested-amount cards.
            return itemsList.apply {
                add(WidgetSections.getOrderSection(
                    currentOrder,
                    resourceProvider
                ).toGenericItem()
                )
                add(getInstructionsItem())
                addAll(getRequestedAmountItem(orderDispersionStatus))
            }
        }
    }

    private fun getItemsForDispersion(): ArrayList<GenericItem<*>> {

        val itemsList = arrayListOf<GenericItem<*>>()

        // The error banner is added first so it sits above the order section. It appears only when
        // the dispersion has an error and releasing the order is not enabled.
        if (currentOrder.isDispersionWithError && !currentOrder.isReleaseOrderEnabled) {
            itemsList.add(getDispersionErrorItem())
        }

        itemsList.add(
            WidgetSections.getOrderSection(
                currentOrder,
                resourceProvider
            ).toGenericItem()
        )

        // The order rows and the dispersion-state rows are merged into one list, so they render
        // inside a single card.
        val orderDetails = mutableListOf<Pair<Any, Int?>>().apply {
            addAll(buildOrderItems(currentOrder))
            // When the "turn_off_force_dispersion_status" beta flag is on, the ATM widget is
            // disabled in the dispersion-state items.
            val atmWidgetEnabled = !profileManager.isBetaEnabled("turn_off_force_dispersion_status")
            addAll(buildDispersionStateItems(currentOrder, actionListener, atmWidgetEnabled))
        }

        itemsList.add(
            WidgetSections.buildCardLayout(orderDetails, elevationRes = R.dimen.card_elevation_minimum)
                .setMarginBottom(R.dimen.spacing_xxxxhuge)
                .toGenericItem()
        )

        return itemsList
    }

    private fun getAtmQuestionItem() = TextModelWidget(R.string.valvavan_cash_atm_question)
        .withBodyStyle()
        .withBoldText()
        .withSecondaryColor()
        .withCenteredText()
        .withPaddingTop(R.dimen.spacing_large)
        .withMarginBottom(R.dimen.spacing_empty)
        .apply { gravity = WidgetGravity.CENTER }
        .toPairItem()

    private fun getRequestedAmountItem(orderDispersionStatus: String): ArrayList<GenericItem<*>> {

        // Cash is assumed only for the two cash states. Any other state, such as
        // "ccp_in_progress_cc_confirmed", is treated as the ATM path.
        val isPaymentByCash = orderDispersionStatus == "ccp_in_progress_cash" || orderDispersionStatus == "ccp_in_progress_cash_confirmed"

        val widgets_section_one = mutableListOf<Pair<Any, Int>>().apply {
            add(
                WidgetSections.buildPaddedResourceText(R.string.order_only_cash_title_requested_amount, R.drawable.ic_money_bill)
                    .toPairItem()
            )
            add(
                WidgetSections.buildEmptyImage().toPairItem()
            )
            add(getOrderValueItem())
            add(getAtmQuestionItem())
            add(
                buildToggle(
                    isPaymentByCash,
                    WidgetActionFunction {
                        // Stores the opposite of the current method, so the toggle flips between
                        // cash and ATM. It then clears the confirmation, which makes the user
                        // confirm again after each switch.
                        updateDispersionTypeState(!isPaymentByCash)
                        changeStateOfConfirmationStep(false)
                    }
                ).toPairItem()
            )
            if (isPaymentByCash)
                // The cash confirmation check-box is added only on the cash path. It starts
                // checked when the state is "ccp_in_progress_cash_confirmed".
                add(getConfirmationCash(orderDispersionStatus == "ccp_in_progress_cash_confirmed"))
        }
        val orderDetailRequestedAmount = WidgetSections.buildCardLayout(
            widgets_section_one,
            elevationRes = R.dimen.card_elevation_minimum
        )

        val itemList = arrayListOf<GenericItem<*>>()
        itemList.add(orderDetailRequestedAmount.toGenericItem())
        // On the ATM path, a second card with the ATM widgets follows and carries the large bottom
        // spacing. On the cash path, the requested-amount card gets that bottom margin instead.
        if (!isPaymentByCash) {
            itemList.add(
                getGoToATM(orderDispersionStatus == "ccp_in_progress_cc_confirmed")
            )
        } else orderDetailRequestedAmount.setMarginBottom(R.dimen.spacing_xxxxhuge)

        return itemList
    }

    private fun getOrderValueItem(): Pair<Any, Int> {

        // The lookbehind styles the rest of the line after the first colon, making it bold,
        // h3-sized and black. For example, in "Value: $100" only " $100" is styled.
        val textModel = resourceProvider.getStringWithArgs(
            R.string.order_only_cash_order_value,
            formatPrice(currentOrder.totalProductsToCCPCAshOnly)
        ).highlightRegex(
            "(?<=:)(.*)",
            StyleSpan(Typeface.BOLD),
            AbsoluteSizeSpan(resourceProvider.resources.getDimensionPixelSize(R.dimen.font_h3)),
            ForegroundColorSpan(resourceProvider.getColor(R.color.font_black))
        )

        return TextModelWidget(textModel)
            .withBodyStyle()
            .withLargeText()
            .withSecondaryColor()
            .withCenteredText()
            .withMarginHorizontal(R.dimen.spacing_standard)
            .withPaddingTop(R.dimen.spacing_xlarge)
            .withMarginBottom(R.dimen.spacing_empty)
            .apply { gravity = WidgetGravity.CENTER }
            .toPairItem()
    }

    /**
     * This reads the group's `activeOrder`, not `currentOrder`. The value is 100 only when that
     * order is call-center-partner, cash only and not yet dispersed successfully; otherwise the
     * parent's step is used.
     */
    override val currentStep: Int get() {

        val activeOrderGroup = orderManager.getActiveOrderGroupForOrder(currentOrder.id)

        return if (activeOrderGroup != null) {
            val currentOrderTemp = activeOrderGroup.activeOrder
            if (!currentOrderTemp.isCallCenterPartner || !currentOrderTemp.isCashOnly || currentOrderTemp.isDispersionSuccess) {
                super.currentStep
            } else {
                cashOnlyStepType
            }
        } else {
            super.currentStep
        }
    }

    override fun createItems(order: Order): List<GenericItem<*>> {
        // Must be set before currentStep is read, because every helper reads currentOrder.
        currentOrder = order
        // `currentStep` queries `orderManager` again here, and `getCashOnlyItems` repeats the same
        // lookup to resolve the state.
        return if (currentStep == cashOnlyStepType) {
            getCashOnlyItems()
        } else {
            super.createItems(order)
        }
    }
}
