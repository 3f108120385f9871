/*
 * Produces modified IncomingOrders by starting from an existing instance's values, replacing
 * chosen fields through chainable setters and then creating a new instance with build. Each setter
 * returns the builder, so calls can be chained in any order before build.
 */
package com.valvavan.rennenia.network.models.orders

/**
 * Check-in states are carried over, so a partial update keeps the courier's queue.
 */
class IncomingOrdersBuilder(incomingOrders: IncomingOrders = IncomingOrders()) {
    private var laggingOrders = incomingOrders.laggingOrders
    private var orderBundles = incomingOrders.orderBundles
    private var activeBundles = incomingOrders.activeBundles
    /**
     * Takes the sorted routeSteps, so the built instance stores its steps already in position
     * order.
     */
    private var routeSteps = incomingOrders.routeSteps
    private var isFirebaseActive = incomingOrders.isFirebaseActive
    /**
     * This is the same mutable list as the source's, so later additions through either instance
     * show in both unless setExceptions replaces it.
     */
    private var exceptions = incomingOrders.exceptions
    private var turboQueueCheckInState = incomingOrders.turboQueueCheckInState
    private var geoQueueCheckInState = incomingOrders.geoQueueCheckInState

    fun activeBundles(activeBundles: List<OrderBundle>) = apply {
        this.activeBundles = activeBundles
    }

    fun build() = IncomingOrders(
        laggingOrders = this.laggingOrders,
        orderBundles = this.orderBundles,
        activeBundles = this.activeBundles,
        _routeSteps = this.routeSteps,
        turboQueueCheckInState = this.turboQueueCheckInState,
        geoQueueCheckInState = this.geoQueueCheckInState,
        isFirebaseActive = this.isFirebaseActive,
        exceptions = exceptions
    )

    /** The queue check-in states come with the active orders. */
    fun checkInStates(activeOrders: IncomingOrders) = apply {
        this.turboQueueCheckInState = activeOrders.turboQueueCheckInState
        this.geoQueueCheckInState = activeOrders.geoQueueCheckInState
    }

    fun isFirebaseActive(isFirebaseActive: Boolean) = apply {
        this.isFirebaseActive = isFirebaseActive
    }

    fun laggingOrders(laggingOrders: List<Order>) = apply {
        this.laggingOrders = laggingOrders
    }

    fun orderBundles(orderBundles: List<OrderBundle>) = apply {
        this.orderBundles = orderBundles
    }

    fun routeSteps(routeSteps: List<RouteStep>) = apply {
        this.routeSteps = routeSteps
    }

    fun setExceptions(exceptions: MutableList<Throwable>): IncomingOrdersBuilder = apply {
        this.exceptions = exceptions
    }
}
