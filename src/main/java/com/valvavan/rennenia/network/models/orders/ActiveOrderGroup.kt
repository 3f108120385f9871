/*
 * Sorts active orders into display groups: in-progress batches, in-store batches and single
 * orders, each tied to its bundle. groupActiveOrders splits orders into cashless, market and
 * restaurant sets, buckets each set by reference point, and passes each bucket to
 * groupWithLocalRules. That helper appends to three shared mutable lists, which are joined in the
 * order in-progress, in-store, singles. groupActiveOrdersByRoute builds groups per route step when
 * the route is visible and then groups the leftover orders per bundle; when the route is hidden it
 * groups each bundle's current active orders.
 */
package com.valvavan.rennenia.network.models.orders

import unnamed.OrderProductMapper
import unnamed.SaleTypeRules
import unnamed.InStoreStatus

sealed class ActiveOrderGroup {

    /**
     * The order the group currently focuses on; setActiveOrder can change it after construction.
     */
    abstract var activeOrder: Order
    abstract val orderBundle: OrderBundle
    abstract val orders: List<Order>
    /**
     * Route-built groups take the step position here; every other group keeps the Int.MAX_VALUE
     * default.
     */
    abstract val index: Int
    abstract val hasRoute: Boolean

    data class InProgress(
        override val orderBundle: OrderBundle,
        override val orders: List<Order>,
        override val index: Int = Int.MAX_VALUE,
        override val hasRoute: Boolean = false
    ) : ActiveOrderGroup() {

        /**
         * first() throws on an empty list, so an InProgress must be built with at least one order.
         */
        override var activeOrder: Order = orders.first()
    }

    data class InStore(
        override val orderBundle: OrderBundle,
        override val orders: List<Order>,
        override val index: Int = Int.MAX_VALUE,
        override val hasRoute: Boolean = false
    ) : ActiveOrderGroup() {

        /**
         * Throws if no order has isInStoreState set, so an InStore needs at least one such order.
         */
        override var activeOrder: Order = orders.first { it.isInStoreState }
    }

    data class Single(
        override val orderBundle: OrderBundle,
        val order: Order,
        override val index: Int = Int.MAX_VALUE,
        override val hasRoute: Boolean = false
    ) : ActiveOrderGroup() {

        override var activeOrder: Order = order

        /**
         * Built as a new one-item list on every read.
         */
        override val orders: List<Order>
            get() = listOf(order)

        /**
         * Returns the order id directly, the same value the base rule gives for a one-order list.
         */
        override val groupId: String
            get() = order.id
    }

    // First non-empty in-store code, split into its comma-separated parts
    val getCheckinCode: List<String>? get() = orders.firstOrNull { !it.inStoreCode.isNullOrEmpty() }?.inStoreCode?.split(',')

    val size get() = orders.size

    /**
     * Exact, case-sensitive match on the state text, unlike the route checks, which ignore case.
     */
    fun isInStore() = orders.any { it.state == "in_store" }

    fun isInProgress() = orders.any { it.state == "in_progress" }

    fun isSingle() = this is Single

    /**
     * Keeps the bundle, index and hasRoute flag but drops every order except the active one.
     */
    fun toSingle() = Single(orderBundle, activeOrder, index, hasRoute)

    /**
     * Picking groups look for hasSKPendingMethod and other groups for a pending dispersion.
     * Returns the first matching id, or null.
     */
    val orderIdIfPaymentIsPending get() = orders.find { if (isPicking) it.hasSKPendingMethod else it.isDispersionPending() }?.id

    val orderIds get() = orders.map { it.id }

    fun setActiveOrder(orderId: String) {
        // An unknown id falls back to the first order rather than leaving the current one in
        // place.
        activeOrder = orders.find { it.id == orderId } ?: orders.first()
    }

    /**
     * Cashless orders are left out, so a group that is wholly cashless sums to zero.
     */
    val totalPrice get() = orders.filterNot { it.isCashLess }.sumOf { it.totalPrice }

    /**
     * Ids are sorted first, so orders "b" and "a" give "[a, b]" whatever their list order.
     */
    open val groupId: String get() = if (orders.size == 1) orders.first().id else orderIds.sorted().toString()

    val allOrdersHaveShopper get() = orders.all { InStoreStatus.isStorekeeperTypeDifferent(it, "storekeeper") }

    val requireUserReview get() = OrderProductMapper.anyReviewable(orders)

    val hasPendingPriceDifference get() = orders.any { it.hasPendingDifferencePrice }

    /**
     * Only products that are not sold by weight are checked for a pending difference.
     */
    val hasPendingPriceDifferenceByUnit get() = orders.any { order -> order.products.filterNot { product -> SaleTypeRules.isWeightSaleType(product.saleType) }.any { it.hasPriceDifferencePending } }

