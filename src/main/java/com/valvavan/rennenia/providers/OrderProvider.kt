/*
 * Loads incoming orders by type through CourierOrderController, wraps the response in a
 * BundleToShow and routes it to a handler chosen by type. Types 0 and 1 merge selected fields of
 * the response into the held IncomingOrders through toBuilder, while type 3 replaces it whole.
 * Types 1 and 3 also emit the bundle on bundlesToShow before publishing. The lookup methods all
 * search the latest published IncomingOrders. updateActiveOrder patches one order inside an active
 * bundle in place and republishes.
 */
package com.valvavan.rennenia.providers

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.controllers.CourierOrderController
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.IncomingOrders
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.network.models.orders.OrderBundle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import unnamed.BundleToShow
import unnamed.HiddenOrdersStore

class OrderProvider(
        private val orderController: CourierOrderController,
        private val profileManager: ProfileManager,
        private val pendingBundlesToNotifyManager: HiddenOrdersStore)
    : BaseOrderProvider() {

    private val bundlesToShow = PublishSubject.create<BundleToShow>()

    /**
     * Picks the first group holding the order and calls setActiveOrder on it, so the held group
     * itself is changed, not a copy made here.
     */
    fun selectGroupByOrderId(orderId: String): ActiveOrderGroup? =
        getIncomingOrders().groupedActiveOrders.firstOrNull { group ->
            group.orders.any { it.id == orderId }
    }?.also { it.setActiveOrder(orderId) }

    fun findBundleByOrderId(orderId: String) =
        getIncomingOrders().activeBundles.firstOrNull { bundle ->
            bundle.currentActiveOrders.any { it.id == orderId }
    }

    fun findBundleById(bundleId: String) =
        getIncomingOrders().orderBundles.firstOrNull { it.id == bundleId }

    fun findOrderById(orderId: String) =  getIncomingOrders().activeOrders.firstOrNull { orderId == it.id }

    fun findGroupById(groupId: String) =  getIncomingOrders().groupedActiveOrders.firstOrNull { it.groupId == groupId }

    fun getPendingBundlesManager() =  pendingBundlesToNotifyManager

    /**
     * Same lookup and setActiveOrder as selectGroupByOrderId, then converts the group with
     * toSingle.
     */
    fun selectSingleByOrderId(orderId: String): ActiveOrderGroup.Single? =
            getIncomingOrders().groupedActiveOrders.firstOrNull { group ->
                group.orders.any { it.id == orderId }
            }?.also { it.setActiveOrder(orderId) }?.toSingle()

    fun getBundlesToShow(): Observable<BundleToShow> = bundlesToShow

    fun observeCurrentInformation() = currentInformation.observeOn(AndroidSchedulers.mainThread())!!

    /**
     * On a match, the bundle's queuePosition is copied onto the new order before it is stored. The
     * held IncomingOrders is then republished through onSuccess, which also clears updating. If no
     * bundle holds the id, only onOrderUpdated fires and the held orders are left unchanged.
     */
    fun updateActiveOrder(newOrder: Order): Order {
        val currentOrders = getIncomingOrders()
        for (it1 in getIncomingOrders().activeBundles) {
            // The cast lets the order be replaced in place through the list iterator, so the held
            // bundle object is updated rather than rebuilt.
            val iterator = (it1.orders as MutableList<Order>).listIterator()
            while (iterator.hasNext()) {
                // Destructuring takes Order's first component, and that value is what gets
                // compared with newOrder.id.
                val (orderId) = iterator.next()
                if (orderId == newOrder.id) {
                    newOrder.orderQueuePosition = it1.queuePosition
                    iterator.set(newOrder)
                    if (!hasInProgressOrders && newOrder.state != "in_progress") hasInProgressOrders = true
                    onOrderUpdated.onNext(newOrder)
                    onSuccess(currentOrders)
                    return newOrder
                }
            }
        }
        onOrderUpdated.onNext(newOrder)
        return newOrder
    }

    /**
     * Returns the same list it was given, after each order has gone through updateActiveOrder.
     */
    fun updateActiveOrders(newOrders: List<Order>) = newOrders.also { newOrders.forEach { updateActiveOrder(it) } }

    fun loadOrders(ordersType: Int) {
        showLoading()
        // Only one request runs at a time. A call made while updating just hides the loading it
        // showed. The flag is cleared in onError (the error path) and onSuccess (the handlers for types
        // 0, 1 and 3).
        if (!updating) {
            updating = true
            // The subscription is kept in the inherited disposables. Every success goes through
            // dispatchBundle, and every failure goes through onError.
            disposables.add(orderController.getIncomingOrdersByType(ordersType, profileManager.isUserActivated()).subscribe(
                    { orders -> dispatchBundle(BundleToShow.create(ordersType, orders, getPendingBundlesManager())) },
                    { error -> onError(error) }
            ))
        } else hideLoading()
    }

    /**
     * Any type other than 0, 1 or 3 falls through to Unit, and no handler runs.
     */
    fun dispatchBundle(bundleToShow: BundleToShow) = when(bundleToShow.ordersType) {
        0 -> handleActiveUpdate(bundleToShow)
        1 -> handleLaggingUpdate(bundleToShow)
        3 -> handleActiveBundle(bundleToShow)
        else -> Unit
    }

    private fun collectOrderIds(orders: IncomingOrders) {
        val firebaseIds = ArrayList(orders.laggingOrders.map { it.id })
        firebaseIds.addAll(orders.orderBundles.map { it.id })
    }

    /**
     * Lagging orders and order bundles are kept from the held state. Active bundles, route steps,
     * check-in states, the Firebase flag and exceptions come from the response.
     */
    private fun handleActiveUpdate(bundleToShow: BundleToShow) {
        val newInformation = bundleToShow.incomingOrders
        val orders = getIncomingOrders().toBuilder()
                .activeBundles(newInformation.activeBundles)
                .routeSteps(newInformation.routeSteps)
                .checkInStates(newInformation)
                .isFirebaseActive(newInformation.isFirebaseActive)
                .setExceptions(newInformation.exceptions)
                .build()
        // Computed from the response's activeOrders, not from the merged result.
        hasInProgressOrders = anyOrderInProgress(newInformation.activeOrders)
        collectOrderIds(orders)
        onSuccess(orders)
    }

    /**
     * Type 3 publishes the response as is, so every field held before is replaced.
     */
    private fun handleActiveBundle(bundleToShow: BundleToShow) {
        val newInformation = bundleToShow.incomingOrders
        hasInProgressOrders = anyOrderInProgress(newInformation.activeOrders)
        bundlesToShow.onNext(bundleToShow)
        onSuccess(newInformation)
    }

    private fun handleLaggingUpdate(bundleToShow: BundleToShow) {
        val newInformation = bundleToShow.incomingOrders
        // The bundle is emitted before the merge, so its subscribers see the raw response while
        // currentInformation still holds the old data.
        bundlesToShow.onNext(bundleToShow)
        // Active bundles are kept from the held state, and hasInProgressOrders is left as it was.
        val orders = getIncomingOrders().toBuilder()
                .laggingOrders(newInformation.laggingOrders)
                .orderBundles(newInformation.orderBundles)
                .isFirebaseActive(newInformation.isFirebaseActive)
                .setExceptions(newInformation.exceptions)
                .routeSteps(newInformation.routeSteps)
                .build()
        collectOrderIds(orders)
        onSuccess(orders)
    }

    // True when some order is not an in-progress order that skips Firebase position updates
    private fun anyOrderInProgress(orders: List<Order>) = orders.any {
        // For example, a single order in state "in_progress" with isUpdateFirebasePosition false
        // gives false. Adding any order in another state makes it true. An empty list gives false.
        !(it.state == "in_progress" && !it.isUpdateFirebasePosition)
    }
}
