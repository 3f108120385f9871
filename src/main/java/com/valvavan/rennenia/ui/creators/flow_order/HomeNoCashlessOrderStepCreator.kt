/*
 * Builds the list of display items for the in-store and non-cashless phases of an order flow.
 * createItems stores the order and its active group, then the currentStep getter turns the order's
 * state and the group's in-store state into a step code, and a builder for that step assembles
 * items from the order, the group and resource strings. The builders read currentOrder and
 * currentGroup as shared mutable state, so createItems must run before any of them, and step zero
 * can replace currentGroup with the single-order group. The checkout step also reads and writes
 * per-order flags in InStoreStatus.
 */
package com.valvavan.rennenia.ui.creators.flow_order

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import com.valvavan.components.list.items.GenericItem
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.toGenericItem
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import com.valvavan.rennenia.ui.creators.flow_order.helpers.WidgetSections
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.createBorderedSection
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.getDeliveryInstructions
import com.valvavan.rennenia.ui.creators.flow_order.helpers.deliverystep.deliveryOrderSummary
import com.valvavan.rennenia.ui.genericModel.OrderCheckoutStatus
import com.valvavan.rennenia.ui.genericModel.order.ProductModel
import com.valvavan.storekeeper.R
import java.util.Comparator
import unnamed.BundleOrderItemModel
import unnamed.ChangeAmountWidgets
import unnamed.DetailOrderListener
import unnamed.DrawableTextConfig
import unnamed.OrderFarmatodoModel
import unnamed.OrderItemFactory
import unnamed.OrderNoCashlessSummaryModel
import unnamed.InStoreStatus
import unnamed.ActiveOrderStateResolver
import unnamed.OrderUtils
import unnamed.PrefsManager
import unnamed.ReportPriceDifferenceEventModel
import unnamed.ResourceProvider
import unnamed.SimpleVectorCompatTextItem
import unnamed.SpacingDecoration
import unnamed.TextSpanUtils
import unnamed.createOrderWidget
import unnamed.formatPrice
import unnamed.withBackground
import unnamed.withBodyTextStyle
import unnamed.withBoldFont
import unnamed.withCenteredText
import unnamed.withGrayTextColor
import unnamed.withMarginBottom
import unnamed.withMarginHorizontal
import unnamed.withMatchParentWidth
import unnamed.withPaddingBottom
import unnamed.withPaddingHorizontal
import unnamed.withPaddingTop
import unnamed.withTitleTextStyle

