/*
 * Loads the user's order history one page at a time. getOrders requests the current page for the
 * active status filter, picks the matching list out of the response, and publishes it through
 * ordersData. Loading state is shown and hidden around each request. The paging fields
 * currentPage, isLastPage and statusFilter are inherited from the base profile view model and
 * advanced here.
 */
package com.valvavan.rennenia.viewModels.profile

import com.valvavan.rennenia.managers.user.ProfileManager
import com.valvavan.rennenia.network.api.bundles.OrderApi
import com.valvavan.rennenia.network.models.orders.Order
import unnamed.BaseProfileViewModel
import unnamed.UserProfileStore
import unnamed.closedOrderInformationModel

class OrdersHistoryViewModel(
    private val orderApi: OrderApi,
    profileManager: ProfileManager
) :
    BaseProfileViewModel(profileManager){

    /** True while a page request is running. */
    val isLoading: Boolean
        get() = loading.value == true

    /** Shoppers' second tab lists canceled orders instead of released ones. */
    val isCanceledTab: Boolean
        get() = UserProfileStore.isPersonalShopper()

    /** Opens the closed order's information screen. */
    fun onOrderClick(order: Order) {
        startActivityState.value = closedOrderInformationModel(order)
    }

    /**
     * currentPage is incremented as the request is built, so the next call asks for the following
     * page even if this one fails. A filter other than the three handled gives an empty list,
     * which also marks the last page. A full page of exactly 20 leaves isLastPage false.
     */
    override fun getOrders() {
        disposables.add(
            orderApi.getAllOrdersHistory(statusFilter, currentPage++)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ response ->
                    val orders: List<Order> = when (statusFilter) {
                        "reallocated" -> ArrayList(response.ordersReallocated)
                        "finished" -> ArrayList(response.ordersFinished)
                        "canceled" -> ArrayList(response.ordersCanceled)
                        else -> ArrayList()
                    }
                    // A page with fewer than 20 orders is the last one
                    isLastPage = orders.size < 20
                    // Each page is set as the whole new value of ordersData, not appended to the
                    // previous page.
                    ordersData.setValue(orders)
                }, { throwable ->
                    showServiceError(throwable)
                })
        )
    }
}
