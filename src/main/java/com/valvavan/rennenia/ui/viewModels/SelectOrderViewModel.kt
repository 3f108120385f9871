/*
 * Shows the orders of one active order group as a summary list, reports which order was picked to
 * analytics, and opens the review screen for orders that qualify. loadOrderGroup listens to the
 * order manager's incoming-orders stream and builds list items from it on a background thread. The
 * items are then posted to the LiveData that getItems exposes. The click handler and the order
 * lookup both reuse data from the order manager.
 */
package com.valvavan.rennenia.ui.viewModels

import androidx.lifecycle.LiveData
import com.valvavan.components.list.items.GenericItemAbstract
import com.valvavan.rennenia.managers.PickingAnalyticsEvents
import com.valvavan.rennenia.managers.orders.OrderManager
import com.valvavan.rennenia.network.models.orders.ActiveOrderGroup
import com.valvavan.rennenia.network.models.orders.Order
import com.valvavan.rennenia.ui.genericModel.OrderSummaryModel
import com.valvavan.rennenia.viewModels.AndroidViewModel
import io.reactivex.Observable
import unnamed.ValvavanAnalyticsManager
import unnamed.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.MutableLiveValue
import unnamed.reviewChangeActivity

open class SelectOrderViewModel(
  private val orderManager: OrderManager,
  private val valvavanAnalyticsManager: ValvavanAnalyticsManager
) : AndroidViewModel() {
  private val items = MutableLiveValue<List<GenericItemAbstract>>()

  fun getItems(): LiveData<List<GenericItemAbstract>> = items

  /**
   * Each emission of the stream is checked again, so the list is refreshed whenever incoming
   * orders change; the subscription stays in disposables.
   */
  fun loadOrderGroup(groupId: String) {
    disposables.add(orderManager.getIncomingOrdersStream()
      .observeOn(SchedulerProvider.background())
      .flatMap { data ->
        val groups = data.getValue().groupedActiveOrders
        // The first group whose id matches is used; if none matches, nothing is emitted and the
        // list keeps whatever it last showed.
        groups.firstOrNull { group -> group.groupId == groupId }
          ?.let { group -> Observable.just(group) } ?: Observable.empty<ActiveOrderGroup>()
      }.map { group -> toSummaryItems(group) }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ items.postData(it) }, {}))
  }

  /**
   * Open so that a subclass can build different rows; each order in the group becomes exactly one
   * row, in the group's order.
   */
  open fun toSummaryItems(ordersGroup: ActiveOrderGroup): List<GenericItemAbstract> =
    ordersGroup.orders.map { order ->
      GenericItemAbstract(
        OrderSummaryModel(
          order,
          false,
          true
        ),
        32
      )
    }

  fun findOrder(orderId: String): Order? =
    orderManager.getOrderById(orderId).also { order -> trackOrderSelected(order) }

  /**
   * A null order (id not found) sends no analytics event.
   */
  private fun trackOrderSelected(order: Order?) {
    order?.run {
      valvavanAnalyticsManager.trackEvent(PickingAnalyticsEvents.SelectOrderToAddProduct(id))
    }
  }

  /**
   * Orders that are not qualified are ignored on click, so no screen is started for them.
   */
  fun onOrderClicked(order: OrderSummaryModel) {
    if (order.isOrderQualified()) startActivityState.setValue(reviewChangeActivity(order.orderData.id))
  }
}