@Suppress("TooManyFunctions", "LongMethod", "ComplexCondition")
open class HomeNoCashlessOrderStepCreator(
	orderManager: OrderManager,
	resourceProvider: ResourceProvider,
	profileManager: ProfileManager,
	prefsManager: PrefsManager,
	listener: DetailOrderListener,
	private val inStoreEnabled: Boolean = false
) : OrderFlowCreator(orderManager, resourceProvider, profileManager, prefsManager, listener) {
	/**
	 * Set on every createItems call and read later by the step-zero, whim-header and restaurant
	 * builders; null when the manager has no active group for the order.
	 */
	private var currentGroup: ActiveOrderGroup? = null

	/**
	 * Handed to the delivery instructions on the checkout step; assign it before createItems for
	 * that step, or checkbox taps reach this no-op default.
	 */
	var listenerCheckBoxView: (View) -> Unit = { }

	override fun createItems(order: Order): List<GenericItem<*>> {
		// currentOrder must be assigned first, because the currentStep getter reads
		// currentOrder.id.
		currentOrder = order

		currentGroup = orderManager.getActiveOrderGroup(order.id)

		// The getter queries the order manager again, so the step reflects the group state at this
		// moment. NO_STEP (-1) matches no branch and yields an empty list.
		val currentStep = this.currentStep
		return when (currentStep) {
			NOT_CASHLESS_ORDER -> {
				buildInStoreOrderItems(currentGroup)
			}
			STEP_ONE -> getStepOneItems()
			STEP_TWO -> getStepTwoItems()
			STEP_THREE -> getStepThreeItems()
			STEP_FOUR -> getStepFourItems()
			// STEP_FIVE is rendered by getStepZeroItems; no step code maps to a method named for
			// step five.
			STEP_FIVE -> getStepZeroItems()
			STEP_SIX -> buildCheckoutItems()
			else -> emptyList()
		}
	}

	open fun getStepZeroItems(): List<GenericItem<*>> {
		val items = mutableListOf<GenericItem<*>>()
		// Only when in-store mode is off and the group is a non-cashless restaurant is the shared
		// currentGroup replaced with the single-order group. Later readers of currentGroup in the
		// same builder pass see the replacement.
		if (!inStoreEnabled && currentGroup != null && currentGroup?.isNoCashlessRestaurant == true) {
			currentGroup = orderManager.getOrderGroupSingle(currentOrder.id)
		}
		// The handshake and completed items appear only when a group exists. The store-type token
		// below is added whether or not it does.
		if (currentGroup != null) {
			items.add(createHandshakeItem())
			items.add(createOrderCompletedItem())
		}
		if (currentOrder.storeType == "Farmatodo" ||
			currentOrder.storeType == "Farmatodo_big"
		) {
			// The pattern ":(.*)" matches from the first colon to the end of the line, so that
			// tail of the formatted token text gets the bold and 1.3x size spans.
			OrderFarmatodoModel()
				.setTitle(
					TextSpanUtils.highlightRegex(
						resourceProvider.getFormattedString(
							R.string.order_farmatodo_token,
							OrderUtils.calculateOrderChecksum(currentOrder.id)
						),
						":(.*)",
						StyleSpan(Typeface.BOLD),
						RelativeSizeSpan(FACTOR_FOR_TOKEN_TEXT)
					)
				).also { items.add(GenericItemAbstract(it)) }
		}
		return items
	}

	open fun getStepOneItems(): List<GenericItem<*>> {
		val items = mutableListOf<GenericItem<*>>()
		val queuePosition = currentOrder.orderQueuePosition
		// The queue view needs both the FIFO flag and a queue position. A FIFO order without a
		// position falls through to the regular in-store items.
		if (currentOrder.isFifoInStore && queuePosition != null) {
			items.addAll(createQueueItems(queuePosition, currentOrder))
		} else {
			buildInStoreItems(items)
		}
		return items
	}

	open fun getStepFourItems(): List<GenericItem<*>> {
		return buildItems()
	}

	open fun getStepTwoItems(): List<GenericItem<*>> {
		val items = mutableListOf<GenericItem<*>>()
		// The safe cast gives null for any group that is not InStore, and the method then returns
		// an empty list.
		val orderInStoreGroup = orderManager.getActiveOrderGroup(currentOrder.id) as? ActiveOrderGroup.InStore

		// Only the first order that is not on route may be UNCHECKED. Example: states
		// [on_the_route, picking, picking, on_the_route] give CHECKED, UNCHECKED, NOT_AVAILABLE,
		// CHECKED.
		var isFirstNonOnRoute = false
		orderInStoreGroup?.let { orderGroup ->
			orderGroup.orders.forEachIndexed { index, order ->
				// Determinar el estado de checkout basado en el estado de la orden
				val checkoutStatus = when {
					orderGroup.orders[index].state.equals(
						"on_the_route",
						ignoreCase = true
					) -> OrderCheckoutStatus.CHECKED
					!orderGroup.orders[index].state.equals(
						"on_the_route",
						ignoreCase = true
					) && !isFirstNonOnRoute -> {
						isFirstNonOnRoute = true
						OrderCheckoutStatus.UNCHECKED
					}
					else -> OrderCheckoutStatus.NOT_AVAILABLE
				}

				// Determinar el tipo de vista basado en el resultado del checkout
				val viewType =
					if (checkoutStatus == OrderCheckoutStatus.CHECKED ||
						checkoutStatus == OrderCheckoutStatus.NOT_AVAILABLE
					) {
						// View type 35 is used for CHECKED and NOT_AVAILABLE, and 34 for the
						// single UNCHECKED order.
						35
					} else {
						34
					}

				// Crear el modelo para el resumen de la orden
				OrderNoCashlessSummaryModel(
					orderId = order.id,
					customerName = order.customerName,
					status = checkoutStatus,
					loyalty = order.loyalty,
					orderColor = order.orderColor,
					productPic =
						if (hasValidPluImage()) {
							// hasValidPluImage takes no order argument, so every order in the loop
							// either shows its imagePlu or none does.
							order.imagePlu
						} else {
							null
						},
					index + 1, // Índice de la orden incrementado
					productsLabel = resourceProvider.getQuantityStringWithArgs(R.plurals.quantityProducts, order.products.size, order.products.size),
					amount = order.totalValue.formatPrice(),
					paymentMethod = order.paymentMethod,
					total = order.totalPrice.toString(),
					note = order.courier,
					isCashless = order.isCashLess
				).also {
					items.add(GenericItemAbstract(it, viewType))
				}
			}
		}
		return items
	}

	open fun getStepThreeItems(): List<GenericItem<*>> {
		val items = mutableListOf<GenericItem<*>>()
		// The count chooses the plural form of the title. With no unconfirmed weighable products,
		// only the header item is returned.
		val size = currentOrder.unconfirmedWeighableProducts.size
		// format_phrase_two_lines joins title and subtitle. The lazy pattern "^(.*?)\n" matches
		// only the first line, so the 1.42x size applies to the title alone.
		val titleAndSubtitleText =
			TextSpanUtils.highlightRegex(
				resourceProvider.getFormattedString(
					R.string.format_phrase_two_lines,
					resourceProvider.getResources().getQuantityString(
						R.plurals.instruction_report_price_difference_title,
						size,
						size
					),
					resourceProvider.getString(R.string.report_price_difference_sub_tittle)
				),
				"^(.*?)\\n",
				RelativeSizeSpan(FACTOR_MODULO_WEIGHING)
			)

		// Crear el modelo del ítem para el título y subtítulo
		SimpleVectorCompatTextItem(titleAndSubtitleText)
			.apply {
				textSizeRes = R.dimen.font_body
				config = DrawableTextConfig(R.drawable.ic_report_proce_difference)
				margin = SpacingDecoration(
					R.dimen.spacing_large,
					R.dimen.spacing_xxlarge,
					R.dimen.spacing_xxlarge,
					R.dimen.spacing_large
				)
				backgroundColor = R.color.background
				gravity = Gravity.CENTER_VERTICAL
			}.also {
				items.add(
					GenericItemAbstract(
						it,
						20
					)
				)
			}

		// Iterar sobre los productos no confirmados y agregarlos a la lista
		currentOrder.unconfirmedWeighableProducts.forEach { product ->
			ReportPriceDifferenceEventModel(
				orderId = currentOrder.id,
				product =
					ProductModel(
						product = product,
						cashless = currentOrder.isCashLess,
						showCheck = currentOrder.isCheckProductRequired()
					)
			).also {
				// Each unconfirmed weighable product adds one item, with a check mark when the
				// order requires product checks.
				items.add(GenericItemAbstract(it, 27))
			}
		}

		return items
	}

	override val currentStep: Int get() {
		val orderGroupSingle = orderManager.getActiveOrderGroup(currentOrder.id)
		return when {
			// A canceled order gets NO_STEP, whatever its group. A missing group, or one that is
			// not in store, goes to the checkout step (STEP_SIX).
			currentOrder.state == "canceled" -> NO_STEP
			orderGroupSingle != null && orderGroupSingle.isInStore() ->
				resolveStepCode(orderGroupSingle)
			else -> STEP_SIX
		}
	}

	override fun getPaidOrdersCount(activeGroup: ActiveOrderGroup): Int {
		// An order counts as paid only when its single-order group resolves to
		// "in_store_buy_products". Orders with no single group count as unpaid. addBundleHeader
		// relies on this count.
		return activeGroup.orders.filter { order ->
			val orderSingle = orderManager.getOrderGroupSingle(order.id)
			orderSingle?.let {
				ActiveOrderStateResolver.getOrderState(it) == "in_store_buy_products"
			} ?: false
		}.count()
	}

	override val maxSteps: Int get() {
		return MAX_STEPS_COUNT
	}

	private fun buildInStoreItems(items: MutableList<GenericItem<*>>): MutableList<GenericItem<*>> {
		// With no active group the list is returned unchanged. The restaurant branch adds to items
		// in place, and the other branch returns the list it filled.
		val activeGroup = orderManager.getActiveOrderGroup(currentOrder.id)
		activeGroup?.let {
			if (activeGroup.isRestaurant && inStoreEnabled) {
				buildRestaurantInStoreItems(items, activeGroup as ActiveOrderGroup.InStore)
			} else {
				return buildNoRestaurantItems(items)
			}
		}
		return items
	}

	private fun buildRestaurantInStoreItems(
		items: MutableList<GenericItem<*>>,
		activeGroup: ActiveOrderGroup
	) {
		// The pickup item is gated by the current order's own restaurant flag, not the group's
		// flag checked by the caller.
		if (currentOrder.isRestaurant) {
			items.add(
				OrderItemFactory.createStorePickupItem(
					activeGroup.activeOrder
				)
			)
		}
		val instructionsItems =
			createInstructionItems(
				currentOrder.orderInstructions,
				currentOrder.isCallCenterPartnerOnly
			)

		items.addAll(instructionsItems)

		items.add(createOrderCountItem(activeGroup))
		// compareValues on Booleans puts false before true, so orders not yet on route come first.
		// sortedWith is stable and keeps the group's order within each half, and index is the
		// position after sorting.
		activeGroup
			.orders
			.sortedWith(OrderOnRouteComparator())
			.forEachIndexed { index, order ->
				items.add(
					OrderItemFactory.createOrderSummaryItem(
						order = order,
						index = index
					)
				)
				// Pre-picking comments are added only when the flag is set and the information is
				// present.
				if (order.canShowPrePickingInstructions &&
					order.prePickedInformation != null
				) {
					addTextItem(
						items,
						order.prePickedInformation.prePickingComments,
						true
					)
				}
			}
		// The CCP check uses the single group of the shared currentGroup's active order, not of
		// currentOrder.
		val group =
			orderManager.getOrderGroupSingle(currentGroup?.activeOrder?.id ?: "")
		if (group != null) {
			if (isCcpPendingProductsBuy(group)) {
				items.add(createCcpNoAnswerItem())
			}
		}

		addRatingItem(items)
		items.add(OrderItemFactory.createSpacerItem())
	}

	private fun buildNoRestaurantItems(
		items: MutableList<GenericItem<*>>
	): MutableList<GenericItem<*>> {
		// The group is looked up again. A restaurant group reaches this branch only when in-store
		// mode is off, and then addOrderItems supplies its items.
		val orderGroup = orderManager.getActiveOrderGroup(currentOrder.id)
		if (orderGroup != null && orderGroup.isRestaurant) {
			addOrderItems(orderGroup, items)
		} else {
			// Order matters: whim section, product count with separator, factory whim items,
			// removed products, then rating.
			addWhimItems(items)
			addProductsCountItems(items)
			val context = resourceProvider.getContext()
			items.addAll(
				OrderItemFactory.createWhimItems(
					context,
					currentOrder
				)
			)
			items.addAll(
				OrderItemFactory.createRemovedProductsItems(
					context,
					currentOrder,
					clickListener
				)
			)
			addRatingItem(items)
		}
		return items
	}

	private fun addWhimItems(items: MutableList<GenericItem<*>>) {
		items.addAll(buildWhimSection())
	}

	private fun addProductsCountItems(items: MutableList<GenericItem<*>>) {
		// A null or empty product list adds neither the products item nor its separator.
		if (!currentOrder.products.isNullOrEmpty()) {
			val productsItem =
				createProductsItem().copy(
					title = createProductsQuestionText(),
					subtitle = resourceProvider.getString(R.string.copy_order_check_products)
				)
			items.add(
				GenericItemAbstract(
					productsItem,
					14
				)
			)
			items.add(createSeparatorItem())
		}
	}

	private fun addBundleItems(
		items: MutableList<GenericItem<*>>,
		activeGroup: ActiveOrderGroup
	) {
		addBundleHeader(items, activeGroup)
		// The pickup item is shown only when the group is not picking.
		if (!activeGroup.isPicking) {
			items.add(
				OrderItemFactory.createStorePickupItem(
					activeGroup.activeOrder
				)
			)
		}
		// Passed as orderClick. When it is null, isOrderSelected marks every order selected;
		// otherwise only the order with that id.
		val orderIdIfPaymentIsPending = activeGroup.orderIdIfPaymentIsPending
		var index = 0
		// Same not-on-route-first ordering as the restaurant list. The counter gives each order
		// its position after sorting.
		activeGroup
			.orders
			.sortedWith(OrderOnRouteSortComparator())
			.forEach { order ->
				addOrderWithItems(order, items, index, orderIdIfPaymentIsPending)
				index++
			}
		addRatingItem(items)
	}

	private fun isNoCashlessOrder(group: ActiveOrderGroup): Boolean {
		// True for the non-cashless restaurant flag or any of three bundle states. The state is
		// resolved again for each comparison that runs.
		return group.isNoCashlessRestaurant ||
			ActiveOrderStateResolver.getOrderState(
				group
			) == "bundle_no_cashless_in_store_store" ||
			ActiveOrderStateResolver.getOrderState(
				group
			) == "bundle_no_cashless_in_payment_process_store" ||
			ActiveOrderStateResolver.getOrderState(
				group
			) == "bundle_picking_at_checkout"
	}

	private fun buildInStoreOrderItems(group: ActiveOrderGroup?): MutableList<GenericItem<*>> {
		val items = mutableListOf<GenericItem<*>>()
		// The FIFO check comes first and ignores the group. A null or non-in-store group without
		// FIFO gives an empty list.
		if (currentOrder.isFifoInStore) {
			items.addAll(
				createQueueItems(currentOrder.orderQueuePosition ?: "", currentOrder)
			)
		} else if (group != null && group.isInStore() && group.isRestaurant) {
			buildRestaurantInStoreItems(items, group)
		} else if (group != null && group.isInStore()) {
			addDeliveredOrderItem(group, items)
			addBundleItems(items, group)
		}
		return items
	}

	private fun buildCheckoutItems(): MutableList<GenericItem<*>> {
		val items = mutableListOf<GenericItem<*>>()
		val customerName = currentOrder.user.shortName // nombre del cliente
		items.add(
			WidgetSections
				.buildStyledText(customerName, R.style.TextSubtitle_Black_Bold)
				.withBackground(R.drawable.background_radius_fourdp_top)
				.withPaddingTop(R.dimen.spacing_xxlarge)
				.withPaddingBottom(R.dimen.spacing_large)
				.withPaddingHorizontal(R.dimen.spacing_large)
				.withMarginHorizontal(R.dimen.spacing_large)
				.toGenericItem()
		)
		// build summary order data
		items.add(createOrderItem(currentOrder))
		// build instructions extras
		val orderGroup: OrderBundle? = orderManager.getOrderBundle(currentOrder.id)
		// The bordered section is added only when the bundle holds more than one order; a missing
		// bundle counts as zero.
		if ((orderGroup?.orders?.size ?: 0) > 1) {
			items.add(createBorderedSection().toGenericItem())
		}
		items.add(
			deliveryOrderSummary(currentOrder, actionListener)
		)

		// A non-numeric change amount parses to 0.0 and is treated as no change. Example: "5.50"
		// gives 5.5, so the change item is shown.
		val changeAmount: String =
			InStoreStatus.getPayChangeAmount(currentOrder.id)
		val totalCustomerChange: Double = changeAmount.toDoubleOrNull() ?: 0.0
		if (totalCustomerChange > 0) {
			items.add(
				ChangeAmountWidgets.createChangeItem(
					currentOrder.totalWithTip,
					totalCustomerChange
				)
			)
			// This sets the per-order pay flag each time the checkout list is built while change
			// is due.
			orderManagerChangeFlag()
		} else {
			// With no change due, the instructions show the cash checkbox in its stored state and
			// report taps through listenerCheckBoxView.
			items.add(
				getDeliveryInstructions(
					resourceProvider,
					currentOrder,
					actionListener,
					InStoreStatus.isCashCheckboxChecked(currentOrder.id),
					listenerCheckBoxView
				).toGenericItem()
			)
		}

		// build pickup data
		items.add(
			createOrderWidget(
				currentOrder,
				actionListener,
				orderManager.getOrderBundle(currentOrder.id)?.orders?.size ?: 0
			)
		)

		// The order id item is added only for age-restricted orders.
		if (currentOrder.hasAgeRestriction) {
			items.add(createOrderIdItem(currentOrder.id))
		}

		// An empty text whose bottom margin spaces the end of the list.
		items.add(
			WidgetSections
				.buildStyledText("")
				.withMarginBottom(R.dimen.spacing_inferior_margin)
				.toGenericItem()
		)

		return items
	}

	private fun orderManagerChangeFlag() {
		// Stores true as the pay flag for the current order.
		InStoreStatus.setPayCode(currentOrder.id, true)
	}

	private fun createSubtitleWidget(): GenericItemAbstract =
		TextModelWidget(R.string.copy_no_cashless_sub_title)
			.withBodyTextStyle()
			.withGrayTextColor()
			.withPaddingHorizontal(R.dimen.spacing_large)
			.withMarginBottom(R.dimen.spacing_medium)
			.withMatchParentWidth()
			.withBackground(R.color.background)
			.toGenericItem()

	private fun createBundleHeaderWidget(
		activeGroup: ActiveOrderGroup,
		paidOrders: Int,
		remainingOrders: Int
	): GenericItemAbstract =
		TextModelWidget(
			buildPaidOrdersText(
				activeGroup,
				paidOrders,
				remainingOrders
			)
		).withTitleTextStyle()
			.withBoldFont()
			.withCenteredText()
			.withPaddingHorizontal(R.dimen.spacing_large)
			.withPaddingTop(R.dimen.spacing_xlarge)
			.withMarginBottom(R.dimen.spacing_medium)
			.withMatchParentWidth()
			.withBackground(R.color.background)
			.toGenericItem()

	private fun createProductsQuestionText(): String {
		// The price is product total plus whims total. Call-center-partner orders use the string
		// that also shows the order id.
		val priceText =
			formatPrice(
				currentOrder.totalProducts + currentOrder.totalWhims
			)
		return if (currentOrder.isCallCenterPartner) {
			resourceProvider.getFormattedString(
				R.string.order_asks_and_buy_products_with_id,
				currentOrder.id,
				priceText
			)
		} else {
			resourceProvider.getFormattedString(R.string.order_restaurant_buy_products, priceText)
		}
	}

	private fun buildWhimSection(): List<GenericItem<*>> {
		val whimItems: MutableList<GenericItem<*>> = ArrayList()
		val whims = currentOrder.whim
		// The header and summary are added only for the "whim" store type. The order item below is
		// added for any store type whose whim text is not blank.
		if (currentOrder.storeType == "whim") {
			whimItems.add(createWhimHeaderItem())
			whimItems.add(
				OrderItemFactory
					.createOrderSummaryItem(order = currentOrder)
			)
		}
		if (!whims.isBlank()) {
			whimItems.add(GenericItemAbstract(currentOrder, 36))
		}
		return whimItems
	}

	private fun createWhimHeaderItem(): GenericItemAbstract {
		val spannableStringBuilder = SpannableStringBuilder()
		// The builder is still empty here, so both start indices are 0, and both spans below cover
		// the whole appended text.
		val startRedTripIndex = spannableStringBuilder.length
		val context = resourceProvider.getContext()
		val sizeSpan = AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.font_h4))
		val startDistanceIndex = spannableStringBuilder.length
		val orderGroup: ActiveOrderGroup? = currentGroup
		// A null shared group counts as zero orders for the plural text.
		val ordersQuantity: Int = orderGroup?.orders?.size ?: 0

		spannableStringBuilder.append(
			resourceProvider.getResources().getQuantityString(
				R.plurals.whim_order_number_description,
				ordersQuantity,
				ordersQuantity
			)
		)
		spannableStringBuilder.setSpan(
			sizeSpan,
			startDistanceIndex,
			spannableStringBuilder.length,
			Spanned.SPAN_INCLUSIVE_EXCLUSIVE
		)
		spannableStringBuilder.setSpan(
			StyleSpan(Typeface.BOLD),
			startRedTripIndex,
			spannableStringBuilder.length,
			Spanned.SPAN_INCLUSIVE_EXCLUSIVE
		)
		val item = SimpleVectorCompatTextItem(spannableStringBuilder).apply {
			padding = SpacingDecoration(
				R.dimen.spacing_large,
				R.dimen.spacing_xxlarge,
				R.dimen.spacing_large,
				R.dimen.spacing_large
			)
			margin = SpacingDecoration(R.dimen.spacing_empty)
			backgroundColor = R.color.transparent
			textColor = R.color.black
		}
		return GenericItemAbstract(item, 20)
	}

	private fun createOrderCompletedItem(): GenericItem<*> =
		GenericItemAbstract(
			SimpleVectorCompatTextItem(
				SpannableStringBuilder().apply {
					// The bold span covers the whole title, since the builder starts empty.
					val startTitleIndex = this.length
					this.append(resourceProvider.getContext().getString(R.string.copy_checkout_order_completed))
					this.setSpan(
						StyleSpan(Typeface.BOLD),
						startTitleIndex,
						this.length,
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE
					)
				}
			).apply {
				textSizeRes = R.dimen.font_h4
				config = DrawableTextConfig(
					null,
					null,
					null,
					R.drawable.ic_black_check,
					R.dimen.spacing_large
				)
				gravity = Gravity.CENTER_HORIZONTAL
				// Changes the top of the item's existing padding instead of replacing the padding
				// object.
				padding.top = R.dimen.spacing_xhuge
				backgroundColor = R.color.background
			},
			20
		)

	private fun resolveStepCode(orderActiveGroup: ActiveOrderGroup): Int {
		// With in-store mode on, any non-cashless group gets step 1001, which createItems renders
		// with buildInStoreOrderItems before any state mapping.
		if (inStoreEnabled && isNoCashlessOrder(orderActiveGroup)) {
			// New step code for no cashless orders
			return NOT_CASHLESS_ORDER
		}
		// The state comes from the single-order view of the group. Example: "in_store_report_bill"
		// gives STEP_FOUR, rendered by buildItems. Unknown states fall back to STEP_ONE.
		val state = ActiveOrderStateResolver.getOrderState(orderActiveGroup.toSingle())
		return when (state) {
			"in_store_buy_products" -> STEP_FIVE
			"in_store_select_payment_method",
			"state_in_store_show_fidelity",
			"state_in_store_show_plu",
			"in_store_report_bill",
			"state_in_store_pass_cashier_products" -> STEP_FOUR
			"in_store_report_price_difference_products" -> STEP_THREE
			"in_store_checkout" -> STEP_TWO
			"in_store_confirm_products" -> STEP_ONE
			else -> STEP_ONE
		}
	}

	private fun isOrderSelected(
		order: Order,
		orderClick: String?
	) = when (orderClick) {
		// A null selection selects every order.
		null -> true
		else -> orderClick == order.id
	}

	/**
	 * The plural form is picked by the number shown, which is the paid count once none remain,
	 * else the remaining count. Example: 3 orders with 1 paid pick the form for 2 and show 2.
	 */
	private fun buildPaidOrdersText(
		activeGroup: ActiveOrderGroup,
		paidOrders: Int,
		remainingOrders: Int
	): String {
		val textId =
			if (remainingOrders == 0) {
				R.plurals.bundle_order_number_paid
			} else {
				R.plurals.bundle_order_number_pay_description
			}

		val orderCount =
			if (remainingOrders == 0) {
				paidOrders
			} else {
				remainingOrders
			}

		return resourceProvider.getResources().getQuantityString(
			textId,
			orderCount,
			orderCount
		)
	}

	private fun addBundleHeader(
		items: MutableList<GenericItem<*>>,
		activeGroup: ActiveOrderGroup
	) {
		// remaining is the total minus the paid count. Example: 3 orders with all 3 paid give 0
		// remaining, so the paid header is shown and the subtitle is not.
		val paidOrderCount = getPaidOrdersCount(activeGroup)
		val remainingOrdersCount = activeGroup.orders.size - paidOrderCount
		items.add(createBundleHeaderWidget(activeGroup, paidOrderCount, remainingOrdersCount))
		if (remainingOrdersCount != 0) {
			items.add(createSubtitleWidget())
		}
	}

	private fun addOrderWithItems(
		order: Order,
		items: MutableList<GenericItem<*>>,
		index: Int,
		orderClick: String?
	) {
		val activeGroup = getActiveOrderGroup(order.id)
		// True only when the order's own active group resolves to "in_store_buy_products"; false
		// when no group is found.
		val inStorePurchaseStarted =
			activeGroup?.let {
				ActiveOrderStateResolver.getOrderState(it) == "in_store_buy_products"
			} ?: false
		val deliveryText = OrderItemFactory.createShopperItems(
			order,
			profileManager.profile?.type
		)
		items.addAll(deliveryText)

		items.add(
			GenericItemAbstract(
				BundleOrderItemModel(
					inStorePurchaseStarted,
					index + 1,
					isOrderSelected(order, orderClick),
					order
				),
				47
			)
		)

		// Only orders allowed to show pre-picking instructions get a comment item, and they must
		// also carry prePickedInformation, because it is unwrapped with !!.
		if (!order.canShowPrePickingInstructions) {
			return
		}

		val prePickedInformation = order.prePickedInformation
		addTextItem(items, prePickedInformation!!.prePickingComments, true)
	}

	companion object {
		private const val NO_STEP = -1
		private const val STEP_ONE = 1
		private const val STEP_TWO = 2
		private const val STEP_THREE = 3
		private const val STEP_FOUR = 4
		private const val STEP_FIVE = 5
		private const val STEP_SIX = 6
		/**
		 * Kept apart from the 1–6 step codes, so it never matches a numbered step, and maxSteps
		 * does not count it.
		 */
		private const val NOT_CASHLESS_ORDER = 1001
		private const val MAX_STEPS_COUNT = 6
		/**
		 * The size multiplier for the token text after the colon on the step-zero item.
		 */
		private const val FACTOR_FOR_TOKEN_TEXT = 1.3f
		/**
		 * The size multiplier for the first-line title of the price-difference step.
		 */
		private const val FACTOR_MODULO_WEIGHING = 1.42f
	}

	/**
	 * Sorts orders not on route before those on route. It compares the same field as
	 * OrderOnRouteSortComparator.
	 */
	private class OrderOnRouteComparator : Comparator<Order> {
		override fun compare(o1: Order, o2: Order): Int {
			return compareValues(o1.isOnRoute, o2.isOnRoute)
		}
	}

	/**
	 * Gives the same ordering as OrderOnRouteComparator and is used for the bundle list.
	 */
	private class OrderOnRouteSortComparator : Comparator<Order> {
		override fun compare(o1: Order, o2: Order): Int {
			return compareValues(o1.isOnRoute, o2.isOnRoute)
		}
	}
}