    val hasWeightProducts get() = orders.any { order ->
        order.products.any { SaleTypeRules.isWeightSaleType(it.saleType) }
    }

    /**
     * True when no product in any order still needs a check.
     */
    fun areAllProductsDone() = orders.all { order -> order.products.none { product -> product.isPendingCheck() } }

    /**
     * Like the flags below, this uses all(), so a group that mixes kinds of order reports false.
     */
    val isCashLess get() = orders.all { it.isCashLess }

    val isCashlessInStoreState get() = isCashLess && activeOrder.isInStoreState

    val isTurbo get() = orders.all { it.isTurbo }

    val isFIFO get() = orders.all { it.isFifo }

    val isMarket get() = orders.all { it.isMarket }

    val isRestaurant get() = orders.all { it.isRestaurant }

    val isPayless get() = orders.all { it.isPaylessFlow }

    val isNoCashlessRestaurant get() = !isCashLess && isRestaurant

    val isValvavanFavor get() = orders.all { it.isValvavanFavor }

    val isValvavanCash get() = orders.all { it.isValvavanCash }

    val isPicking get() = orders.all { it.isPickingOrder }

    val isCcpNoAnswer get() = orders.all{ it.isCcpNoAnswer }

    val isCcpNoCashless get() = !isCashLess && orders.all { it.isCallCenterPartner }

    val isCcpOnly get() = orders.all { it.isCallCenterPartnerOnly }

    val isLogistics get() = orders.all { it.isLogistics }

    val isWhim get() = orders.all { it.isWhim() }

    val isExecuteReviewChanges get() = activeOrder.hasExecuteReviewChanges

