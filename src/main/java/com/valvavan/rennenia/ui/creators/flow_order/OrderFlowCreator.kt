/*
 * Builds the list items for an order screen, each one a GenericItemAbstract tagged with an integer
 * view type. Subclasses supply maxSteps and override the per-step hooks. createItems stores the
 * order in currentOrder, takes a step from the order state's rank capped at maxSteps, and calls
 * one of five step builders. Shared helpers read currentOrder, the active order group from
 * OrderManager, preference values and profile beta flags. buildItems numbers the fidelity, PLU,
 * cashier and payment checkout steps, expands only the one matching the resolved in-store state
 * and shows the rest as closed steps. Almost every helper reads the lateinit currentOrder, so it
 * must be assigned, by createItems or a subclass, before they run.
 */
package com.valvavan.rennenia.ui.creators.flow_order

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.webkit.URLUtil
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.QueueOrderFlowTimerData
import com.valvavan.rennenia.network.models.orders.request.DestinationReferencePoint
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.storekeeper.R
import com.rennenia.courierorders.models.OrderRequestInstructions
import unnamed.CashierProductsModel
import unnamed.ClientFidelityModel
import unnamed.ClosedStepModel
import unnamed.DetailOrderListener
import unnamed.FifoViewModel
import unnamed.ConfirmationCodeItem
import unnamed.ConfirmationCodeListener
import unnamed.InStoreStatus
import unnamed.ItemListBuilder
import unnamed.ItemStyleBuilder
import unnamed.OrderActionClickListener
import unnamed.OrderItemFactory
import unnamed.OrderInformationModel
import unnamed.OrderPaymentModel
import unnamed.OrderProductsItemModel
import unnamed.ActiveOrderStateResolver
import unnamed.OrderTypeUtils
import unnamed.PaymentInfoTracker
import unnamed.PaymentInformationModel
import unnamed.PaymentMethodItem
import unnamed.SettingsPreferenceKey
import unnamed.PrefsManager
import unnamed.wasProductChecked
import unnamed.ProductItemClickHandler
import unnamed.QueueOrderFlowModel
import unnamed.RatingExperiment
import unnamed.ResourceProvider
import unnamed.RoboCallModel
import unnamed.ScanCodeModel
import unnamed.SimpleVectorCompatTextItem
import unnamed.SpacingDecoration
import unnamed.UserPreferenceKeys
import unnamed.ValueHolder4
import unnamed.toGenericItem

/**
 * Subclasses must define maxSteps and override the buildStep and getStep hooks they use, because
 * the base hooks return empty lists.
 */
