package com.valvavan.rennenia.network.models.orders

/**
 * Only in-progress orders that are not ValvavanCash, cash-only or ValvavanFavor are listed, so the list
 * may be empty.
 */
fun ActiveOrderGroup.toViewNavigationStepEvent(): NavigationStepEventBody {
    return NavigationStepEventBody(
        bundleId = orderBundle.id,
        event = "view_navigation_step",
        infoOrders = orders
            .filter { it.isInProgressState && !it.isValvavanCash && !it.isCashOnly && !it.isValvavanFavor }
            .map { InfoOrder(it.id, it.state) }
    )
}