    companion object {
        private fun groupWithLocalRules(
            orders: Collection<List<Order>>,
            orderBundle: OrderBundle,
            inStore: MutableList<InStore>,
            inProgress: MutableList<InProgress>,
            singles: MutableList<Single>
        ) {
            orders.forEach {
                val inProgressOrders = it.filter { order -> order.state == "in_progress" && order.isValidOrderForGrouping }
                // One in-progress order becomes a Single, two or more become one InProgress group,
                // and none adds nothing.
                if (inProgressOrders.size == 1) singles.addAll(inProgressOrders.map { order -> Single(orderBundle, order) }) else 
                if (inProgressOrders.size > 1) inProgress.add(InProgress(orderBundle, inProgressOrders))

                // Orders that cannot be grouped always become singles, whatever their state.
                val notValidated = it.filter { order -> !order.isValidOrderForGrouping }
                singles.addAll(notValidated.map { n -> Single(orderBundle, n) })

                // Orders left after removing the in-progress and non-groupable ones
                val allSameState = it - inProgressOrders - notValidated
                // A single in_store order here turns the whole remainder into one InStore group
                // when it has two or more orders, even if other states are mixed in.
                val isStateInStore = allSameState.any { order -> order.state == "in_store" }

                if (isStateInStore) {
                    if (allSameState.size == 1) singles.addAll(allSameState.map { order -> Single(orderBundle, order) }) else 
                    if (allSameState.size > 1) inStore.add(InStore(orderBundle, allSameState))
                } else {
                    // With no in-store order, each remaining order becomes its own Single.
                    singles.addAll(allSameState.map { order -> Single(orderBundle, order) })
                }
            }
        }

        fun groupActiveOrders(orderBundle: OrderBundle, activeOrders: List<Order>): List<ActiveOrderGroup> {
            val inStore = mutableListOf<InStore>()
            val inProgress = mutableListOf<InProgress>()
            val singles = mutableListOf<Single>()
            // Above five active orders grouping is skipped and every order becomes a Single.
            if (activeOrders.size > 5) singles.addAll(activeOrders.map { Single(orderBundle, it) }) else {
                // Cashless orders are grouped first. The market and restaurant passes take only
                // what is left after them.
                val cashLess = activeOrders.filter { it.isCashLess }
                groupWithLocalRules(cashLess.groupBy { order -> order.referencePoint }.values, orderBundle, inStore, inProgress, singles)

                val validMarketOrders = (activeOrders - cashLess).filter { market -> market.isMarket }
                groupWithLocalRules(validMarketOrders.groupBy { order -> order.referencePoint }.values, orderBundle, inStore, inProgress, singles)

                val validRestaurantOrders = (activeOrders - cashLess).filter { restaurant -> restaurant.isRestaurant }
                groupWithLocalRules(validRestaurantOrders.groupBy { order -> order.referencePoint }.values, orderBundle, inStore, inProgress, singles)

                // Orders that are neither cashless, market nor restaurant become singles.
                singles.addAll((activeOrders - cashLess - validMarketOrders - validRestaurantOrders).map { Single(orderBundle, it) })
            }

            // In-progress groups come first, then in-store groups, then singles.
            return inProgress + inStore + singles
        }

        fun groupActiveOrdersByRoute(
            activeBundles: List<OrderBundle>,
            activeOrders: List<Order>,
            routeSteps: List<RouteStep>,
            isCurrentRouteVisible: Boolean
        ): List<ActiveOrderGroup> {
            val groups = mutableListOf<ActiveOrderGroup>()
            if (isCurrentRouteVisible) {
                routeSteps.forEach { step ->
                    val ordersOfStep = activeOrders.filter { step.orderIds.contains(it.id) }
                    // The first active bundle holding any of the step's orders. The step is
                    // skipped if there is no such bundle or no matching orders.
                    val orderBundle = activeBundles.find { it.orders.any { order -> step.orderIds.contains(order.id) } }
                    if (ordersOfStep.isNotEmpty() && orderBundle != null) {
                        // Steps that are neither pickup nor delivery add nothing.
                        if (step.isPickupType()) validatePickupRouteOrders(ordersOfStep, groups, orderBundle, step) else
                        if (step.isDeliveryType()) validateDeliveryRouteOrders(ordersOfStep, groups, orderBundle, step)
                    }
                }

                // Runs after the step loop so that orders outside every step are still grouped and
                // listed after the routed groups.
                getRemainingActiveOrdersWithoutRoute(routeSteps, activeBundles, groups)
            } else {
                // With the route hidden, the route steps are ignored completely.
                val allBundles = mutableListOf<ActiveOrderGroup>()
                activeBundles.forEach {
                    allBundles.addAll(groupActiveOrders(it, it.currentActiveOrders))
                }

                groups.addAll(allBundles)
            }

            return groups
        }

        private fun validatePickupRouteOrders(ordersOfStep: List<Order>, groups: MutableList<ActiveOrderGroup>, orderBundle: OrderBundle, step: RouteStep) {
            // A lone order is added only if it is in route pickup state. Several orders are split
            // by state, ignoring case: for example two in_progress and one in_store give one
            // InProgress of two and one InStore of one. Orders in other states are dropped.
            if (ordersOfStep.size == 1 && ordersOfStep.first().isInRoutePickupState) groups.add(Single(orderBundle, ordersOfStep.first(), index = step.position, hasRoute = true))
            else if (ordersOfStep.size > 1) {
                val inProgressStateOrders = ordersOfStep.filter { orderStep -> orderStep.state.equals("in_progress", ignoreCase = true) }
                if (inProgressStateOrders.isNotEmpty()) groups.add(InProgress(orderBundle, inProgressStateOrders, index = step.position, hasRoute = true))
                val inStoreStateOrders = ordersOfStep.filter { orderStep -> orderStep.state.equals("in_store", ignoreCase = true) }
                if (inStoreStateOrders.isNotEmpty()) groups.add(InStore(orderBundle, inStoreStateOrders, index = step.position, hasRoute = true))
            }
        }

        private fun validateDeliveryRouteOrders(ordersOfStep: List<Order>, groups: MutableList<ActiveOrderGroup>, orderBundle: OrderBundle, step: RouteStep) {
            // Orders still in route pickup state are left out of a delivery step. Each remaining
            // order becomes a routed Single at the step position.
            val validOrders = ordersOfStep.filterNot { order -> order.isInRoutePickupState }
            groups.addAll(validOrders.map { Single(orderBundle, it, index = step.position, hasRoute = true) })
        }

        private fun getRemainingActiveOrdersWithoutRoute(
            routeSteps: List<RouteStep>,
            filteredBundles: List<OrderBundle>,
            groups: MutableList<ActiveOrderGroup>
        ) {
            // Collects the order ids of all steps, so an id found in any step counts as routed.
            val currentRouteOrders = mutableListOf<String>()
            routeSteps.forEach {
                currentRouteOrders.addAll(it.orderIds)
            }

            // Keeps only bundles with at least one active order outside the route.
            val bundlesWithoutOrders = filteredBundles
                .filter { orderBundle ->
                    orderBundle.currentActiveOrders.any { order -> currentRouteOrders.contains(order.id).not() }
                }
            val remainingOrdersToGroup = mutableListOf<ActiveOrderGroup>()
            bundlesWithoutOrders.forEach { orderBundle ->
                val ordersWithoutRoute = orderBundle.currentActiveOrders.filter { order ->  currentRouteOrders.contains(order.id).not() }
                remainingOrdersToGroup.addAll(groupActiveOrders(orderBundle, ordersWithoutRoute))
            }

            groups.addAll(remainingOrdersToGroup)
        }
    }
}