abstract class OrderFlowCreator(
    val orderManager: OrderManager,
    val resourceProvider: ResourceProvider,
    val profileManager: ProfileManager,
    val prefsManager: PrefsManager,
    protected val actionListener: DetailOrderListener?
) {
    /**
     * Reading this before the first assignment throws UninitializedPropertyAccessException. Every
     * helper that touches it depends on createItems, or a subclass, having set it first.
     */
    protected lateinit var currentOrder: Order
    /**
     * Stays null when no actionListener is given, and that null is then passed to the payment,
     * products and removed-products models.
     */
    var clickListener: View.OnClickListener? = null
        private set

    /**
     * Built once here because the setter is private, so the listener cannot change after
     * construction.
     */
    init {
        if (actionListener != null) {
            clickListener = OrderActionClickListener(actionListener)
        }
    }

    /**
     * Copies currentOrder's payment fields into one model. stepNumber is the checkout position
     * computed in buildItems. The force-dispersion argument is true unless the
     * turn_off_force_dispersion_status beta flag is on.
     */
    private fun buildPaymentRequest(
        checkoutTotal: Double,
        stepNumber: Int
    ): OrderPaymentModel {
        return OrderPaymentModel(
            currentOrder.id,
            currentOrder.storeType,
            checkoutTotal,
            currentOrder.skPaymentMethod,
            currentOrder.skPaymentState,
            currentOrder.dispersionStatus,
            currentOrder.isValvavanCash,
            clickListener,
            stepNumber,
            currentOrder.isBillRequired,
            currentOrder.isPaylessConfirmed,
            PaymentInformationModel(
                currentOrder.paymentInformation?.cardNumber,
                currentOrder.paymentInformation?.gateway
            ),
            currentOrder.isDispersionWithError,
            !profileManager.isBetaEnabled("turn_off_force_dispersion_status"),
            currentOrder.requirePriceDifference,
            currentOrder.skPaymentInfo
        )
    }

    /**
     * The state's rank capped at maxSteps. For example, rank 6 with maxSteps 4 gives 4. Ranks
     * below 1 are not raised, so createItems falls through to an empty list for them.
     */
    open val currentStep: Int
        get() {
            val currentStep = InStoreStatus.getStateRank(currentOrder.state)
            return if (currentStep > maxSteps) maxSteps else currentStep
        }

    abstract val maxSteps: Int

    /**
     * Any step outside 1 to 5 gives an empty list. A subclass with maxSteps above 5 still has no
     * sixth builder to reach here.
     */
    open fun createItems(order: Order): List<GenericItem<*>> {
        currentOrder = order
        return when (currentStep) {
            1 -> buildStepOneItems()
            2 -> buildStepTwoItems()
            3 -> buildStepThreeItems()
            4 -> buildStepFourItems()
            5 -> buildStepFiveItems()
            else -> emptyList()
        }
    }

    /**
     * Default step builders return nothing, so a step that a subclass does not override shows an
     * empty screen.
     */
    protected open fun buildStepOneItems(): List<GenericItem<*>> {
        return emptyList()
    }

    protected open fun buildStepTwoItems(): List<GenericItem<*>> {
        return emptyList()
    }

    protected open fun buildStepThreeItems(): List<GenericItem<*>> {
        return emptyList()
    }

    protected open fun buildStepFourItems(): List<GenericItem<*>> {
        return emptyList()
    }

    protected open fun buildStepFiveItems(): List<GenericItem<*>> {
        return emptyList()
    }

    /**
     * Hooks read by getItemsForStep. A subclass may return null to leave its step out of
     * getStepItems.
     */
    protected open fun getStepOneItems(step: Int): ArrayList<GenericItemAbstract>? {
        return ArrayList()
    }

    protected open fun getStepTwoItems(step: Int): ArrayList<GenericItemAbstract>? {
        return ArrayList()
    }

    protected open fun getStepThreeItems(step: Int): ArrayList<GenericItemAbstract>? {
        return ArrayList()
    }

    /**
     * Only steps 1 to 3 have hooks. Any other step gives null, which getStepItems skips without
     * adding a header.
     */
    open fun getItemsForStep(step: Int): ArrayList<GenericItemAbstract>? {
        return if (step == 1) getStepOneItems(step) else if (step == 2) getStepTwoItems(
            step
        ) else if (step == 3) getStepThreeItems(step) else null
    }

    /**
     * stepLimit is exclusive, so stepLimit 3 collects steps 1 and 2. Each step with a non-null
     * list gets a view type 1 entry built from its number ahead of its items. An empty but
     * non-null list still gets that entry.
     */
    protected fun getStepItems(stepLimit: Int): List<GenericItemAbstract> {
        val stepItems: MutableList<GenericItemAbstract> = ArrayList()
        for (step in 1 until stepLimit) {
            val items = getItemsForStep(step)
            if (items != null) {
                stepItems.add(GenericItemAbstract(ValueHolder4(2, step, null), 1))
                stepItems.addAll(items)
            }
        }
        return stepItems
    }

    /**
     * Appends in a fixed order: delivered notice, amounts, store pickup, instructions, order
     * count, shopper, summary, no-answer notice, pre-picking comments, products, whims and removed
     * products, rating, spacer. Group-level flags and currentOrder flags are mixed, so both must
     * describe the same order.
     */
    protected fun addOrderItems(activeOrderGroup: ActiveOrderGroup, listItems: MutableList<GenericItem<*>>) {
        val context = resourceProvider.context
        addDeliveredOrderItem(activeOrderGroup, listItems)
        // Amounts are left out for call-center partner orders and for groups flagged
        // isNoCashlessRestaurant.
        if (!currentOrder.isCallCenterPartner && !activeOrderGroup.isNoCashlessRestaurant) {
            listItems.addAll(
                OrderItemFactory.createAmountItems(
                    context,
                    activeOrderGroup.isCashLess,
                    activeOrderGroup.totalPrice
                )
            )
        }
        listItems.add(OrderItemFactory.createStorePickupItem(activeOrderGroup.activeOrder))
        // Instructions appear only for call-center partner orders that are not cashless.
        if (currentOrder.isCallCenterPartner && !currentOrder.isCashLess) {
            listItems.addAll(createInstructionItems(currentOrder.orderInstructions, currentOrder.isCallCenterPartnerOnly))
        }
        listItems.add(createOrderCountItem(activeOrderGroup))
        listItems.addAll(
            OrderItemFactory.createShopperItems(
                currentOrder,
                profileManager.profile?.type
            )
        )
        // The country code comes from the preference stored under secondaryRegistryKey.
        listItems.add(
            OrderItemFactory.createOrderSummaryItem(
                currentOrder,
                countryCode = prefsManager.getString(UserPreferenceKeys.secondaryRegistryKey)
            )
        )
        // The notice needs currentOrder flagged as no-answer, and appears only while no order in
        // the group has passed the no-answer state.
        if (currentOrder.isCcpNoAnswer && !hasNoAnswerOrders(activeOrderGroup)) {
            listItems.add(createCcpNoAnswerItem())
        }
        if (currentOrder.canShowPrePickingInstructions) {
            // A null prePickedInformation becomes an empty string, which addTextItem then drops as
            // blank.
            addTextItem(listItems, currentOrder.prePickedInformation?.prePickingComments ?: "", true)
        }
        if (currentOrder.isValvavanFavor || currentOrder.isCargo) {
            listItems.add(OrderItemFactory.createProductItems(currentOrder))
        }
        // Whims and removed products are skipped for the same isNoCashlessRestaurant groups that
        // skip the amounts.
        if (!activeOrderGroup.isNoCashlessRestaurant) {
            listItems.addAll(
                OrderItemFactory.createWhimItems(
                    context,
                    currentOrder
                )
            )
            listItems.addAll(
                OrderItemFactory.createRemovedProductsItems(
                    context,
                    currentOrder,
                    clickListener
                )
            )
        }
        addRatingItem(listItems)
        if (currentOrder.isCashLess || currentOrder.isRestaurant) {
            listItems.add(OrderItemFactory.createSpacerItem())
        }
    }

    /**
     * Blank or whitespace-only text adds nothing. Otherwise the styled text becomes a view type 20
     * item with medium padding and the blueship rectangle background.
     */
    fun addTextItem(listItems: MutableList<GenericItem<*>>, text: String, isRed: Boolean) {
        if (!text.isBlank()) {
            val instructionsModel = SimpleVectorCompatTextItem(buildStyledText(text, isRed))
            instructionsModel.padding = SpacingDecoration(R.dimen.spacing_medium)
            instructionsModel.margin =
                SpacingDecoration(
                    R.dimen.spacing_large,
                    R.dimen.spacing_standard,
                    R.dimen.spacing_large,
                    R.dimen.spacing_xlarge
                )
            instructionsModel.backgroundColor = R.drawable.shape_blueship_rectangle
            listItems.add(GenericItemAbstract(instructionsModel, 20))
        }
    }

    /**
     * Puts the wallet_instructions heading first, then two line breaks, then the text, which is
     * bold when isRed is true. Both parts get the font_body size and the black colour resource.
     * Each span starts where its part starts, so a 12-character heading makes the text spans begin
     * at index 14.
     */
    private fun buildStyledText(text: String, isRed: Boolean): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        val sizeSpanTitle = AbsoluteSizeSpan(resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_body))
        val startTitle = spannable.length
        val colorRed = resourceProvider.getColor(R.color.black)
        val spanColor = ForegroundColorSpan(colorRed)
        val startColor = spannable.length
        spannable.append(resourceProvider.getString(R.string.wallet_instructions)).append('\n').append('\n')
        spannable.setSpan(spanColor, startColor, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(sizeSpanTitle, startTitle, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val sizeSpanMessage = AbsoluteSizeSpan(resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_body))
        val startMessage = spannable.length
        val colorGrey = resourceProvider.getColor(R.color.black)
        val spanColorGrey = ForegroundColorSpan(colorGrey)
        val startColorGrey = spannable.length
        if (isRed) {
            val spanBold = StyleSpan(Typeface.BOLD)
            val startBold = spannable.length
            spannable.append(text)
            spannable.setSpan(spanBold, startBold, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            spannable.append(text)
        }
        spannable.setSpan(spanColorGrey, startColorGrey, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(sizeSpanMessage, startMessage, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Adds the view type 21 item only when currentOrder can rate the store and the
     * show_rating_flow experiment exists with showRatingFlow false. A missing experiment adds
     * nothing.
     */
    fun addRatingItem(listItems: MutableList<GenericItem<*>>) {
        if (canRateStore()) {
            val ratingExperiment = profileManager.split.getExperiment(
                "show_rating_flow",
                RatingExperiment::class.java
            )
            if (ratingExperiment != null && !ratingExperiment.showRatingFlow) {
                listItems.add(GenericItemAbstract(Unit, 21))
            }
        }
    }

    private fun canRateStore(): Boolean {
        return currentOrder.canRateStore
    }

    protected fun addDeliveredOrderItem(
        activeOrderGroup: ActiveOrderGroup,
        listItems: MutableList<GenericItem<*>>
    ) {
        // The notice depends on a preference flag, not on the order's own state.
        if (isOrderDelivered(activeOrderGroup.activeOrder.id)) {
            listItems.add(OrderItemFactory.createDeliverToItem(resourceProvider.context))
        }
    }

    /**
     * The key is built from the order id, so id 42 reads delivered_order_id_42. false is passed
     * along with the key.
     */
    private fun isOrderDelivered(storeKeeperOrderId: String): Boolean {
        return prefsManager.getBoolean(
            SettingsPreferenceKey(
                "delivered_order_id_$storeKeeperOrderId",
                false
            )
        )
    }

    /**
     * Can return null, and buildItems then returns an empty list.
     */
    protected fun getActiveOrderGroup(storeKeeperOrderId: String): ActiveOrderGroup? {
        return orderManager.getOrderGroupSingle(storeKeeperOrderId)
    }

    /**
     * True as soon as any order in the group has passed the no-answer state. An empty group gives
     * false.
     */
    protected fun hasNoAnswerOrders(activeOrderGroup: ActiveOrderGroup): Boolean {
        if (!activeOrderGroup.orders.isEmpty()) {
            for (storeKeeperOrder in activeOrderGroup.orders) {
                if (InStoreStatus.isCcpNoAnswerPassed(storeKeeperOrder.id)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Wraps all step items into one view type 12 entry instead of adding them one by one.
     */
    protected open fun addStepItems(
        orderItems: MutableList<GenericItem<*>>,
        stepItems: List<GenericItemAbstract>
    ) {
        val stepListBuilder = ItemListBuilder()
        stepListBuilder.addItems(stepItems)
        orderItems.add(GenericItemAbstract(stepListBuilder, 12))
    }

    /**
     * All three must hold: no order in the group has passed no-answer, currentOrder is flagged
     * no-answer, and the resolved state is in_store_buy_products.
     */
    protected fun isCcpPendingProductsBuy(activeOrderGroup: ActiveOrderGroup.Single): Boolean {
        return (!hasNoAnswerOrders(activeOrderGroup)
                && currentOrder.isCcpNoAnswer
                && ActiveOrderStateResolver.getOrderState(activeOrderGroup) == "in_store_buy_products")
    }

    /**
     * Needs the PLU image to be required, the URL to be non-blank, and URLUtil.isValidUrl to
     * accept it.
     */
    fun hasValidPluImage(): Boolean {
        val imagePlu = currentOrder.imagePlu
        return currentOrder.imagePluRequired && !imagePlu.isBlank() && URLUtil.isValidUrl(imagePlu)
    }

    /**
     * The key includes orderPosition, so each position keeps its own flag. The listener then
     * receives currentOrder's id.
     */
    protected fun setValvavanFavorConfirmation(
        confirmation: Boolean,
        orderPosition: Int
    ) {
        prefsManager.putBoolean(
            SettingsPreferenceKey(
                "IN_STORE_STATE",
                "valvavan_favor_check_confirmation_$orderPosition",
                false
            ), confirmation
        )
        actionListener?.onValvavanFavorConfirmationChanged(currentOrder.id)
    }

    /**
     * Non-cashless groups in picking get the paid or pending wording. All other groups get a
     * plural picked by getPayDescriptionRes. The text is bold at font_subtitle size and is
     * returned as view type 20.
     */
    protected fun createOrderCountItem(activeOrderGroup: ActiveOrderGroup): GenericItemAbstract {
        val orderCountText: String
        orderCountText = if (!activeOrderGroup.isCashLess && activeOrderGroup.isPicking) {
            buildPayOrderDescription(activeOrderGroup)
        } else {
            val quantity = getPayDescriptionRes(activeOrderGroup)
            // The order count only selects the plural form here, because no format arguments are
            // passed.
            resourceProvider.resources.getQuantityString(quantity, activeOrderGroup.orders.size)
        }
        val spannable = SpannableStringBuilder()
        val boldStyle = StyleSpan(Typeface.BOLD)
        val startBold = spannable.length
        val sizeSpanTitle = AbsoluteSizeSpan(resourceProvider.context.resources.getDimensionPixelSize(R.dimen.font_subtitle))
        val startTitle = spannable.length
        spannable.append(orderCountText)
        spannable.setSpan(sizeSpanTitle, startTitle, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(boldStyle, startBold, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val textItem = SimpleVectorCompatTextItem(spannable)
        textItem.margin =
            SpacingDecoration(
                R.dimen.spacing_large,
                R.dimen.spacing_large,
                R.dimen.spacing_large,
                R.dimen.spacing_standard
            )
        textItem.padding = SpacingDecoration(R.dimen.spacing_empty)
        textItem.backgroundColor = R.color.transparent
        textItem.textColor = R.color.black
        return GenericItemAbstract(textItem, 20)
    }

    /**
     * Checked in priority order: no-answer, then cashless, then CCP-only. A group that is both
     * no-answer and cashless therefore gets the no-answer wording.
     */
    private fun getPayDescriptionRes(activeOrderGroup: ActiveOrderGroup): Int {
        return if (activeOrderGroup.isCcpNoAnswer) {
            R.plurals.bundle_ccp_no_answer_pay_order_description
        } else if (activeOrderGroup.isCashLess) {
            R.plurals.bundle_order_number_description
        } else if (activeOrderGroup.isCcpOnly) {
            R.plurals.bundle_ccp_pay_order_description
        } else R.plurals.bundle_pay_order_description
    }

    private fun buildPayOrderDescription(activeOrderGroup: ActiveOrderGroup): String {
        // With this class's getPaidOrdersCount of 0, pending equals the order count. An empty
        // group has 0 paid equal to 0 orders, so the paid wording is chosen with a count of 0.
        val paidOrdersCount = getPaidOrdersCount(activeOrderGroup)
        val pendingOrdersCount = activeOrderGroup.orders.size - paidOrdersCount
        val quantity =
            if (!activeOrderGroup.isCashLess && activeOrderGroup.isPicking && paidOrdersCount == activeOrderGroup.orders.size) {
                R.plurals.bundle_order_number_paid
            } else {
                R.plurals.bundle_order_number_pay_description
            }
        // Example without cashless: 3 orders with 1 paid give a count of 2 pending; with all 3
        // paid the count is 3. The plural form is chosen by countParam, the number shown.
        val countParam = if (!activeOrderGroup.isCashLess && paidOrdersCount == activeOrderGroup.orders.size) activeOrderGroup.orders.size else if (!activeOrderGroup.isCashLess) pendingOrdersCount else activeOrderGroup.orders.size
        return resourceProvider.resources.getQuantityString(quantity, countParam, countParam)
    }

    /**
     * Subclasses override this to report paid orders. The base value makes every order count as
     * pending.
     */
    protected open fun getPaidOrdersCount(activeOrderGroup: ActiveOrderGroup): Int {
        return 0
    }

    /**
     * Creates separator item
     *
     * @return Separator generic item
     */
    fun createSeparatorItem(): GenericItemAbstract {
        // A thin line of height spacing_xmicro with standard side margins and no vertical margins,
        // as view type 1005.
        return GenericItemAbstract(
            ItemStyleBuilder()
                .marginStart(R.dimen.spacing_standard)
                .marginEnd(R.dimen.spacing_standard)
                .marginTop(R.dimen.spacing_empty)
                .marginBottom(R.dimen.spacing_empty)
                .height(R.dimen.spacing_xmicro)
                .color(R.color.gray_separator), 1005
        )
    }

    /**
     * Creates products item
     *
     * @return Products item ready to show in the recyclerview
     */
    fun createProductsItem(): OrderProductsItemModel {
        // Each product's checked state is read from the check records by order id, product id and
        // toppings, so it persists across rebuilds.
        val productsModel: MutableList<ProductItemClickHandler> =
            ArrayList(currentOrder.products.size)
        for (orderProduct in currentOrder.products) {
            productsModel.add(
                ProductItemClickHandler(
                    orderProduct,
                    currentOrder.isCashLess,
                    wasProductChecked(
                        currentOrder.id,
                        orderProduct.id,
                        orderProduct.sizeToppingsForCheckProducts()
                    ),
                    currentOrder.isCheckProductRequired()
                )
            )
        }
        // Products are listed under the order_list_products title, and the shared clickListener is
        // passed on, null when there is no actionListener.
        return OrderProductsItemModel(
            currentOrder.id,
            resourceProvider.getString(R.string.order_list_products),
            currentOrder.isCashLess,
            productsModel,
            clickListener
        )
    }

    fun createPaymentMethodItem(): GenericItemAbstract? {
        val paymentMethod = currentOrder.paymentMethod
        val isValvavanPay =
            profileManager.isBetaEnabled("valvavan_pay") && currentOrder.isChangeRTValvavanPayEnabled
        // Returns null unless the user must be charged or ValvavanPay applies, which needs both the
        // beta flag and the order flag.
        return if (!currentOrder.mustChargeToUser && !isValvavanPay) {
            null
        } else {
            var paymentType = OrderTypeUtils.getPaymentMethodText(
                resourceProvider.context,
                paymentMethod
            )
            // Shows totalWithTip and passes both mustChargeToUser and the ValvavanPay result on,
            // so either flag alone can produce this view type 18 item.
            val paymentMethodItem = PaymentMethodItem(
                currentOrder.totalWithTip,
                paymentType,
                currentOrder.storeType,
                currentOrder.mustChargeToUser,
                isValvavanPay
            )
            GenericItemAbstract(paymentMethodItem, 18)
        }
    }

    protected fun createOrderItem(order: Order): GenericItemAbstract {
        // Wraps the given order rather than currentOrder, as view type 58.
        return GenericItemAbstract(RoboCallModel(order), 58)
    }

    /**
     * Creates order summary item
     *
     * @return Order summary item
     */
    protected fun createOrderSummaryItem(): GenericItem<*> {
        return GenericItemAbstract(OrderInformationModel(currentOrder), 48)
    }

    /**
     * Creates the order summary and in-store checkout step items
     *
     * @param checkoutTotal Total used for the payment step
     * @return List of items, or an empty list when there is no active order group
     */
    protected fun buildItems(checkoutTotal: Double = currentOrder.totalProducts + currentOrder.totalWhims): List<GenericItem<*>> {
        // The declined-payment view is tracked and the pending payment logged before the group
        // lookup, so both happen even when an empty list is returned.
        val orderId = currentOrder.id
        val isPaymentDeclined = currentOrder.isPaymentStatusErrorRejected
        if (isPaymentDeclined) {
            actionListener?.trackView(orderId, "VIEW_JIT_PAYMENT_DECLINED_TRY_AGAIN")
        }
        PaymentInfoTracker.logPendingPayment(orderId, currentOrder.skPaymentInfo)
        val orderItems: MutableList<GenericItem<*>> = ArrayList()
        orderItems.add(this.createOrderSummaryItem())
        // Without an active group, the summary item already added is discarded along with
        // everything else.
        val activeOrderGroup = getActiveOrderGroup(orderId) ?: return emptyList()
        val orderState = ActiveOrderStateResolver.getOrderState(activeOrderGroup)
        // Only the steps that are present get numbers. With fidelity info and weight products but
        // no PLU, fidelity is 1, cashier products 2 and payment 3.
        var itemPosition = 1
        if (currentOrder.hasFidelityInfo) {
            orderItems.add(createFidelityItem(orderState, itemPosition))
            itemPosition++
        }
        if (currentOrder.imagePluRequired) {
            orderItems.add(createPluItem(orderState, itemPosition))
            itemPosition++
        }
        if (currentOrder.hasWeightProducts || currentOrder.isPickingOrder) {
            orderItems.add(createCashierProductsItem(orderState, itemPosition))
            itemPosition++
        }
        // The payment step is always added last and takes the next free position.
        orderItems.add(createPaymentItem(orderState, checkoutTotal, itemPosition))
        return orderItems
    }

    private fun createFidelityItem(
        orderState: String,
        itemPosition: Int
    ): GenericItem<*> {
        // Shows the full fidelity details when that is the current state, with an empty code when
        // fidelityInfo is null. Otherwise it returns a closed step that is always marked enabled.
        return if (orderState == IN_STORE_SHOW_FIDELITY_CARD) {
            GenericItemAbstract(
                ClientFidelityModel(
                    itemPosition,
                    currentOrder.id,
                    currentOrder.user.id.toString(),
                    currentOrder.user.firstName,
                    currentOrder.user.lastName,
                    currentOrder.loyalty,
                    currentOrder.fidelityInfo?.code ?: ""
                ), 50
            )
        } else
            createStoreActionItem(
                IN_STORE_SHOW_FIDELITY_CARD,
                itemPosition,
                true
            )
    }

    private fun createPluItem(
        orderState: String,
        itemPosition: Int
    ): GenericItem<*> {
        // The closed PLU step is enabled unless the state is still the fidelity step.
        return if (orderState == IN_STORE_SHOW_PLU) GenericItemAbstract(
            ScanCodeModel(
                itemPosition,
                currentOrder.id,
                currentOrder.imagePlu,
                currentOrder.user.id.toString()
            ), 51
        ) else
            createStoreActionItem(
                IN_STORE_SHOW_PLU,
                itemPosition,
                orderState != IN_STORE_SHOW_FIDELITY_CARD
            )
    }

    private fun createCashierProductsItem(
        orderState: String,
        itemPosition: Int
    ): GenericItem<*> {
        // The closed cashier step is enabled unless the state is the fidelity or the PLU step.
        return if (orderState == IN_STORE_PASS_CASHIER_PRODUCTS) GenericItemAbstract(
            CashierProductsModel(
                itemPosition,
                currentOrder.id
            ), 52
        ) else
            createStoreActionItem(
                IN_STORE_PASS_CASHIER_PRODUCTS,
                itemPosition,
                orderState != IN_STORE_SHOW_FIDELITY_CARD && orderState != IN_STORE_SHOW_PLU
            )
    }

    private fun createPaymentItem(
        orderState: String,
        checkoutTotal: Double,
        itemPosition: Int
    ): GenericItem<*> {
        // The model is built even when only a closed step is returned.
        val paymentModel = buildPaymentRequest(checkoutTotal, itemPosition)
        // Selecting a payment method and reporting the bill each expand the step with their own
        // view type. Any other state shows a closed payment step that is never enabled.
        return if (orderState == IN_STORE_SELECT_PAYMENT_METHOD) createPaymentStateItem(paymentModel) else if (orderState == IN_STORE_REPORT_BILL) createBillPaymentItem(
            paymentModel
        ) else createStoreActionItem(
            IN_STORE_SELECT_PAYMENT_METHOD,
            itemPosition,
            false
        )
    }

    /**
     * isOtherPayment picks the two call-center partner lines, otherwise the three no-cashless
     * lines. getText(...).toString() keeps only plain text, so any styling in the resources is
     * dropped.
     */
    private fun createCashlessInstructionsItem(isOtherPayment: Boolean): GenericItem<*> {
        val instructions: MutableList<String> =
            ArrayList()
        if (isOtherPayment) {
            instructions.add(resourceProvider.context.getText(R.string.copy_ccp_instruction_cooking).toString())
            instructions.add(resourceProvider.context.getText(R.string.copy_ccp_instruction_pay_order).toString())
        } else {
            instructions.add(resourceProvider.context.getText(R.string.order_no_cashless_instructions_title).toString())
            instructions.add(resourceProvider.context.getText(R.string.order_no_cashless_instructions_order_and_wait).toString())
            instructions.add(resourceProvider.context.getText(R.string.order_no_cashless_instructions_pay).toString())
        }
        return WidgetSections.buildInstructionsSection(instructions).toGenericItem()
    }

    private fun createPaymentStateItem(paymentModel: OrderPaymentModel): GenericItemAbstract {
        // The first match wins: payless in progress 69, JIT pending 67, pending dispersion 71,
        // valid order id 73, else 22. An order that is both payless in progress and JIT pending
        // gets 69.
        val viewType =
            if (currentOrder.isPaylessInProgress) 69 else if (paymentModel.isJitPending()) 67 else if (paymentModel.isPendingDispersion()) 71 else if (paymentModel.hasValidOrderId()) 73 else 22
        return GenericItemAbstract(paymentModel, viewType)
    }

    private fun createBillPaymentItem(paymentModel: OrderPaymentModel): GenericItemAbstract {
        // The first match wins: payless selected 70, isDispersionOrCc 72, JIT 68, cash 74, else
        // 61.
        val viewType =
            if (currentOrder.isPaylessSelected) 70 else if (paymentModel.isDispersionOrCc()) 72 else if (paymentModel.isJit()) 68 else if (paymentModel.isCash()) 74 else 61
        return GenericItemAbstract(paymentModel, viewType)
    }

    protected fun createQueueItems(orderQueuePosition: String, order: Order): MutableList<GenericItem<*>>{
        val items  = mutableListOf<GenericItem<*>>()
        items.add(GenericItemAbstract(FifoViewModel(orderQueuePosition, order), 24))
        // For queue-flow orders the timer item follows the FIFO item. queueOrderFlowTimerData must
        // then be non-null, or the !! throws.
        if (order.isQueueOrderFlow) {
            items.add(createQueueTimerItem(order.queueOrderFlowTimerData!!))
        }
        return items
    }

    protected fun createQueueTimerItem(data: QueueOrderFlowTimerData): GenericItemAbstract {
        // Called each time the item is built, so every rebuild of the list reports it again. The
        // id, store type and reference point come from currentOrder, and the timing values come
        // from data.
        actionListener?.onQueueTimerShown(currentOrder.id)
        return GenericItemAbstract(
            QueueOrderFlowModel(
                currentOrder.id,
                data.skId,
                data.interval,
                data.newInterval,
                data.updatedAt,
                data.currentTime,
                data.count,
                data.maxAttemptsWaitingTime,
                currentOrder.storeTypeStore,
                DestinationReferencePoint(
                    currentOrder.referencePoint.latitude,
                    currentOrder.referencePoint.longitude
                )
            ),
            54
        )
    }

    private fun createStoreActionItem(
        orderState: String,
        itemPosition: Int,
        isEnabled: Boolean
    ): GenericItem<*> {
        // The state picks the title, and any unknown state falls back to the payment title.
        val titleResId = when (orderState) {
            IN_STORE_SHOW_FIDELITY_CARD -> R.string.client_information_checkout
            IN_STORE_SHOW_PLU -> R.string.scan_code_checkout
            IN_STORE_PASS_CASHIER_PRODUCTS -> R.string.pass_product_cashier
            else -> R.string.copy_checkout_pay_title
        }
        // Enabled steps get the check icon whatever their state. The others get their state's
        // icon, with the money icon as the fallback.
        val iconResId = when {
            isEnabled -> R.drawable.ic_check_register
            orderState == IN_STORE_SHOW_FIDELITY_CARD -> R.drawable.ic_icon_general_id_card
            orderState == IN_STORE_SHOW_PLU -> R.drawable.ic_barcode_checkout
            orderState == IN_STORE_PASS_CASHIER_PRODUCTS -> R.drawable.ic_car_checkout
            else -> R.drawable.ic_general_money_medium
        }
        // The title resource is formatted with itemPosition, so step 2 fills in the number 2.
        val title = resourceProvider.context.getString(titleResId, itemPosition)
        return GenericItemAbstract(ClosedStepModel(title, iconResId, isEnabled), 49)
    }

    protected fun createOrderDetailItem(order: Order): GenericItemAbstract {
        // Wraps the given order itself as view type 59.
        return GenericItemAbstract(order, 59)
    }

    protected fun createCcpNoAnswerItem(): GenericItem<*> {
        // Only currentOrder's id is wrapped, as view type 55.
        return GenericItemAbstract(currentOrder.id, 55)
    }

    protected fun createArrivedItem(orderId: String): GenericItemAbstract {
        // Wraps the age restriction that InStoreStatus looks up for orderId, as view type 56.
        return GenericItemAbstract(InStoreStatus.getAgeOrderRestriction(orderId), 56)
    }

    fun createHandshakeItem(): GenericItem<*> {
        // actionListener is passed only if it also implements ConfirmationCodeListener. Otherwise
        // checkoutListener is null.
        return GenericItemAbstract(
            ConfirmationCodeItem(
                isCodeValidated = currentOrder.stateHandShakeCode,
                highlightText = currentOrder.user.firstName,
                checkoutListener = actionListener as? ConfirmationCodeListener
            ), 25
        )
    }

    protected fun createInstructionItems(
        orderInstructions: List<OrderRequestInstructions>,
        isCallCenterPartnerOnly: Boolean
    ): ArrayList<GenericItem<*>> {
        val items = ArrayList<GenericItem<*>>()
        // An empty list falls back to the fixed instructions. Either branch returns a list with
        // exactly one section item.
        if (orderInstructions.isEmpty()) {
            items.add(createCashlessInstructionsItem(isCallCenterPartnerOnly))
        } else {
            val instructions: MutableList<String> =
                ArrayList()
            for (item in orderInstructions.sortedWith(InstructionComparator())) {
                // Every <br> is removed, not replaced with a line break, so words on both sides
                // are joined.
                instructions.add(item.message.replace("<br>", ""))
            }
            items.add(WidgetSections.buildInstructionsSection(instructions).toGenericItem())
        }
        return items
    }

    companion object {
        /**
         * These are compared against ActiveOrderStateResolver's result to decide which checkout step is
         * active.
         */
        const val IN_STORE_SELECT_PAYMENT_METHOD = "in_store_select_payment_method"
        const val IN_STORE_REPORT_BILL = "in_store_report_bill"
        /**
         * The three state_ values also choose the titles and icons in createStoreActionItem.
         */
        const val IN_STORE_SHOW_FIDELITY_CARD = "state_in_store_show_fidelity"
        const val IN_STORE_SHOW_PLU = "state_in_store_show_plu"
        const val IN_STORE_PASS_CASHIER_PRODUCTS = "state_in_store_pass_cashier_products"
    }
}
