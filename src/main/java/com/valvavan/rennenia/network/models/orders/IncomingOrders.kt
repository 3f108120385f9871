/*
 * Holds the courier's order feed as parsed from JSON: orders offered to take (lagging orders and
 * bundles), bundles already accepted, a route of positioned steps and two queue check-in states.
 * Derived values are recomputed on each access. Active orders are flattened from the active
 * bundles, the route is sorted by position, and the current and upcoming route steps are found by
 * matching each step's order ids against active orders. New instances come from copy or
 * IncomingOrdersBuilder, and some of them share mutable data with their source.
 */
package com.valvavan.rennenia.network.models.orders

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.valvavan.rennenia.network.models.geoQueue.GeoQueueCheckInState
import com.valvavan.rennenia.network.models.turboFlowNoOrder.TurboQueueCheckInState
import unnamed.PrefsManager
import unnamed.UserPreferenceKeys

data class IncomingOrders(
    @SerializedName("appropriate")
    val laggingOrders: List<Order> = listOf(),
    @SerializedName(value = "orders", alternate = ["bundles"])
    val orderBundles: List<@JvmSuppressWildcards OrderBundle> = listOf(),
    @SerializedName("active_bundles")
    val activeBundles: List<OrderBundle> = listOf(),
    @SerializedName("route")
    private val _routeSteps: List<RouteStep> = listOf(),
    @SerializedName("turbo_queue_check_in_state")
    val turboQueueCheckInState: TurboQueueCheckInState? = null,
    @SerializedName("geo_queue_check_in_state")
    val geoQueueCheckInState: GeoQueueCheckInState? = null,
    val isFirebaseActive: Boolean = false,
    val exceptions: @JvmSuppressWildcards MutableList<Throwable> = mutableListOf(),
) {
    /**
     * Sets the flag on the existing Order objects, so the source instance sees the same change;
     * only the list holding them is new.
     */
    fun withOrderLagging(isLagged: Boolean): IncomingOrders =
        copy(laggingOrders = laggingOrders.map{ it.apply { isLaggingOrder = isLagged } }
        )

    fun withoutActives(): IncomingOrders = copy(activeBundles = emptyList())

    /**
     * Lagging orders are joined into a new list, with this instance's orders first. This
     * instance's exceptions list is appended to in place, and the copy gets that same list, so
     * both instances end up holding the merged errors.
     */
    fun appendLaggingOrders(otherOrders: IncomingOrders): IncomingOrders =
        copy(
            laggingOrders = mutableListOf<Order>().apply {
                addAll(laggingOrders)
                addAll(otherOrders.laggingOrders)
            },
            exceptions = exceptions.apply {
                addAll(otherOrders.exceptions)
            }
        )

    fun findActiveOrderById(orderId: String): Order? =
        activeOrders.firstOrNull { it.id == orderId }

    /**
     * Each access flattens every active bundle's current active orders again, so every lookup by
     * id scans a fresh list.
     */
    val activeOrders get() = activeBundles.flatMap { it.currentActiveOrders }

    /**
     * The call to first cannot throw here: the current step is chosen because at least one of its
     * active orders is pending, so the first pending one in the step's id order is returned.
     */
    val currentRouteStepOrder: Order?
        get() = getCurrentRouteStep()?.run {
            orderIds.asSequence()
                .mapNotNull { findActiveOrderById(it) }
                .first { isPending(it) }
        }

    /**
     * Returns the lowest-positioned step that still has a pending active order, skipping ids that
     * match no active order. It is null when there are no steps or none of them qualify.
     */
    private fun getCurrentRouteStep() =
        routeSteps.firstOrNull { routeStep ->
            routeStep.orderIds.asSequence()
                .mapNotNull { findActiveOrderById(it) }
                .any { order -> routeStep.isPending(order) }
        }

    /**
     * True as soon as any order in any active bundle is neither cashless, market nor restaurant;
     * one such order turns the route off in hasRoute.
     */
    private fun isAnyNoCashlessNoMarketNoRestaurantOrder() =
        activeBundles.any { bundle ->
            bundle.orders.any { !it.isCashLess && !it.isMarket && !it.isRestaurant }
        }

    /**
     * Empty when there is no current route step; otherwise only steps positioned after the current
     * one are considered.
     */
    val nextRouteStepsToGo: List<RouteStep>
        get() = getCurrentRouteStep()?.run {
            // The current step has at least one active order, so first finds one, and its on-route
            // flag decides whether the first later step is kept.
            val currentOrder = orderIds.asSequence()
                .mapNotNull { findActiveOrderById(it) }
                .first()
            val currentRouteStepLaggedFlag = currentOrder.isOnRoute

            val nextRouteSteps =
                routeSteps.filter { position < it.position }

            val firstNextRouteStepMightContainInRouteOrder = nextRouteSteps.firstOrNull()

            // These breadcrumbs are logged to Crashlytics so that a later crash report shows the
            // route state that led to it.
            val crashlytics = FirebaseCrashlytics.getInstance().apply {
                log("RouteSteps: $routeSteps")
                log("CurrentRouteStep: ${this@run}")
                log("OrderActive order ids by state: ${activeOrders.map { it.id to it.state }}")
            }
            // When the current order is not on route, the first later step is always dropped. Any
            // other later step with an active order is kept if it is a pickup step or its order is
            // not in route pickup state.
            nextRouteSteps.filter { nextRouteStep ->
                crashlytics.apply { log("RouteStep order ids: ${nextRouteStep.orderIds}") }
                // A step whose ids match no active order is dropped.
                val nextOrder = nextRouteStep.orderIds.asSequence()
                    .mapNotNull { findActiveOrderById(it) }
                    .firstOrNull() ?: return@filter false

                // The first next step is kept only while the current order is on route;
                // non-pickup steps are dropped while their order is still in route pickup
                val mightBeInRoutePickup =
                    nextRouteStep == firstNextRouteStepMightContainInRouteOrder
                val shouldFilter =
                    !mightBeInRoutePickup || currentRouteStepLaggedFlag
                // Example: a delivery step whose order is still in route pickup state is dropped,
                // and the same step passes once the order leaves that state.
                val isPickupToFilter = nextRouteStep.isPickupType() || !nextOrder.isInRoutePickupState
                shouldFilter && isPickupToFilter
            }
        }.orEmpty()

    val activeOrdersNumber get() = activeOrders.size

    /**
     * Active bundles don't count here, unlike in isEmpty.
     */
    val hasOrdersToTake: Boolean get() = orderBundles.isNotEmpty() || laggingOrders.isNotEmpty()

    val groupedActiveOrders: List<ActiveOrderGroup>
        get() = ActiveOrderGroup.groupActiveOrdersByRoute(
            activeBundles, activeOrders, routeSteps, hasRouteAndRtIsFollowingIt
        ).sortedBy { orderGroup -> orderGroup.index }

    /**
     * Sorted again on each access, so callers always get steps in ascending position.
     */
    val routeSteps: List<RouteStep> get() = _routeSteps.sortedBy { it.position }

    /**
     * Example: route steps are present, but one active bundle holds a cash order that is neither
     * market nor restaurant, so this gives false.
     */
    val hasRoute: Boolean get() = _routeSteps.isNotEmpty() && !isAnyNoCashlessNoMarketNoRestaurantOrder()

    /**
     * Reads the stored preference on each access, so a change to that setting takes effect without
     * a new feed.
     */
    val hasRouteAndRtIsFollowingIt: Boolean
        get() = hasRoute && PrefsManager.getInstance().getBoolean(UserPreferenceKeys.rtFollowingRouteKey)

    fun isEmpty(): Boolean = activeBundles.isEmpty() && orderBundles.isEmpty() && laggingOrders.isEmpty()

    fun isEmptyActiveOrders(): Boolean = activeOrders.isEmpty()

    fun toBuilder(): IncomingOrdersBuilder = IncomingOrdersBuilder(this)
}
